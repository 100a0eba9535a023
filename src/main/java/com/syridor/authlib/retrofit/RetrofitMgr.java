package com.syridor.authlib.retrofit;

import a7.b0_2;

import com.syridor.authlib.Utils.BaseUtils;
import com.syridor.authlib.Utils.LOG;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.concurrent.TimeUnit;

import s7.l_2;

import t7.a_2;

/**
 * Singleton owning the HTTP client and the Retrofit instance built against
 * BaseUtils.getWebAPIURL().
 */
public class RetrofitMgr {
    private static RetrofitMgr retrofitMgr = null;
    private b0_2 mOkHttpClient = null;
    private static l_2 mRetrofit = null;

    private RetrofitMgr() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        init();
    }

    /**
     * Not synchronized; any failure thrown by init leaves retrofitMgr null, so the next call
     * retries.
     */
    public static RetrofitMgr getInstance() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        if (retrofitMgr == null) {
            retrofitMgr = new RetrofitMgr();
        }
        return retrofitMgr;
    }

    private void init() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        LOG.d("Init retrofit");
        // Every timeout on the client is set to 10 seconds.
        mOkHttpClient = new b0_2.a_2()
                .H(10L, TimeUnit.SECONDS)
                .I(10L, TimeUnit.SECONDS)
                .b(10L, TimeUnit.SECONDS)
                .a();

        // create the Retrofit instance for the web API base url
        mRetrofit = new l_2.b_2()
                .a(a_2.d())
                .c(BaseUtils.getWebAPIURL())
                .f(mOkHttpClient)
                .d();
    }

    /**
     * Creates a new service proxy on each call.
     */
    public APIService getAPIService() {
        return mRetrofit.d(APIService.class);
    }

    public l_2 getRetrofit() {
        return mRetrofit;
    }
}
