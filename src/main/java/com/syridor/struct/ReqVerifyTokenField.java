/*
 * Token-verification request record: broker ID, session ID, user code, OTP, app version and ID,
 * device, browser and network details, and request metadata, each defaulting to an empty string.
 */
package com.syridor.struct;

public class ReqVerifyTokenField {
    public String brokerID = "";
    public String sessionID = "";
    public String userCode = "";
    public String OTP = "";
    public String AppVersion = "";
    public String clientIP = "";
    public String AppID = "";
    public String localIP = "";
    public String deviceOS = "";
    public String location = "";
    public String browser = "";
    public String deviceID = "";
    public String timeZone = "";
    public String device = "";
    public String MACAddress = "";
    public String requestHead = "";
    public String time = "";
    public String reference = "";

    /**
     * Labels differ from field names: OTP is printed as TokenCode, and sessionID, clientIP,
     * localIP, deviceOS, location and browser appear with a capital first letter. brokerID,
     * requestHead, time and reference are not printed.
     */
    public String toString() {
        return "ReqVerifyTokenField{" +
                "SessionID='" + sessionID + '\'' +
                ", userCode='" + userCode + '\'' +
                ", TokenCode='" + OTP + '\'' +
                ", AppVersion='" + AppVersion + '\'' +
                ", ClientIP='" + clientIP + '\'' +
                ", AppID='" + AppID + '\'' +
                ", LocalIP='" + localIP + '\'' +
                ", DeviceOS='" + deviceOS + '\'' +
                ", Location='" + location + '\'' +
                ", Browser='" + browser + '\'' +
                ", deviceID='" + deviceID + '\'' +
                ", timeZone='" + timeZone + '\'' +
                ", device='" + device + '\'' +
                ", MACAddress='" + MACAddress + '\'' +
                '}';
    }
}
