/*
 * Holds eight of the fourteen values of InternalBindDeviceField, with the same field names and the
 * same empty-string defaults; the device, time, fingerprint and browser fields are absent. Every
 * field is a string defaulting to "", so an unset value reads back as empty, not null.
 */
package com.syridor.authlib.struct;

public class ReqBindDeviceField {
    private String Account = "";
    private String OTP = "";
    private String AppID = "";
    private String AppVersion = "";
    private String ClientIP = "";
    private String MACAddress = "";
    /**
     * Keeps the Loaction spelling used by InternalBindDeviceField, so the two field names line up.
     */
    private String Loaction = "";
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

    public String getClientIP() {
        return ClientIP;
    }

    public String getLoaction() {
        return Loaction;
    }

    public String getMACAddress() {
        return MACAddress;
    }

    public String getOTP() {
        return OTP;
    }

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

    public void setClientIP(String clientIP) {
        ClientIP = clientIP;
    }

    public void setLoaction(String loaction) {
        Loaction = loaction;
    }

    /**
     * this. stops the parameter, which shadows the field, from being assigned to itself.
     */
    public void setMACAddress(String MACAddress) {
        this.MACAddress = MACAddress;
    }

    /**
     * Same shadowing as setMACAddress.
     */
    public void setOTP(String OTP) {
        this.OTP = OTP;
    }

    @Override
    public String toString() {
        // Prints all eight fields in declaration order, the OTP value included.
        return "ReqBindDeviceField{" +
                "Account='" + Account + '\'' +
                ", OTP='" + OTP + '\'' +
                ", AppID='" + AppID + '\'' +
                ", AppVersion='" + AppVersion + '\'' +
                ", ClientIP='" + ClientIP + '\'' +
                ", MACAddress='" + MACAddress + '\'' +
                ", Loaction='" + Loaction + '\'' +
                ", AliasName='" + AliasName + '\'' +
                '}';
    }
}
