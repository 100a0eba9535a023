/*
 * Mutable record for a deny-login response: broker and user identity, a session ID, device and
 * network details, an error code and message, and request metadata. All fields are public with
 * empty-string or zero defaults, so callers read and write them directly and a fresh instance
 * holds no null.
 */
package com.syridor.struct;

/**
 * DenyLogin回應結構
 */
public class DenyLoginField {
    public String brokerID = "";
    public String userCode = "";
    public String clientIP = "";
    public String deviceOS = "";
    public String location = "";
    public String deviceID = "";
    public String localIP = "";
    public String timeZone = "";
    public String MACAddress = "";
    public String sessionID = "";
    public String errorMsg = "";
    public int errorCode = 0;
    public String requestHead = "";
    public String time = "";
    public String reference = "";

    /**
     * Prints all fifteen fields, opening with userCode and sessionID instead of following
     * declaration order.
     */
    public String toString() {
        return "DenyLoginField{" +
                "userCode='" + userCode + '\'' +
                ", sessionID='" + sessionID + '\'' +
                ", clientIP='" + clientIP + '\'' +
                ", deviceOS='" + deviceOS + '\'' +
                ", brokerID='" + brokerID + '\'' +
                ", location='" + location + '\'' +
                ", deviceID='" + deviceID + '\'' +
                ", localIP='" + localIP + '\'' +
                ", timeZone='" + timeZone + '\'' +
                ", MACAddress='" + MACAddress + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                ", errorCode=" + errorCode +
                ", requestHead='" + requestHead + '\'' +
                ", time='" + time + '\'' +
                ", reference='" + reference + '\'' +
                '}';
    }
}
