/*
 * Response body of APIService.bindDevice, filled by Gson by matching JSON keys exactly to these
 * field names. Gson runs the implicit no-arg constructor, so a key missing from the reply keeps
 * its default: 0 for ErrorCode and "" for the strings. An explicit JSON null stores null in a
 * string field.
 */
package com.syridor.authlib.struct;

public class RspBindDeviceField {
    /**
     * Because ErrorCode is an int, an absent code and a literal 0 both read as 0.
     */
    private int ErrorCode = 0;
    private String ErrorMessage = "";
    private String Account = "";
    private String DeviceToken = "";
    private String DeviceFingerprint = "";
    private String SecretKey = "";

    public String getAccount() {
        return Account;
    }

    public String getDeviceFingerprint() {
        return DeviceFingerprint;
    }

    public String getDeviceToken() {
        return DeviceToken;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public String getSecretKey() {
        return SecretKey;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public void setDeviceFingerprint(String deviceFingerprint) {
        DeviceFingerprint = deviceFingerprint;
    }

    public void setDeviceToken(String deviceToken) {
        DeviceToken = deviceToken;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public void setSecretKey(String secretKey) {
        SecretKey = secretKey;
    }

    @Override
    public String toString() {
        // Prints every field, the SecretKey value included.
        return "RspBindDeviceField{" +
                "ErrorCode=" + ErrorCode +
                ", ErrorMessage='" + ErrorMessage + '\'' +
                ", Account='" + Account + '\'' +
                ", DeviceToken='" + DeviceToken + '\'' +
                ", DeviceFingerprint='" + DeviceFingerprint + '\'' +
                ", SecretKey='" + SecretKey + '\'' +
                '}';
    }
}
