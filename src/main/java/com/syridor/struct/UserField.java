/*
 * Holds one user's key material and activation state: broker ID, user code, web API URL, a
 * sequence ID, device token, security key, ack status and activation code. Unlike the other
 * records, its fields have no initializers, so any String left unset is null and any int 0. Three
 * argument-taking constructors fill growing subsets of the fields, and the getters read them back.
 */
package com.syridor.struct;

/**
 * User加密金鑰
 */
public class UserField {
    public String brokerID;
    public String userCode;
    public String webAPIUrl;
    public int seqID;
    public String deviceToken;
    public String securityKey;
    public int ackStatus;
    public String activationCode;

    /**
     * Leaves every String null and both ints 0 until setters or direct field writes fill them.
     */
    public UserField() {
    }

    /**
     * Leaves deviceToken, securityKey and activationCode null and ackStatus 0.
     */
    public UserField(String brokerID, String userCode, String webAPIUrl, int seqID) {
        this.brokerID = brokerID;
        this.userCode = userCode;
        this.webAPIUrl = webAPIUrl;
        this.seqID = seqID;
    }

    /**
     * Adds the token and key but still leaves activationCode null and ackStatus 0.
     */
    public UserField(String brokerID, String userCode, String webAPIUrl, String deviceToken, String securityKey, int seqID) {
        this.brokerID = brokerID;
        this.userCode = userCode;
        this.webAPIUrl = webAPIUrl;
        this.seqID = seqID;
        this.deviceToken = deviceToken;
        this.securityKey = securityKey;
    }

    /**
     * Sets all eight fields.
     */
    public UserField(String brokerID, String userCode, String webAPIUrl, String deviceToken, String securityKey, String activationCode, int seqID, int ackStatus) {
        this.brokerID = brokerID;
        this.userCode = userCode;
        this.webAPIUrl = webAPIUrl;
        this.seqID = seqID;
        this.ackStatus = ackStatus;
        this.activationCode = activationCode;
        this.deviceToken = deviceToken;
        this.securityKey = securityKey;
    }

    public int getAckStatus() {
        return ackStatus;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public String getBrokerID() {
        return brokerID;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getSecurityKey() {
        return securityKey;
    }

    public int getSeqID() {
        return seqID;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getWebAPIUrl() {
        return webAPIUrl;
    }

    /**
     * Writes through to the field, as do the setters for activation code, device token, security
     * key and seqID.
     */
    public void setAckStatus(int ackStatus) {
        this.ackStatus = ackStatus;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    // Does not change the stored value
    public void setBrokerID(String brokerID) {
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setSecurityKey(String securityKey) {
        this.securityKey = securityKey;
    }

    public void setSeqID(int seqID) {
        this.seqID = seqID;
    }

    // Does not change the stored value
    public void setUserCode(String userCode) {
    }

    // Does not change the stored value
    public void setWebAPIUrl(String webAPIUrl) {
    }
}
