/*
 * Response body of APIService.initverifyLogin, deserialised by Gson using exact field-name keys,
 * including the lowercase k in Accesskey. A key absent from the reply keeps its default, 0 for
 * ErrorCode and "" for the strings, because Gson uses the implicit no-arg constructor.
 */
package com.syridor.authlib.struct;

public class RspInitLoginField {
    /**
     * Gson skips a JSON null for this int and leaves 0, so absent and zero codes look the same.
     */
    private int ErrorCode = 0;
    private String ErrorMessage = "";
    private String DeviceFingerprint = "";
    private String DeviceToken = "";
    private String Accesskey = "";

    public String getAccesskey() {
        return Accesskey;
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

    public void setAccesskey(String accesskey) {
        Accesskey = accesskey;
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

    @Override
    public String toString() {
        // Prints every field in declaration order, the Accesskey and DeviceToken values included.
        return "RspInitLoginField{" +
                "ErrorCode=" + ErrorCode +
                ", ErrorMessage='" + ErrorMessage + '\'' +
                ", DeviceFingerprint='" + DeviceFingerprint + '\'' +
                ", DeviceToken='" + DeviceToken + '\'' +
                ", Accesskey='" + Accesskey + '\'' +
                '}';
    }
}
