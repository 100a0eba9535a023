/*
 * Request body for APIService.initverifyLogin, serialised by Gson under field names spelled as
 * declared, for example TOTP, DeviceToken and DeviceFingerprint. All twelve fields start as empty
 * strings, so a value the caller never sets still reaches the server as "". A null stored through
 * a setter makes Gson omit that key.
 */
package com.syridor.authlib.struct;

public class InternalInitLoginField {
    /**
     * Every field is a String, so the caller must format times and other values.
     */
    private String Account = "";
    private String AppID = "";
    private String AppVersion = "";
    private String DeviceOS = "";
    private String ClientIP = "";
    private String DeviceID = "";
    private String MACAddress = "";
    private String TimeZone = "";
    private String Time = "";
    private String TOTP = "";
    /**
     * Uses the same names as the DeviceToken and DeviceFingerprint fields of RspInitLoginField, so
     * Gson uses identical JSON keys for them in both directions.
     */
    private String DeviceToken = "";
    private String DeviceFingerprint = "";


    public String getAccount() {
        return Account;
    }

    public String getAppID() {
        return AppID;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public String getClientIP() {
        return ClientIP;
    }

    public String getDeviceFingerprint() {
        return DeviceFingerprint;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public String getDeviceOS() {
        return DeviceOS;
    }

    public String getDeviceToken() {
        return DeviceToken;
    }

    public String getMACAddress() {
        return MACAddress;
    }

    public String getTOTP() {
        return TOTP;
    }

    public String getTime() {
        return Time;
    }

    public String getTimeZone() {
        return TimeZone;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public void setAppID(String appID) {
        AppID = appID;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public void setClientIP(String clientIP) {
        ClientIP = clientIP;
    }

    public void setDeviceFingerprint(String deviceFingerprint) {
        DeviceFingerprint = deviceFingerprint;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public void setDeviceOS(String deviceOS) {
        DeviceOS = deviceOS;
    }

    public void setDeviceToken(String deviceToken) {
        DeviceToken = deviceToken;
    }

    /**
     * this. is needed because the parameter shadows the field; a bare assignment would only
     * reassign the parameter.
     */
    public void setMACAddress(String MACAddress) {
        this.MACAddress = MACAddress;
    }

    /**
     * Same shadowing as setMACAddress, here for TOTP.
     */
    public void setTOTP(String TOTP) {
        this.TOTP = TOTP;
    }

    public void setTime(String time) {
        Time = time;
    }

    public void setTimeZone(String timeZone) {
        TimeZone = timeZone;
    }

    @Override
    public String toString() {
        // Prints all twelve fields in declaration order, the DeviceToken and TOTP values included.
        return "ReqInitLoginField{" +
                "Account='" + Account + '\'' +
                ", AppID='" + AppID + '\'' +
                ", AppVersion='" + AppVersion + '\'' +
                ", DeviceOS='" + DeviceOS + '\'' +
                ", ClientIP='" + ClientIP + '\'' +
                ", DeviceID='" + DeviceID + '\'' +
                ", MACAddress='" + MACAddress + '\'' +
                ", TimeZone='" + TimeZone + '\'' +
                ", Time='" + Time + '\'' +
                ", TOTP='" + TOTP + '\'' +
                ", DeviceToken='" + DeviceToken + '\'' +
                ", DeviceFingerprint='" + DeviceFingerprint + '\'' +
                '}';
    }
}
