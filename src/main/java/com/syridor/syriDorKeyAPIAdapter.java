/*
 * JNI bridge between the Java API and the native library loaded in the static block. The native
 * methods do the real work, and SetCallback gives the native side an object to pass back. The
 * native side then calls the private static callbackFrom methods. Each of those casts that object
 * to this adapter, reads its one mutable field, the SPI set by RegisterSpi, and forwards the data
 * to the matching SPI method if an SPI is set. Java code calls none of the callbacks, so they are
 * reached only from native code.
 */
package com.syridor;

import com.syridor.struct.ConnectStatusField;
import com.syridor.struct.DeleteKeyField;
import com.syridor.struct.DenyLoginField;
import com.syridor.struct.DeviceInfoField;
import com.syridor.struct.DeviceTokenField;
import com.syridor.struct.GeneralErrorField;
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

public class syriDorKeyAPIAdapter {

	// Adapter singleton instance
	private static final syriDorKeyAPIAdapter apiInstance = new syriDorKeyAPIAdapter();
	
	//Private SPI instance of API client
	private syriDorKeySPI responseApi;

	// Private constructor for singleton
	private syriDorKeyAPIAdapter() {
	}
	
	// <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< Inter Adapter interface >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

	static final syriDorKeyAPIAdapter getInstance() {
		return apiInstance;
	}
	
	// Always resolve to the singleton instance
	private Object readResolve() {
		return apiInstance;
	}
	
	void RegisterSpi(syriDorKeySPI responseApi) {
		// Passing null stops delivery, because each callback checks the field for null before
		// forwarding.
		this.responseApi = responseApi;
	}

	/**
	 * The object given here is what the native side passes back as responseApi; anything other
	 * than a syriDorKeyAPIAdapter would throw ClassCastException in the first callback.
	 */
	native void SetCallback(Object responseApi);

	native String CalculateTOTP(String secretKey, String timeStep);

	native ArrayList<UserField> GetUserList(DeviceInfoField field);

	native int InitLogPath(String logPath);

	native int Initialize(String url);

	native void ReleaseAPI();

	native int ReqAckToken(ReqAckTokenField field);

	native int ReqActivate(ReqActivateField field);

	native int ReqDeleteKey(DeleteKeyField field);

	native int ReqDenyLogin(DenyLoginField field);

	native int ReqDeviceToken(DeviceTokenField field);

	native int ReqOTP(ReqOTPField field);

	native int ReqReactivate(ReactivateField field);

	native int ReqVerifyToken(ReqVerifyTokenField field);

	native int UpdateAckTokenData(ReqAckTokenField field);

	native int UpdateActivateData(ReqActivateField field);

	native int UpdateDeleteKeyData(DeleteKeyField field);

	native int UpdateDenyLoginData(DenyLoginField field);

	native int UpdateDeviceTokenData(DeviceTokenField field);

	native int UpdateGetSSMData(RspGetSSMField field);

	native int UpdateReactivateData(ReactivateField field);

	native int UpdateReqloginData(RspLoginField field);

	native int UpdateRequestOTPData(ReqOTPField field);

	native int UpdateUserList(ArrayList<UserField> userList);

	native int UpdateVerifyTokenData(RspVerifyTokenField field);
	
	// Load the native library
	static {
		// Runs once during class initialization, after apiInstance is set. If the library cannot
		// be found, class initialization fails and no native method can be used.
		System.loadLibrary("syriDorKeyAPIAdapter");
	}

	// <<<<<<<<<<<<<<<<<<<<<<< CallBack interface >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
	//G-- generic
	private static void callbackFromGenericMessage(String status, Object responseApi) {
		// A null responseApi from native code passes the cast but then throws NullPointerException
		// on the field access; native code must pass back the object given to SetCallback.
		syriDorKeySPI instance = ((syriDorKeyAPIAdapter)responseApi).responseApi;
		if(instance != null) {
			// The status string is forwarded unchanged to the SPI's generic message handler.
			instance.OnRspGenericMessage(status);
		}
	}
	
	//G-- Error
	private static void callbackFromGeneralError(GeneralErrorField error, Object responseApi) {
		syriDorKeySPI instance = ((syriDorKeyAPIAdapter)responseApi).responseApi;
		if(instance != null) {
			// Errors reach the SPI only through this callback; native methods return their own int
			// codes separately.
			instance.OnGeneralErrorMessage(error);
		}
	}
	
	//G-- Connect status
	private static void callbackFromConnectStatus(ConnectStatusField status, Object responseApi) {
		syriDorKeySPI instance = ((syriDorKeyAPIAdapter)responseApi).responseApi;
		if(instance != null) {
			// Connection status changes are delivered here, independent of any single request
			// call.
			instance.OnRspConnectionStatus(status);
		}
	}
	
	//G-- Reactive
	private static void callbackFromReactivate(ReactivateField reactivateField, Object responseApi) {
		syriDorKeySPI instance = ((syriDorKeyAPIAdapter)responseApi).responseApi;
		if(instance != null) {
			instance.OnRspReactivateMessage(reactivateField);
		}
	}
	
	//G-- DenyLogin
	private static void callbackFromDenyLogin(DenyLoginField denyField, Object responseApi) {
		syriDorKeySPI instance = ((syriDorKeyAPIAdapter)responseApi).responseApi;
		if(instance != null) {
			instance.OnRspDenyLoginMessage(denyField);
		}
	}
	
	//G-- Reqlogin
	private static void callbackFromReqLogin(RspLoginField reqloginField, Object responseApi) {
		// A RspLoginField from native code goes to OnRspLoginMessage; UpdateReqloginData sends the
		// same type back to native code.
		syriDorKeySPI instance = ((syriDorKeyAPIAdapter)responseApi).responseApi;
		if(instance != null) {
			instance.OnRspLoginMessage(reqloginField);
		}
	}
	
	//G-- Acktoken
	private static void callbackFromAckTokenMessage(ReqAckTokenField ackTokenField, Object responseApi) {
		// The SPI receives the same ReqAckTokenField type that ReqAckToken and UpdateAckTokenData
		// pass to native code.
		syriDorKeySPI instance = ((syriDorKeyAPIAdapter)responseApi).responseApi;
		if(instance != null) {
			instance.OnRspAckTokenMessage(ackTokenField);
		}
	}
	
	//G-- DeleteKey
	private static void callbackFromDeleteKey(DeleteKeyField field, Object responseApi) {
		syriDorKeySPI instance = ((syriDorKeyAPIAdapter)responseApi).responseApi;
		if(instance != null) {
			instance.OnRspDeleteKey(field);
		}
	}
	
	//S-- RequestOTP
	private static void callbackFromReqOTP(ReqOTPField reqOTPField, Object responseApi) {
		syriDorKeySPI instance = ((syriDorKeyAPIAdapter)responseApi).responseApi;
		if(instance != null) {
			// Same dispatch pattern: the OTP result reaches OnRspOTPMessage only if an SPI is
			// registered.
			instance.OnRspOTPMessage(reqOTPField);
		}
	}
	
	//S-- Activate
	private static void callbackFromActivateMessage(ReqActivateField activateField, Object responseApi) {
		syriDorKeySPI instance = ((syriDorKeyAPIAdapter)responseApi).responseApi;
		if(instance != null) {
			instance.OnRspActivateMessage(activateField);
		}
	}
	
	//S-- DeviceToken
	private static void callbackFromDeviceToken(DeviceTokenField deviceTokenField, Object responseApi) {
		syriDorKeySPI instance = ((syriDorKeyAPIAdapter)responseApi).responseApi;
		if(instance != null) {
			instance.OnRspDeviceTokenMessage(deviceTokenField);
		}
	}
	
	//S-- Verify Token
	private static void callbackFromVerifyToken(RspVerifyTokenField verifyTokenField, Object responseApi) {
		syriDorKeySPI instance = ((syriDorKeyAPIAdapter)responseApi).responseApi;
		if(instance != null) {
			instance.OnRspVerifyTokenMessage(verifyTokenField);
		}
	}

	// GetSSM
	private static void callbackFromGetSSM(RspGetSSMField getSSMField, Object responseApi) {
		syriDorKeySPI instance = ((syriDorKeyAPIAdapter)responseApi).responseApi;
		if(instance != null) {
			// The target method's name carries a doubled Rsp prefix, OnRspRspGetSSMMessage, and
			// overrides must match it exactly.
			instance.OnRspRspGetSSMMessage(getSSMField);
		}
	}

} // End Of Adapter Class
