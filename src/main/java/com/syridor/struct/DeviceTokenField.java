/*
 * Mutable record of a device-token response: user and broker identity, the token itself, device
 * details, an int status, an error code and message, and request metadata. Strings default to
 * empty and ints to 0.
 */
package com.syridor.struct;

/**
 * DeviceToken回應結構
 */
public class DeviceTokenField {
    public String userCode = "";
    public String deviceToken = "";
    public String clientIP = "";
    public String deviceOS = "";
    public String location = "";
    public String deviceID = "";
    public String localIP = "";
    public String timeZone = "";
    public String MACAddress = "";
    public String brokerID = "";
    public int errorCode = 0;
    public String errorMsg = "";
    public String requestHead = "";
    public String time = "";
    public String reference = "";
    public int status = 0;
    /**
     * Prints the user, token and device fields and status; brokerID, the error fields,
     * requestHead, time and reference are not included, and the int status appears inside quotes.
     */
    public String toString() {
        return "DeviceTokenField{" +
                "userCode='" + userCode + '\'' +
                ", deviceToken='" + deviceToken + '\'' +
                ", clientIP='" + clientIP + '\'' +
                ", deviceOS='" + deviceOS + '\'' +
                ", location='" + location + '\'' +
                ", deviceID='" + deviceID + '\'' +
                ", localIP='" + localIP + '\'' +
                ", timeZone='" + timeZone + '\'' +
                ", MACAddress='" + MACAddress + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
