/*
 * Binds a device to an account on a web API and runs an initial login check, doing the blocking
 * Retrofit calls on an RxJava io thread and handing results to a callback on the Android main
 * thread. CreateAPI stores the Application and its base context in BaseUtils, and SetURL sets the
 * web API address in BaseUtils. On a bind that the server accepts, the account is encrypted
 * through OMSLibMgr and used as the key of a greenDAO row that holds the server's device token,
 * fingerprint and secret key. InitLogin finds that row by the same encrypted account, derives a
 * TOTP from its secret key and posts it with the stored token. If no row is found, InitLogin
 * answers with error code -3 without calling the server.
 */
package com.syridor.authlib;

import android.app.Application;

import com.syridor.authlib.Utils.BaseUtils;
import com.syridor.authlib.Utils.LOG;
import com.syridor.authlib.greendao.AuthLibData;
import com.syridor.authlib.greendao.AuthLibDataDao;
import com.syridor.authlib.greendao.GreenDaoMgr;
import com.syridor.authlib.omslib.OMSLibMgr;
import com.syridor.authlib.retrofit.APIService;
import com.syridor.authlib.retrofit.RetrofitMgr;
import com.syridor.authlib.retrofit.SimpleCallBack;
import com.syridor.authlib.struct.InternalBindDeviceField;
import com.syridor.authlib.struct.InternalInitLoginField;
import com.syridor.authlib.struct.ReqBindDeviceField;
import com.syridor.authlib.struct.ReqInitLoginField;
import com.syridor.authlib.struct.RspBindDeviceField;
import com.syridor.authlib.struct.RspInitLoginField;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import retrofit2.HttpException;
import retrofit2.Response;

public class AuthLibAPI {
    /**
     * Created once when the class loads; the constructor is private, so CreateAPI is the only way
     * callers reach this object.
     */
    private static final AuthLibAPI apiInstance = new AuthLibAPI();

    private AuthLibAPI() {
    }

    //Bind device info to server side
    private RspBindDeviceField BindDevice(ReqBindDeviceField reqData) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        //Post bind device request to server side
        InternalBindDeviceField requestData = new InternalBindDeviceField();
        requestData.setTime(BaseUtils.getCurrentTime());
        requestData.setDeviceOS("Android");
        requestData.setBrowser("Android");
        requestData.setTimeZone(BaseUtils.getTimeZone());
        requestData.setTime(BaseUtils.getCurrentTime());
        // Device ID and fingerprint both come from the device UUID here, while InitLogin later
        // sends the server-returned fingerprint in both fields.
        requestData.setDeviceID(BaseUtils.getDeviceUUID());
        requestData.setDeviceFingerprint(BaseUtils.getDeviceUUID());
        //reqData copy
        requestData.setAccount(reqData.getAccount());
        requestData.setOTP(reqData.getOTP());
        requestData.setAliasName(reqData.getAliasName());
        requestData.setAppID(reqData.getAppID());
        requestData.setAppVersion(reqData.getAppVersion());
        requestData.setClientIP(reqData.getClientIP());
        requestData.setMACAddress(reqData.getMACAddress());
        requestData.setLoaction(reqData.getLoaction());

        RetrofitMgr retrofitMgr = RetrofitMgr.getInstance();
        // execute() blocks the calling thread until the server answers, which is why the public
        // overload subscribes on Schedulers.io.
        Response<RspBindDeviceField> response = retrofitMgr.getRetrofit().create(APIService.class).bindDevice(requestData).execute();
        // Any non-2xx status becomes an HttpException, which the public BindDevice hands to
        // callBack.onError.
        if (!response.isSuccessful()) {
            throw new HttpException(response);
        }
        RspBindDeviceField rspDeviceField = response.body();
        //Bind device success, then insert bind data to database
        if (rspDeviceField.getErrorCode() == 0) {
            LOG.d("Server side bind device success: " + rspDeviceField.toString());
            // InitLogin encrypts the account in the same way and queries by the result, so both
            // calls must yield equal strings for one account or the row will not be found.
            String secureAccount = OMSLibMgr.getInstance().DESDataEncrypt(reqData.getAccount());
            //query data from database and remove the data if exist, then insert new data to database
            AuthLibDataDao daoDb = GreenDaoMgr.getInstance().getDaoSession().getAuthLibDataDao();
            QueryBuilder<AuthLibData> builder = daoDb.queryBuilder();
            // Every row stored under this encrypted account is deleted before the insert, so a
            // rebind replaces the old token and key instead of adding a second row.
            List<AuthLibData> authLibDataList = builder.where(AuthLibDataDao.Properties.SecureAccount.eq(secureAccount)).build().list();
            if (authLibDataList.size() > 0) {
                for (int i = 0; i < authLibDataList.size(); i++) {
                    daoDb.delete(authLibDataList.get(i));
                }
            }
            AuthLibData authLibData = new AuthLibData();
            authLibData.setDeviceToken(rspDeviceField.getDeviceToken());
            authLibData.setFingerprint(rspDeviceField.getDeviceFingerprint());
            authLibData.setSecureAccount(secureAccount);
            // The stored secret key is what InitLogin later feeds to CalculateTOTP.
            authLibData.setSecretKey(rspDeviceField.getSecretKey());
            daoDb.insert(authLibData);
            LOG.d("Client side bind device success: " + rspDeviceField.toString());
        }
        return rspDeviceField;
    }

    //Create AuthLibAPI instance and set base information
    public static AuthLibAPI CreateAPI(Application appThis) {
        // Each call overwrites the stored context and Application and returns the same shared
        // instance.
        BaseUtils.setContext(appThis.getBaseContext());
        BaseUtils.setApplication(appThis);
        return apiInstance;
    }

    //Init login
    private RspInitLoginField InitLogin(ReqInitLoginField reqData) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        //Check device has been registed
        RspInitLoginField rspDeviceField = new RspInitLoginField();
        String secureAccount = OMSLibMgr.getInstance().DESDataEncrypt(reqData.getAccount());
        AuthLibDataDao daoDb = GreenDaoMgr.getInstance().getDaoSession().getAuthLibDataDao();
        QueryBuilder<AuthLibData> builder = daoDb.queryBuilder();
        List<AuthLibData> authLibDataList = builder.where(AuthLibDataDao.Properties.SecureAccount.eq(secureAccount)).build().list();
        if (authLibDataList.size() > 0) {
            LOG.d("The account " + reqData.getAccount() + " has registed");
            // If several rows match, the first listed one is used; BindDevice leaves one row per
            // account after each accepted bind.
            AuthLibData authLibData = authLibDataList.get(0);
            InternalInitLoginField authData = new InternalInitLoginField();
            authData.setAccount(reqData.getAccount());
            authData.setAppID(reqData.getAppID());
            authData.setAppVersion(reqData.getAppVersion());
            authData.setClientIP(reqData.getClientIP());
            authData.setMACAddress(reqData.getMACAddress());
            // The code comes from the stored secret key, not from user input, unlike the OTP taken
            // from reqData in BindDevice.
            authData.setTOTP(OMSLibMgr.getInstance().CalculateTOTP(authLibData.getSecretKey()));
            authData.setDeviceToken(authLibData.getDeviceToken());
            authData.setDeviceFingerprint(authLibData.getFingerprint());
            authData.setDeviceID(authLibData.getFingerprint());
            authData.setTimeZone(BaseUtils.getTimeZone());
            authData.setTime(BaseUtils.getCurrentTime());
            authData.setDeviceOS("Android");
            RetrofitMgr retrofitMgr = RetrofitMgr.getInstance();
            // Blocking call to the initverifyLogin endpoint; a non-2xx status is thrown just below
            // and reaches callBack.onError.
            Response<RspInitLoginField> response = retrofitMgr.getRetrofit().create(APIService.class).initverifyLogin(authData).execute();
            if (!response.isSuccessful()) {
                throw new HttpException(response);
            }
            rspDeviceField = response.body();

            LOG.d("Init login success:" + rspDeviceField.toString());
        } else {
            LOG.d("The device has not registed with the account:" + reqData.getAccount());
            // -3 marks an account with no local binding row; no network call is made in this case.
            rspDeviceField.setErrorCode(-3);
            rspDeviceField.setErrorMessage("The device has not registed with the account");
        }
        return rspDeviceField;
    }

    /**
     * Bind device
     *
     * @param reqData  field detail description
     *                 Account:The client login account
     *                 AliasName:The client alias name
     *                 OTP:The TOTP code
     *                 AppID:The application id specified by device binding application
     *                 ClientIP:The client IP address
     *                 Location:The device location
     *                 MACAddress:The device MAC address
     * @param callBack The call back interface for asynchronous packing
     */
    public Disposable BindDevice(final ReqBindDeviceField reqData, final SimpleCallBack<RspBindDeviceField> callBack) {
        // The private BindDevice runs when this chain is subscribed: on an io thread for network
        // and database work, with results moved to the main thread for the callback. Disposing the
        // returned Disposable before completion suppresses both callbacks.
        return Observable.create(new ObservableOnSubscribe<RspBindDeviceField>() {
            @Override
            public void subscribe(ObservableEmitter<RspBindDeviceField> emitter) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
                // Checked exceptions thrown here, and the HttpException from a failed status,
                // travel to the error Consumer below.
                emitter.onNext(BindDevice(reqData));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RspBindDeviceField>() {
                               @Override
                               public void accept(RspBindDeviceField data) {
                                   // With a null callBack the result is dropped; with a null
                                   // callBack in the error path the error is also not logged,
                                   // because the log call sits inside the check.
                                   if (callBack != null) {
                                       callBack.onSuccess(data);
                                   }
                               }
                           }, new Consumer<Throwable>() {

                               @Override
                               public void accept(Throwable throwable) {
                                   if (callBack != null) {
                                       LOG.e(String.valueOf(throwable.getMessage()));
                                       // The Throwable is wrapped so SimpleCallBack always
                                       // receives an Exception, with the original kept as its
                                       // cause.
                                       callBack.onError(new Exception(throwable));
                                   }
                               }
                           }

                );
    }

    /**
     * Enable debug log
     *
     * @param isEnable whether to enable debug log
     */
    public void EnableDebugLog(Boolean isEnable) {
        LOG.setEnable(isEnable);
        LOG.d("Enable AuthLibAPI debug log");
    }

    /**
     * Init check device status from server side
     *
     * @param reqData  field detail description
     *                 Account:The client login account
     *                 AppID:The application id specified by device binding application
     *                 ClientIP:The client IP address
     *                 MACAddress:The device MAC address
     * @param callBack The call back interface for asynchronous packing
     */
    public Disposable InitLogin(final ReqInitLoginField reqData, final SimpleCallBack<RspInitLoginField> callBack) {
        // Same threading and callback flow as the public BindDevice, but it wraps the private
        // InitLogin, so a -3 result arrives through onSuccess rather than onError.
        return Observable.create(new ObservableOnSubscribe<RspInitLoginField>() {
            @Override
            public void subscribe(ObservableEmitter<RspInitLoginField> emitter) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
                emitter.onNext(InitLogin(reqData));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RspInitLoginField>() {
                               @Override
                               public void accept(RspInitLoginField data) {
                                   if (callBack != null) {
                                       callBack.onSuccess(data);
                                   }
                               }
                           }, new Consumer<Throwable>() {

                               @Override
                               public void accept(Throwable throwable) {
                                   if (callBack != null) {
                                       LOG.e(String.valueOf(throwable.getMessage()));
                                       callBack.onError(new Exception(throwable));
                                   }
                               }
                           }

                );
    }


    /**
     * Set web api url
     *
     * @param url Web api url
     */
    public void SetURL(String url) {
        // An empty string leaves the previous URL in place; null passes this check, because
        // "".equals(null) is false, and is passed on to BaseUtils.
        if (!"".equals(url)) {
            LOG.d("Init WebApi url: " + url);
            BaseUtils.setWebAPIURL(url);
        }
    }
}
