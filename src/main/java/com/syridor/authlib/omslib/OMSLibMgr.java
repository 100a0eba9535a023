/*
 * Lazily creates one OMSLibAPI instance and forwards CalculateTOTP, DESDataEncrypt and
 * DESDataDecrypt to it, returning its results unchanged.
 */
package com.syridor.authlib.omslib;

import com.syridor.authlib.Utils.LOG;
import com.syridor.omslib.OMSLibAPI;

public class OMSLibMgr {
    private static OMSLibMgr omsLibMgr = null;

    private OMSLibAPI omsLibAPI = null;

    private OMSLibMgr() {
        LOG.d("Init OMSLibAPI");
        // Created once in the constructor, so every getInstance caller shares this API object.
        omsLibAPI = OMSLibAPI.CreateAPI();
    }

    public static OMSLibMgr getInstance() {
        if (omsLibMgr == null) {
            omsLibMgr = new OMSLibMgr();
        }
        return omsLibMgr;
    }

    /**
     * The string argument goes to the API as given; no checks or conversion happen here.
     */
    public String CalculateTOTP(String secretKey) {
        return omsLibAPI.CalculateTOTP(secretKey);
    }

    public String DESDataDecrypt(String data) {
        return omsLibAPI.DESDataDecrypt(data);
    }

    public String DESDataEncrypt(String data) {
        return omsLibAPI.DESDataEncrypt(data);
    }
}
