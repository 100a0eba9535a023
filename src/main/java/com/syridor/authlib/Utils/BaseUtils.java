package com.syridor.authlib.Utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Process-wide context, web API URL and device facts that AuthLibAPI sends with its requests.
 */
public class BaseUtils {
    private static final String PREFS_NAME = "AuthLibData";
    private static final String DEVICE_UUID = "deviceUUID";

    private static Context context;
    private static Application application;
    private static String webAPIURL;

    public static void setContext(Context context) {
        BaseUtils.context = context;
    }

    public static Context getContext() {
        return context;
    }

    public static void setApplication(Application application) {
        BaseUtils.application = application;
    }

    public static void setWebAPIURL(String url) {
        webAPIURL = url;
    }

    public static String getWebAPIURL() {
        return webAPIURL;
    }

    public static String getCurrentTime() {
        // Local time in the default time zone with no zone in the text; getTimeZone gives the zone
        // to go with it. Locale.US keeps the digits ASCII.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    /**
     * One random UUID made on first use and kept in the app's preferences, so it stays the same for
     * the install.
     */
    public static synchronized String getDeviceUUID() {
        // setApplication must have run before the first call, or this throws NullPointerException.
        SharedPreferences prefs = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String uuid = prefs.getString(DEVICE_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            // commit writes at once, and the method is synchronized, so two first calls cannot
            // store two different UUIDs.
            prefs.edit().putString(DEVICE_UUID, uuid).commit();
        }
        return uuid;
    }
}
