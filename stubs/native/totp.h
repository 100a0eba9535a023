/*
 * Part of the stand-ins for the two native libraries (OMSLibAdapter, syriDorKeyAPIAdapter) that
 * no registry serves. The TOTP that both compute: RFC 6238 with HMAC-SHA1 keyed with the secret's
 * bytes, 30-second steps from the Unix epoch, 6 digits with leading zeros.
 */
#ifndef TOTP_H
#define TOTP_H

#include <openssl/evp.h>
#include <openssl/hmac.h>
#include <stdio.h>
#include <string.h>
#include <time.h>

static void totp_now(const char *secret, char out[7])
{
    unsigned long long step = (unsigned long long)time(NULL) / 30;
    unsigned char counter[8], mac[EVP_MAX_MD_SIZE];
    unsigned int len = 0;
    for (int i = 7; i >= 0; i--, step >>= 8)
        counter[i] = (unsigned char)(step & 0xff);
    HMAC(EVP_sha1(), secret, (int)strlen(secret), counter, sizeof counter, mac, &len);
    int offset = mac[len - 1] & 0x0f;
    unsigned long code = ((unsigned long)(mac[offset] & 0x7f) << 24) | ((unsigned long)mac[offset + 1] << 16)
                         | ((unsigned long)mac[offset + 2] << 8) | mac[offset + 3];
    snprintf(out, 7, "%06lu", code % 1000000);
}

#endif
