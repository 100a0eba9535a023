/*
 * Mutable record of a login reply: session ID and int session status, user code and type, time, an
 * int token code, an OTP resend value, a back token type, device and network details, an SSM host
 * and port, app ID and version, and the last-login app, location, time and status. It also holds
 * an error code and message, the request head and a web API URL. Strings start empty and ints at
 * 0, so an unfilled reply prints empty values and not null.
 */
package com.syridor.struct;

public class RspLoginField {
    public String sessionID = "";
    public int sessionStatus = 0;
    public String userCode = "";
    public int userType = 0;
    public String time = "";
    public int tokenCode = 0;
    public int OTPResend = 0;
    public String location = "";
    public int backTokenType = 0;
    public String AppID = "";
    public String SSMIP = "";
    public String brokerID = "";
    public String AppVersion = "";
    public String clientIP = "";
    public int SSMPort = 0;
    public String deviceOS = "";
    public String localIP = "";
    public String browser = "";
    public String device = "";
    public String lastLoginAPP = "";
    public String lastLoginLocation = "";
    public String lastLoginTime = "";
    public int lastStatus = 0;
    public int errorCode = 0;
    public String errorMsg = "";
    public String requestHead = "";
    public String webAPIUrl = "";
    /**
     * Prints all twenty-seven fields; location is printed after device, not in declaration order,
     * and lastLoginTime comes before lastLoginAPP.
     */
    public String toString() {
        return "RspLoginField{" +
                "sessionID='" + sessionID + '\'' +
                ", sessionStatus=" + sessionStatus +
                ", userCode='" + userCode + '\'' +
                ", userType=" + userType +
                ", time='" + time + '\'' +
                ", tokenCode=" + tokenCode +
                ", OTPResend=" + OTPResend +
                ", backTokenType=" + backTokenType +
                ", AppID='" + AppID + '\'' +
                ", SSMIP='" + SSMIP + '\'' +
                ", brokerID='" + brokerID + '\'' +
                ", AppVersion='" + AppVersion + '\'' +
                ", clientIP='" + clientIP + '\'' +
                ", SSMPort=" + SSMPort +
                ", deviceOS='" + deviceOS + '\'' +
                ", localIP='" + localIP + '\'' +
                ", browser='" + browser + '\'' +
                ", device='" + device + '\'' +
                ", location='" + location + '\'' +
                ", lastLoginTime='" + lastLoginTime + '\'' +
                ", lastLoginAPP='" + lastLoginAPP + '\'' +
                ", lastLoginLocation='" + lastLoginLocation + '\'' +
                ", lastStatus=" + lastStatus +
                ", errorCode=" + errorCode +
                ", errorMsg='" + errorMsg + '\'' +
                ", requestHead='" + requestHead + '\'' +
                ", webAPIUrl='" + webAPIUrl + '\'' +
                '}';
    }
}
