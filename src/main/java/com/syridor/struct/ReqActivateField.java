/*
 * Mutable record for an activation reply: activation code, broker and user identity, device and
 * network details, a device token, an encrypted security key and encrypted user code, an error
 * code and message, request metadata, a web API URL, and an app version and ID. It has the same
 * field names and types as ReqAckTokenField, and toString differs only in the class label it
 * prints.
 */
package com.syridor.struct;

/**
 * ActivatedtResp回應結構
 */
public class ReqActivateField {
    public String activationCode = "";
    public String brokerID = "";
    public String clientIP = "";
    public String deviceOS = "";
    public String location = "";
    public String deviceID = "";
    public String localIP = "";
    public String timeZone = "";
    public String MACAddress = "";
    public String deviceToken = "";
    public String userCode = "";
    public String encryptedSecurityKey = "";
    public String encryptedUserCode = "";
    public String reference = "";
    public int errorCode = 0;
    public String errorMsg = "";
    public String requestHead = "";
    public String time = "";
    public String webAPIUrl= "";
    public String AppVersion = "";
    public String AppID = "";

    /**
     * Repeats the empty-string defaults for reference, webAPIUrl, AppVersion and AppID after the
     * field initializers run, so a new instance has no null String.
     */
    public ReqActivateField(){
        reference = "";
        webAPIUrl = "";
        AppVersion = "";
        AppID = "";
    }
    /**
     * Prints all twenty-one fields, encrypted values included, under the label ReqActivateField.
     */
    public String toString() {
        return "ReqActivateField{" +
                "activationCode='" + activationCode + '\'' +
                ", brokerID='" + brokerID + '\'' +
                ", clientIP='" + clientIP + '\'' +
                ", deviceOS='" + deviceOS + '\'' +
                ", location='" + location + '\'' +
                ", deviceID='" + deviceID + '\'' +
                ", localIP='" + localIP + '\'' +
                ", timeZone='" + timeZone + '\'' +
                ", MACAddress='" + MACAddress + '\'' +
                ", deviceToken='" + deviceToken + '\'' +
                ", encryptedSecurityKey='" + encryptedSecurityKey + '\'' +
                ", encryptedUserCode='" + encryptedUserCode + '\'' +
                ", userCode='" + userCode + '\'' +
                ", reference='" + reference + '\'' +
                ", errorCode=" + errorCode +
                ", errorMsg='" + errorMsg + '\'' +
                ", requestHead='" + requestHead + '\'' +
                ", time='" + time + '\'' +
                ", webAPIUrl='" + webAPIUrl + '\'' +
                ", AppVersion='" + AppVersion + '\'' +
                ", AppID='" + AppID + '\'' +
                '}';
    }
}
