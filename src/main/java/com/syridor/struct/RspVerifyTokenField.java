/*
 * Mutable record of a token-verification reply: session ID, key and symbol, user code, expiry
 * date, app ID, two IP strings, server current time, device, broker ID, and last-login app,
 * location and time. It also holds int codes for user type, admin user, heartbeat interval, last
 * status and role type, plus an error code and message and the request head. Strings start empty
 * and ints at 0.
 */
package com.syridor.struct;

public class RspVerifyTokenField {
    public String sessionID = "";
    public String userCode = "";
    public String expireDate = "";
    public String AppID = "";
    /**
     * Held separately from clientIP; toString prints both.
     */
    public String IP = "";
    public String sessionSymbol = "";
    public String clientIP = "";
    public String SvrCurrentTime = "";
    public String sessionKey = "";
    public String device = "";
    public String brokerID = "";
    public String lastLoginTime = "";
    public String lastLoginAPP = "";
    public String lastLoginLocation = "";
    public int userType = 0;
    public int adminUser = 0;
    public int heartbeatInterval = 0;
    public int lastStatus = 0;
    public int roleType = 0;
    public int errorCode = 0;
    public String errorMsg = "";
    public String requestHead = "";

    /**
     * Prints all twenty-two fields, sessionKey included, with brokerID moved ahead of clientIP.
     */
    public String toString() {
        return "RspVerifyTokenField{" +
                "sessionID='" + sessionID + '\'' +
                ", userCode='" + userCode + '\'' +
                ", expireDate='" + expireDate + '\'' +
                ", AppID='" + AppID + '\'' +
                ", IP='" + IP + '\'' +
                ", sessionSymbol='" + sessionSymbol + '\'' +
                ", brokerID='" + brokerID + '\'' +
                ", clientIP='" + clientIP + '\'' +
                ", SvrCurrentTime='" + SvrCurrentTime + '\'' +
                ", sessionKey='" + sessionKey + '\'' +
                ", device='" + device + '\'' +
                ", lastLoginTime='" + lastLoginTime + '\'' +
                ", lastLoginAPP='" + lastLoginAPP + '\'' +
                ", lastLoginLocation='" + lastLoginLocation + '\'' +
                ", userType=" + userType +
                ", adminUser=" + adminUser +
                ", heartbeatInterval=" + heartbeatInterval +
                ", lastStatus=" + lastStatus +
                ", roleType=" + roleType +
                ", errorCode=" + errorCode +
                ", errorMsg='" + errorMsg + '\'' +
                ", requestHead='" + requestHead + '\'' +
                '}';
    }
}
