/*
 * Lazily builds one OkHttp client with 10-second read, write and connect timeouts, plus one
 * Retrofit instance over that client, and hands out APIService proxies from it. getInstance must
 * succeed before getRetrofit or getAPIService is used, because the static Retrofit field stays
 * null until init runs.
 */
package com.syridor.authlib.retrofit;

import com.syridor.authlib.Utils.BaseUtils;
import com.syridor.authlib.Utils.LOG;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitMgr {
    private static RetrofitMgr retrofitMgr = null;
    private OkHttpClient mOkHttpClient = null;
    private static Retrofit mRetrofit = null;

    private RetrofitMgr() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        init();
    }

    public static RetrofitMgr getInstance() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        if (retrofitMgr == null) {
            retrofitMgr = new RetrofitMgr();
        }
        return retrofitMgr;
    }

    private void init() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        LOG.d("Init retrofit");
        // Each timeout caps one phase of a call at 10 seconds, so a stalled request fails with an
        // exception after that. Retrofit's builder throws unless the URL from
        // BaseUtils.getWebAPIURL() ends in a slash.
        mOkHttpClient = new OkHttpClient.Builder()
                .readTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .connectTimeout(10L, TimeUnit.SECONDS)
                .build();

        // create the Retrofit instance for the web API base url
        mRetrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(BaseUtils.getWebAPIURL())
                .client(mOkHttpClient)
                .build();
    }

    public APIService getAPIService() {
        // create builds a new proxy on each call; its methods return Call objects that reach the
        // network only when executed or enqueued.
        return mRetrofit.create(APIService.class);
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }
}
