/*
 * Pairs a target server string with a boolean status, defaulting to empty and false; toString
 * prints both.
 */
package com.syridor.struct;

public class ConnectStatusField {
    public String targetServer = "";
    public boolean status = false;

    public String toString() {
        return "ConnectStatusField{" +
                "targetServer='" + targetServer + '\'' +
                ", status=" + status +
                '}';
    }
}
