/*
 * Plain mutable record of a user's key-deletion request and its outcome: identity, device details,
 * an int deleteKeyType, an error code and message, request metadata and an encrypted key. Every
 * String starts empty and every int at 0, so a fresh instance has no null field.
 */
package com.syridor.struct;

public class DeleteKeyField {
    public String userCode = "";
    public int deleteKeyType = 0;
    public String brokerID = "";
    public String clientIP = "";
    public String deviceOS = "";
    public String location = "";
    public String deviceID = "";
    public String localIP = "";
    public String timeZone = "";
    public String MACAddress = "";
    public int errorCode = 0;
    public String errorMsg = "";
    public String requestHead = "";
    public String time = "";
    public String reference = "";
    public String encryptedSecurityKey = "";
    /**
     * Prints the identity, type and device fields only; errorCode, errorMsg, requestHead, time,
     * reference and encryptedSecurityKey are not in the text.
     */
    public String toString() {
        return "DeleteKeyField{" +
                "userCode='" + userCode + '\'' +
                ", brokerID='" + brokerID + '\'' +
                ", deleteKeyType=" + deleteKeyType +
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
