/*
 * Wraps android.util.Log behind one static switch that starts off, so d and e drop every message
 * until setEnable(true) is called; all output shares a single tag.
 */
package com.syridor.authlib.Utils;

import android.util.Log;

public class LOG {

    private static boolean enable = false;

    public static void d(String message) {
        if (enable)
            Log.d("syriDor Authlib API ", message);
    }

    public static void e(String message) {
        if (enable)
            Log.e("syriDor Authlib API ", message);
    }

    public static void setEnable(boolean enable) {
        LOG.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }
}
