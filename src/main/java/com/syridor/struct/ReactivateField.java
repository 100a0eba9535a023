/*
 * Mutable record for a reactivation reply: broker and user identity, three int type codes (user,
 * notify, token), an OTP, device and network details, an error code and message, and request
 * metadata. Strings default to empty and ints to 0.
 */
package com.syridor.struct;

/**
 * ReqReactive回應結構
 */
public class ReactivateField {
    public String brokerID = "";
    public String userCode = "";
    public int userType = 0;
    public int notifyType = 0;
    public int tokenType = 0;
    public String timeZone = "";
    public String localIP = "";
    public String clientIP = "";
    public String OTP = "";
    public String deviceOS = "";
    public String location = "";
    public String deviceID = "";
    public String MACAddress = "";
    public int errorCode = 0;
    public String errorMsg = "";
    public String requestHead = "";
    public String time = "";
    public String reference = "";
    /**
     * Prints the user code, OTP, device fields and the three type codes; brokerID, the error
     * fields, requestHead, time and reference do not appear.
     */
    public String toString() {
        return "ReactivateField{" +
                "userCode='" + userCode + '\'' +
                ", OTP='" + OTP + '\'' +
                ", timeZone='" + timeZone + '\'' +
                ", localIP='" + localIP + '\'' +
                ", clientIP='" + clientIP + '\'' +
                ", deviceOS='" + deviceOS + '\'' +
                ", location='" + location + '\'' +
                ", deviceID='" + deviceID + '\'' +
                ", MACAddress='" + MACAddress + '\'' +
                ", userType=" + userType +
                ", notifyType=" + notifyType +
                ", tokenType=" + tokenType +
                '}';
    }
}
