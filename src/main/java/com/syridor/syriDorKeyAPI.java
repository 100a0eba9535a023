/*
 * Public singleton facade over the JNI adapter: every method forwards its argument to the matching
 * method of syriDorKeyAPIAdapter and returns that result unchanged. Building the singleton
 * initializes the adapter class, which loads the native library. It then registers the adapter as
 * the native callback object. Results arrive later through the adapter's static callback methods,
 * which reach the syriDorKeySPI passed to RegisterSPI.
 */
package com.syridor;

import com.syridor.struct.DeleteKeyField;
import com.syridor.struct.DenyLoginField;
import com.syridor.struct.DeviceInfoField;
import com.syridor.struct.DeviceTokenField;
import com.syridor.struct.ReactivateField;
import com.syridor.struct.ReqAckTokenField;
import com.syridor.struct.ReqActivateField;
import com.syridor.struct.ReqOTPField;
import com.syridor.struct.ReqVerifyTokenField;
import com.syridor.struct.RspGetSSMField;
import com.syridor.struct.RspLoginField;
import com.syridor.struct.RspVerifyTokenField;
import com.syridor.struct.UserField;

import java.util.ArrayList;

public class syriDorKeyAPI {

	//Singleton
    private static final syriDorKeyAPI apiInstance =  new syriDorKeyAPI();

    private syriDorKeyAPIAdapter adapter;
	
	private syriDorKeyAPI() {
		// The adapter is passed to its own SetCallback because every callback casts its
		// responseApi argument back to syriDorKeyAPIAdapter to find the registered SPI.
		adapter =  syriDorKeyAPIAdapter.getInstance();
		//regist the incomming data handler
		adapter.SetCallback(adapter);
	}

	public static syriDorKeyAPI CreateAPI() {
		// Returns the same instance on every call, so RegisterSPI and Initialize act on state
		// shared by all callers.
		return apiInstance;
	}
	
	// <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< Native Interface >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
	public String CalculateTOTP(String secretKey, String timeStep) {
		return adapter.CalculateTOTP(secretKey, timeStep);
	}

	public ArrayList<UserField> GetUserList(DeviceInfoField field) {
		return adapter.GetUserList(field);
	}

	public int InitLogPath(String logPath) {
		return adapter.InitLogPath(logPath);
	}

	public int Initialize(String url) {
		return adapter.Initialize(url);
	}

	/**
	 * Until this is called, the adapter's SPI field is null and every incoming callback is
	 * discarded; a later call replaces the previous SPI.
	 */
	public void RegisterSPI(syriDorKeySPI spi) {
		adapter.RegisterSpi(spi);
	}

	public void ReleaseAPI() {
		adapter.ReleaseAPI();
	}

	/**
	 * The Req and Update methods return the native int as is; its meaning is set by the native
	 * library, not by this class.
	 */
	public int ReqAckToken(ReqAckTokenField field) {
		return adapter.ReqAckToken(field);
	}

	public int ReqActivate(ReqActivateField field) {
		return adapter.ReqActivate(field);
	}

	public int ReqDeleteKey(DeleteKeyField field) {
		return adapter.ReqDeleteKey(field);
	}

	public int ReqDenyLogin(DenyLoginField field) {
		return adapter.ReqDenyLogin(field);
	}

	public int ReqDeviceToken(DeviceTokenField field) {
		return adapter.ReqDeviceToken(field);
	}

	public int ReqOTP(ReqOTPField field) {
		return adapter.ReqOTP(field);
	}

	public int ReqReactivate(ReactivateField field) {
		return adapter.ReqReactivate(field);
	}

	public int ReqVerifyToken(ReqVerifyTokenField field) {
		return adapter.ReqVerifyToken(field);
	}

	public int UpdateAckTokenData(ReqAckTokenField field) {
		return adapter.UpdateAckTokenData(field);
	}

	public int UpdateActivateData(ReqActivateField field) {
		return adapter.UpdateActivateData(field);
	}

	public int UpdateDeleteKeyData(DeleteKeyField field) {
		return adapter.UpdateDeleteKeyData(field);
	}

	public int UpdateDenyLoginData(DenyLoginField field) {
		return adapter.UpdateDenyLoginData(field);
	}

	public int UpdateDeviceTokenData(DeviceTokenField field) {
		return adapter.UpdateDeviceTokenData(field);
	}

	public int UpdateGetSSMData(RspGetSSMField field) {
		return adapter.UpdateGetSSMData(field);
	}

	public int UpdateReactivateData(ReactivateField field) {
		return adapter.UpdateReactivateData(field);
	}

	public int UpdateReqloginData(RspLoginField field) {
		return adapter.UpdateReqloginData(field);
	}

	public int UpdateRequestOTPData(ReqOTPField field) {
		return adapter.UpdateRequestOTPData(field);
	}

	/**
	 * The list is handed straight to native code with no copy or null check here.
	 */
	public int UpdateUserList(ArrayList<UserField> userList) {
		return adapter.UpdateUserList(userList);
	}

	public int UpdateVerifyTokenData(RspVerifyTokenField field) {
		return adapter.UpdateVerifyTokenData(field);
	}

}
