/*
 * Holds five of the values in InternalInitLoginField under identical names. They are strings
 * defaulting to "", so getters return null only after a setter has stored null.
 */
package com.syridor.authlib.struct;

public class ReqInitLoginField {
    private String Account = "";
    private String AppID = "";
    private String AppVersion = "";
    private String ClientIP = "";
    private String MACAddress = "";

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

    public String getMACAddress() {
        return MACAddress;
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

    /**
     * Without this. the parameter, named like the field, would be assigned to itself and the field
     * would stay "".
     */
    public void setMACAddress(String MACAddress) {
        this.MACAddress = MACAddress;
    }

    @Override
    public String toString() {
        // Prints all five fields in declaration order.
        return "ReqInitLoginField{" +
                "Account='" + Account + '\'' +
                ", AppID='" + AppID + '\'' +
                ", AppVersion='" + AppVersion + '\'' +
                ", ClientIP='" + ClientIP + '\'' +
                ", MACAddress='" + MACAddress + '\'' +
                '}';
    }
}
