/*
 * Reply to an SSM lookup: broker ID, reference, SSM host and int port, a web API URL, an error
 * code and message, a request head, and a RestfulStatus flag. Each defaults to empty, 0 or false.
 */
package com.syridor.struct;

public class RspGetSSMField {
    public String brokerID = "";
    public String reference = "";
    public String SSMIP = "";
    public int SSMPort = 0;
    public String webApiURL = "";
    public int errorCode = 0;
    public String errorMsg = "";
    public String requestHead = "";
    /**
     * Not included in toString.
     */
    public boolean RestfulStatus = false;

    @Override
    public String toString() {
        return "RspGetSSMField{" +
                "brokerID='" + brokerID + '\'' +
                ", reference='" + reference + '\'' +
                ", SSMIP='" + SSMIP + '\'' +
                ", SSMPort=" + SSMPort +
                ", webApiURL='" + webApiURL + '\'' +
                ", errorCode=" + errorCode +
                ", errorMsg='" + errorMsg + '\'' +
                ", requestHead='" + requestHead + '\'' +
                '}';
    }
}
