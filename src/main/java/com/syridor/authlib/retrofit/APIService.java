package com.syridor.authlib.retrofit;

import com.syridor.authlib.struct.InternalBindDeviceField;
import com.syridor.authlib.struct.InternalInitLoginField;
import com.syridor.authlib.struct.RspBindDeviceField;
import com.syridor.authlib.struct.RspInitLoginField;

import s7.b_2;

import u7.a_2;
import u7.o_2;

/**
 * Endpoints are relative to the base URL set in RetrofitMgr; each one posts its field object as
 * the request body.
 */
public interface APIService {

    @o_2("verifydevice")
    b_2<RspInitLoginField> initverifyLogin(@a_2 InternalInitLoginField parameters);

    @o_2("binddevice")
    b_2<RspBindDeviceField> bindDevice(@a_2 InternalBindDeviceField parameters);

}
