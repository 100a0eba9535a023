/*
 * Carries a generic error reply tied to a user code and reference ID, with an error code, a
 * message and a request head; each field defaults to empty or 0, and toString prints all five.
 */
package com.syridor.struct;

public class GeneralErrorField {
    public String userCode = "";
    public String referenceID = "";
    public int errorCode = 0;
    public String errorMsg = "";
    public String requestHead = "";

    @Override
    public String toString() {
        return "GeneralErrorField{" +
                "userCode='" + userCode + '\'' +
                ", referenceID='" + referenceID + '\'' +
                ", errorCode=" + errorCode +
                ", errorMsg='" + errorMsg + '\'' +
                ", requestHead='" + requestHead + '\'' +
                '}';
    }
}
