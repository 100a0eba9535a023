/*
 * Bundles a device's network and platform details (public, local and MAC addresses, OS, location,
 * ID and time zone) with a reference string, each defaulting to empty. toString prints the seven
 * device fields but not reference.
 */
package com.syridor.struct;

public class DeviceInfoField {
    public String clientIP = "";
    public String deviceOS = "";
    public String location = "";
    public String deviceID = "";
    public String localIP = "";
    public String timeZone = "";
    public String MACAddress = "";
    public String reference = "";
    public String toString() {
        return "DeviceInfoField{" +
                "clientIP='" + clientIP + '\'' +
                ", deviceOS='" + deviceOS + '\'' +
                ", location='" + location + '\'' +
                ", deviceID='" + deviceID + '\'' +
                ", localIP='" + localIP + '\'' +
                ", timeZone='" + timeZone + '\'' +
                ", MACAddress='" + MACAddress + '\'' +
                '}';
    }
}
