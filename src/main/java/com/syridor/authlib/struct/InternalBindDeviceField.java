/*
 * Request body for APIService.bindDevice, turned into JSON by Gson. With no serialized-name
 * annotations, each JSON key is the field name exactly as spelled, capitals included (for example
 * Account, OTP and Loaction), so renaming a field changes what the server receives. Every field
 * starts as an empty string, so an unset value is sent as "" rather than left out. A field set to
 * null is omitted under Gson's default settings.
 */
package com.syridor.authlib.struct;

public class InternalBindDeviceField {
    /**
     * All fourteen fields are strings, so the caller must format times and other values before
     * setting them.
     */
    private String Account = "";
    private String OTP = "";
    private String AppID = "";
    private String AppVersion = "";
    private String DeviceOS = "";
    private String ClientIP = "";
    private String DeviceID = "";
    private String MACAddress = "";
    private String TimeZone = "";
    private String Time = "";
    private String DeviceFingerprint = "";
    private String Loaction = "";
    private String Browser = "";
    private String AliasName = "";

    public String getAccount() {
        return Account;
    }

    public String getAliasName() {
        return AliasName;
    }

    public String getAppID() {
        return AppID;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public String getBrowser() {
        return Browser;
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

    /**
     * The getter and setter keep the field's Loaction spelling, which matches the JSON key.
     */
    public String getLoaction() {
        return Loaction;
    }

    public String getMACAddress() {
        return MACAddress;
    }

    public String getOTP() {
        return OTP;
    }

    public String getTime() {
        return Time;
    }

    public String getTimeZone() {
        return TimeZone;
    }

    /**
     * Setters accept null, which drops that key from the JSON body.
     */
    public void setAccount(String account) {
        Account = account;
    }

    public void setAliasName(String aliasName) {
        AliasName = aliasName;
    }

    public void setAppID(String appID) {
        AppID = appID;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public void setBrowser(String browser) {
        Browser = browser;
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

    public void setLoaction(String loaction) {
        Loaction = loaction;
    }

    /**
     * this. is needed because the parameter shadows the field of the same name; a bare assignment
     * would only reassign the parameter and the field would stay "".
     */
    public void setMACAddress(String MACAddress) {
        this.MACAddress = MACAddress;
    }

    public void setOTP(String OTP) {
        this.OTP = OTP;
    }

    public void setTime(String time) {
        Time = time;
    }

    public void setTimeZone(String timeZone) {
        TimeZone = timeZone;
    }

    @Override
    public String toString() {
        // Prints all fourteen fields in declaration order, the OTP value included.
        return "ReqBindDeviceField{" +
                "Account='" + Account + '\'' +
                ", OTP='" + OTP + '\'' +
                ", AppID='" + AppID + '\'' +
                ", AppVersion='" + AppVersion + '\'' +
                ", DeviceOS='" + DeviceOS + '\'' +
                ", ClientIP='" + ClientIP + '\'' +
                ", DeviceID='" + DeviceID + '\'' +
                ", MACAddress='" + MACAddress + '\'' +
                ", TimeZone='" + TimeZone + '\'' +
                ", Time='" + Time + '\'' +
                ", DeviceFingerprint='" + DeviceFingerprint + '\'' +
                ", Loaction='" + Loaction + '\'' +
                ", Browser='" + Browser + '\'' +
                ", AliasName='" + AliasName + '\'' +
                '}';
    }
}
