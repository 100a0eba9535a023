/*
 * Mutable record for an OTP request reply: broker and user identity, device and network details, a
 * notify type and notify address, a user type, an int OTPResend value, an error code and message,
 * and request metadata. Strings default to empty and ints to 0.
 */
package com.syridor.struct;

/**
 * OTPRequest回應結構
 */
public class ReqOTPField {
    public String brokerID = "";
    public int notifyType = 0;
    public String clientIP = "";
    public String deviceOS = "";
    public String deviceID = "";
    public String userCode = "";
    public String location = "";
    public String timeZone = "";
    public String localIP = "";
    public String MACAddress = "";
    public String notifyAddress = "";
    public int userType = 0;
    public int OTPResend = 0;
    public int errorCode = 0;
    public String errorMsg = "";
    public String requestHead = "";
    public String time = "";
    public String reference = "";
    /**
     * Prints the notify, user, device and resend fields; brokerID, the error fields, requestHead,
     * time and reference are left out.
     */
    public String toString() {
        return "ReqOTPField{" +
                "notifyType=" + notifyType +
                ", userCode='" + userCode + '\'' +
                ", clientIP='" + clientIP + '\'' +
                ", deviceOS='" + deviceOS + '\'' +
                ", location='" + location + '\'' +
                ", deviceID='" + deviceID + '\'' +
                ", timeZone='" + timeZone + '\'' +
                ", localIP='" + localIP + '\'' +
                ", MACAddress='" + MACAddress + '\'' +
                ", notifyAddress='" + notifyAddress + '\'' +
                ", userType=" + userType +
                ", OTPResend=" + OTPResend +
                '}';
    }

}
