/*
 * Declares the two JSON POST calls as Retrofit endpoints; each relative path resolves against the
 * base URL set in RetrofitMgr, and each body is serialised by its Gson converter.
 */
package com.syridor.authlib.retrofit;

import com.syridor.authlib.struct.InternalBindDeviceField;
import com.syridor.authlib.struct.InternalInitLoginField;
import com.syridor.authlib.struct.RspBindDeviceField;
import com.syridor.authlib.struct.RspInitLoginField;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface APIService {

    @POST("verifydevice")
    Call<RspInitLoginField> initverifyLogin(@Body InternalInitLoginField parameters);

    @POST("binddevice")
    Call<RspBindDeviceField> bindDevice(@Body InternalBindDeviceField parameters);

}
