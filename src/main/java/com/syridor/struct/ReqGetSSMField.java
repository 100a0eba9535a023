/*
 * Request record for looking up an SSM endpoint: request head, broker ID, reference, device and
 * network details, a time string and a version. Every field except timeZone starts as an empty
 * string.
 */
package com.syridor.struct;

public class ReqGetSSMField {
    public String requestHead = "";
    public String brokerID = "";
    public String reference = "";
    public String MACAddress = "";
    public String clientIP = "";
    /**
     * Has no initializer, so it stays null until assigned, and toString then prints the word null.
     */
    public String timeZone;
    public String time = "";
    public String deviceOS = "";
    public String location = "";
    public String deviceID = "";
    public String localIP = "";
    public String version = "";

    public ReqGetSSMField(){
        reference = "";
    }

    @Override
    public String toString() {
        // The output opens with a bare brace and no class name, and version is not printed.
        return "{" +
                "requestHead='" + requestHead + '\'' +
                ", brokerID='" + brokerID + '\'' +
                ", reference='" + reference + '\'' +
                ", MACAddress='" + MACAddress + '\'' +
                ", clientIP='" + clientIP + '\'' +
                ", timeZone='" + timeZone + '\'' +
                ", time='" + time + '\'' +
                ", deviceOS='" + deviceOS + '\'' +
                ", location='" + location + '\'' +
                ", deviceID='" + deviceID + '\'' +
                ", localIP='" + localIP + '\'' +
                '}';
    }
}
