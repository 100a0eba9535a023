/*
 * Plain entity for one row of the AUTH_LIB_DATA table, read and written through AuthLibDataDao,
 * keyed by secureAccount with three further string columns.
 */
package com.syridor.authlib.greendao;

public class AuthLibData {
    private String secureAccount;
    private String fingerprint;
    private String deviceToken;
    /**
     * The capitalised name matches the SecretKey property name declared in
     * AuthLibDataDao.Properties.
     */
    private String SecretKey;

    public AuthLibData(String secureAccount, String fingerprint,
            String deviceToken, String SecretKey) {
        this.secureAccount = secureAccount;
        this.fingerprint = fingerprint;
        this.deviceToken = deviceToken;
        this.SecretKey = SecretKey;
    }

    /**
     * Leaves every field null; fingerprint, device token and secret key must be set before the DAO
     * can bind the entity for an insert or update.
     */
    public AuthLibData() {
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public String getSecretKey() {
        return SecretKey;
    }

    public String getSecureAccount() {
        return secureAccount;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public void setSecretKey(String SecretKey) {
        this.SecretKey = SecretKey;
    }

    public void setSecureAccount(String secureAccount) {
        this.secureAccount = secureAccount;
    }
}
