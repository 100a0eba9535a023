/*
 * Login request record: user code, broker ID, device and network details, request head, time,
 * reference and an encrypted security key, each defaulting to an empty string.
 */
package com.syridor.struct;

public class ReqLoginField {
    public String userCode = "";
    public String brokerID = "";
    public String clientIP = "";
    public String deviceOS = "";
    public String location = "";
    public String deviceID = "";
    public String localIP = "";
    public String timeZone = "";
    public String MACAddress = "";
    public String requestHead = "";
    public String time = "";
    public String reference = "";
    public String encryptedSecurityKey = "";
    /**
     * Prints only the user, broker and device fields; requestHead, time, reference and
     * encryptedSecurityKey stay out of the text.
     */
    public String toString() {
        return "ReqLoginField{" +
                "userCode='" + userCode + '\'' +
                ", brokerID='" + brokerID + '\'' +
                ", clientIP='" + clientIP + '\'' +
                ", deviceOS='" + deviceOS + '\'' +
                ", location='" + location + '\'' +
                ", deviceID='" + deviceID + '\'' +
                ", localIP='" + localIP + '\'' +
                ", timeZone='" + timeZone + '\'' +
                ", MACAddress='" + MACAddress + '\'' +
                '}';
    }
}
