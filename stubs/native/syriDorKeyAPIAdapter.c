/*
 * Stand-in for the native library syriDorKeyAPIAdapter that com.syridor.syriDorKeyAPIAdapter
 * loads; the real one is not to be had. A key store in an SQLite file, one row a user key, with
 * only the natives that the plugin's jobs reach. Each update answers 0 where it was taken, then
 * calls the adapter's matching callbackFrom... method with the field and the object given to
 * SetCallback; it answers -1 where the store is not open, the field names no broker (or no user),
 * carries an errorCode or names a user that is not stored.
 */
#include <jni.h>
#include <sqlite3.h>
#include <stdlib.h>

#include "totp.h"

static sqlite3 *db;
static jobject callback_obj;

static char *string_of(JNIEnv *env, jstring value)
{
    if (!value)
        return strdup("");
    const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
    char *copy = strdup(chars);
    (*env)->ReleaseStringUTFChars(env, value, chars);
    return copy;
}

static char *string_field(JNIEnv *env, jobject field, const char *name)
{
    jfieldID id = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, field), name, "Ljava/lang/String;");
    return string_of(env, (jstring)(*env)->GetObjectField(env, field, id));
}

static int int_field(JNIEnv *env, jobject field, const char *name)
{
    return (*env)->GetIntField(env, field, (*env)->GetFieldID(env, (*env)->GetObjectClass(env, field), name, "I"));
}

/* Runs one statement with text parameters; answers the rows changed, or -1 where it failed. */
static int execute(const char *sql, int count, const char **params)
{
    sqlite3_stmt *stmt;
    if (sqlite3_prepare_v2(db, sql, -1, &stmt, NULL) != SQLITE_OK)
        return -1;
    for (int i = 0; i < count; i++)
        sqlite3_bind_text(stmt, i + 1, params[i], -1, SQLITE_TRANSIENT);
    int rc = sqlite3_step(stmt);
    sqlite3_finalize(stmt);
    return rc == SQLITE_DONE ? sqlite3_changes(db) : -1;
}

/* Reads the broker (and the user, where the update names one); 0 where the update may be taken. */
static int take(JNIEnv *env, jobject field, int names_user, char **broker, char **user)
{
    *broker = string_field(env, field, "brokerID");
    *user = names_user ? string_field(env, field, "userCode") : NULL;
    return db && **broker && (!*user || **user) && int_field(env, field, "errorCode") == 0 ? 0 : -1;
}

static int answer(JNIEnv *env, jobject thiz, int ret, const char *method, const char *type, jobject field)
{
    if (ret == 0 && callback_obj) {
        char signature[128];
        snprintf(signature, sizeof signature, "(Lcom/syridor/struct/%s;Ljava/lang/Object;)V", type);
        jclass adapter = (*env)->GetObjectClass(env, thiz);
        jmethodID callback = (*env)->GetStaticMethodID(env, adapter, method, signature);
        if (callback)
            (*env)->CallStaticVoidMethod(env, adapter, callback, field, callback_obj);
    }
    return ret;
}

/* An update of one stored user: -1 where the user is not stored. */
static int update_user(JNIEnv *env, jobject field, const char *sql)
{
    char *broker, *user;
    int ret = take(env, field, 1, &broker, &user);
    if (ret == 0) {
        const char *params[] = {broker, user};
        ret = execute(sql, 2, params) > 0 ? 0 : -1;
    }
    free(broker);
    free(user);
    return ret;
}

JNIEXPORT void JNICALL Java_com_syridor_syriDorKeyAPIAdapter_SetCallback(JNIEnv *env, jobject thiz, jobject obj)
{
    if (callback_obj)
        (*env)->DeleteGlobalRef(env, callback_obj);
    callback_obj = obj ? (*env)->NewGlobalRef(env, obj) : NULL;
}

JNIEXPORT jint JNICALL Java_com_syridor_syriDorKeyAPIAdapter_Initialize(JNIEnv *env, jobject thiz, jstring url)
{
    if (db) {
        sqlite3_close(db);
        db = NULL;
    }
    char *path = string_of(env, url);
    int rc = sqlite3_open(path, &db);
    free(path);
    if (rc == SQLITE_OK)
        rc = sqlite3_exec(db, "CREATE TABLE IF NOT EXISTS users (brokerID TEXT NOT NULL, userCode TEXT NOT NULL, "
                              "webAPIUrl TEXT, deviceToken TEXT, securityKey TEXT, activationCode TEXT, "
                              "seqID INTEGER, ackStatus INTEGER, PRIMARY KEY (brokerID, userCode))", NULL, NULL, NULL);
    if (rc != SQLITE_OK) {
        sqlite3_close(db);
        db = NULL;
        return -1;
    }
    return 0;
}

JNIEXPORT jint JNICALL Java_com_syridor_syriDorKeyAPIAdapter_UpdateActivateData(JNIEnv *env, jobject thiz, jobject field)
{
    char *broker, *user;
    int ret = take(env, field, 1, &broker, &user);
    if (ret == 0) {
        char *url = string_field(env, field, "webAPIUrl"), *token = string_field(env, field, "deviceToken");
        char *key = string_field(env, field, "encryptedSecurityKey"), *code = string_field(env, field, "activationCode");
        const char *params[] = {broker, user, url, token, key, code};
        ret = execute("INSERT OR REPLACE INTO users (brokerID, userCode, webAPIUrl, deviceToken, securityKey, "
                      "activationCode, seqID, ackStatus) VALUES (?, ?, ?, ?, ?, ?, "
                      "(SELECT IFNULL(MAX(seqID), 0) + 1 FROM users), 0)", 6, params) < 0 ? -1 : 0;
        free(url);
        free(token);
        free(key);
        free(code);
    }
    free(broker);
    free(user);
    return answer(env, thiz, ret, "callbackFromActivateMessage", "ReqActivateField", field);
}

JNIEXPORT jint JNICALL Java_com_syridor_syriDorKeyAPIAdapter_UpdateAckTokenData(JNIEnv *env, jobject thiz, jobject field)
{
    int ret = update_user(env, field, "UPDATE users SET ackStatus = 1 WHERE brokerID = ? AND userCode = ?");
    return answer(env, thiz, ret, "callbackFromAckTokenMessage", "ReqAckTokenField", field);
}

JNIEXPORT jint JNICALL Java_com_syridor_syriDorKeyAPIAdapter_UpdateReactivateData(JNIEnv *env, jobject thiz, jobject field)
{
    int ret = update_user(env, field, "UPDATE users SET ackStatus = 0 WHERE brokerID = ? AND userCode = ?");
    return answer(env, thiz, ret, "callbackFromReactivate", "ReactivateField", field);
}

JNIEXPORT jint JNICALL Java_com_syridor_syriDorKeyAPIAdapter_UpdateDeleteKeyData(JNIEnv *env, jobject thiz, jobject field)
{
    int ret = update_user(env, field, "DELETE FROM users WHERE brokerID = ? AND userCode = ?");
    return answer(env, thiz, ret, "callbackFromDeleteKey", "DeleteKeyField", field);
}

JNIEXPORT jint JNICALL Java_com_syridor_syriDorKeyAPIAdapter_UpdateGetSSMData(JNIEnv *env, jobject thiz, jobject field)
{
    char *broker, *user;
    int ret = take(env, field, 0, &broker, &user);
    char *url = string_field(env, field, "webApiURL");
    if (ret == 0 && *url) {
        const char *params[] = {url, broker};
        ret = execute("UPDATE users SET webAPIUrl = ? WHERE brokerID = ?", 2, params) < 0 ? -1 : 0;
    }
    free(broker);
    free(user);
    free(url);
    return answer(env, thiz, ret, "callbackFromGetSSM", "RspGetSSMField", field);
}

JNIEXPORT jint JNICALL Java_com_syridor_syriDorKeyAPIAdapter_UpdateRequestOTPData(JNIEnv *env, jobject thiz, jobject field)
{
    char *broker, *user;
    int ret = take(env, field, 1, &broker, &user);
    free(broker);
    free(user);
    return answer(env, thiz, ret, "callbackFromReqOTP", "ReqOTPField", field);
}

JNIEXPORT jobject JNICALL Java_com_syridor_syriDorKeyAPIAdapter_GetUserList(JNIEnv *env, jobject thiz, jobject info)
{
    if (!db) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalStateException"), "The key store is not open");
        return NULL;
    }
    jclass list_class = (*env)->FindClass(env, "java/util/ArrayList");
    jclass user_class = (*env)->FindClass(env, "com/syridor/struct/UserField");
    jmethodID add = (*env)->GetMethodID(env, list_class, "add", "(Ljava/lang/Object;)Z");
    jmethodID make = (*env)->GetMethodID(env, user_class, "<init>", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;"
                                         "Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;II)V");
    jobject list = (*env)->NewObject(env, list_class, (*env)->GetMethodID(env, list_class, "<init>", "()V"));
    sqlite3_stmt *stmt;
    sqlite3_prepare_v2(db, "SELECT brokerID, userCode, webAPIUrl, deviceToken, securityKey, activationCode, seqID, "
                           "ackStatus FROM users ORDER BY seqID", -1, &stmt, NULL);
    while (sqlite3_step(stmt) == SQLITE_ROW) {
        jstring text[6];
        for (int i = 0; i < 6; i++)
            text[i] = (*env)->NewStringUTF(env, (const char *)sqlite3_column_text(stmt, i));
        jobject user = (*env)->NewObject(env, user_class, make, text[0], text[1], text[2], text[3], text[4], text[5],
                                         sqlite3_column_int(stmt, 6), sqlite3_column_int(stmt, 7));
        (*env)->CallBooleanMethod(env, list, add, user);
        for (int i = 0; i < 6; i++)
            (*env)->DeleteLocalRef(env, text[i]);
        (*env)->DeleteLocalRef(env, user);
    }
    sqlite3_finalize(stmt);
    return list;
}

/* The plugin passes the brokerID and the userCode: the TOTP of that user's stored securityKey. */
JNIEXPORT jstring JNICALL Java_com_syridor_syriDorKeyAPIAdapter_CalculateTOTP(JNIEnv *env, jobject thiz, jstring broker_id,
                                                                             jstring user_code)
{
    char code[7] = "";
    sqlite3_stmt *stmt;
    if (db && broker_id && user_code
        && sqlite3_prepare_v2(db, "SELECT securityKey FROM users WHERE brokerID = ? AND userCode = ?", -1, &stmt, NULL) == SQLITE_OK) {
        char *broker = string_of(env, broker_id), *user = string_of(env, user_code);
        sqlite3_bind_text(stmt, 1, broker, -1, SQLITE_TRANSIENT);
        sqlite3_bind_text(stmt, 2, user, -1, SQLITE_TRANSIENT);
        if (sqlite3_step(stmt) == SQLITE_ROW)
            totp_now((const char *)sqlite3_column_text(stmt, 0), code);
        sqlite3_finalize(stmt);
        free(broker);
        free(user);
    }
    return (*env)->NewStringUTF(env, code);
}
