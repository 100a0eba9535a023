/*
 * Stand-in for the native library OMSLibAdapter that com.syridor.omslib.OMSLibAdapter loads; the
 * real one is not to be had. Only the natives that the plugin's jobs reach are here:
 * CalculateTOTP (see totp.h) and DESDataEncrypt, DES in ECB mode with PKCS#5 padding under a key
 * that this stand-in fixes, answered as upper-case hex.
 */
#define OPENSSL_SUPPRESS_DEPRECATED
#include <jni.h>
#include <openssl/des.h>
#include <stdlib.h>

#include "totp.h"

static const unsigned char des_key[8] = {'O', 'M', 'S', 'L', 'i', 'b', '0', '1'};

JNIEXPORT jstring JNICALL Java_com_syridor_omslib_OMSLibAdapter_CalculateTOTP(JNIEnv *env, jobject thiz, jstring data)
{
    char code[7] = "";
    if (data) {
        const char *secret = (*env)->GetStringUTFChars(env, data, NULL);
        totp_now(secret, code);
        (*env)->ReleaseStringUTFChars(env, data, secret);
    }
    return (*env)->NewStringUTF(env, code);
}

JNIEXPORT jstring JNICALL Java_com_syridor_omslib_OMSLibAdapter_DESDataEncrypt(JNIEnv *env, jobject thiz, jstring data)
{
    if (!data)
        return NULL;
    const char *plain = (*env)->GetStringUTFChars(env, data, NULL);
    size_t len = strlen(plain), padded = (len / 8 + 1) * 8;
    unsigned char *block = malloc(padded);
    char *hex = malloc(padded * 2 + 1);
    memcpy(block, plain, len);
    memset(block + len, (int)(padded - len), padded - len);
    (*env)->ReleaseStringUTFChars(env, data, plain);

    DES_cblock key;
    DES_key_schedule schedule;
    memcpy(key, des_key, sizeof key);
    DES_set_key_unchecked(&key, &schedule);
    for (size_t i = 0; i < padded; i += 8)
        DES_ecb_encrypt((const_DES_cblock *)(block + i), (DES_cblock *)(block + i), &schedule, DES_ENCRYPT);
    for (size_t i = 0; i < padded; i++)
        sprintf(hex + i * 2, "%02X", block[i]);

    jstring result = (*env)->NewStringUTF(env, hex);
    free(block);
    free(hex);
    return result;
}
