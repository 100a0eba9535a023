/*
 * Base receiver for results that the native library delivers through syriDorKeyAPIAdapter's static
 * callbacks. Every method is an empty no-op, so a subclass overrides only the messages it needs
 * and registers itself with syriDorKeyAPI.RegisterSPI.
 */
package com.syridor;

import com.syridor.struct.ConnectStatusField;
import com.syridor.struct.DeleteKeyField;
import com.syridor.struct.DenyLoginField;
import com.syridor.struct.DeviceTokenField;
import com.syridor.struct.GeneralErrorField;
import com.syridor.struct.ReactivateField;
import com.syridor.struct.ReqAckTokenField;
import com.syridor.struct.ReqActivateField;
import com.syridor.struct.ReqOTPField;
import com.syridor.struct.RspGetSSMField;
import com.syridor.struct.RspLoginField;
import com.syridor.struct.RspVerifyTokenField;

/**
 * A plain instance can be registered safely; it simply ignores every message.
 */
public class syriDorKeySPI {

	// Notify callback functions
	public void OnRspGenericMessage(String logMsg) {};

	public void OnGeneralErrorMessage(GeneralErrorField error) {};

	public void OnRspConnectionStatus(ConnectStatusField status) {};

	public void OnRspDenyLoginMessage(DenyLoginField field) {};

	public void OnRspReactivateMessage(ReactivateField field) {};

	public void OnRspLoginMessage(RspLoginField field) {};

	public void OnRspAckTokenMessage(ReqAckTokenField field) {};

	public void OnRspDeleteKey(DeleteKeyField field) {}

	// Secure Server--------
	public void OnRspRspGetSSMMessage(RspGetSSMField field) {};

	/**
	 * The OTP, activate, device token and verify token handlers are called from the adapter in the
	 * same way as the ones above.
	 */
	public void OnRspOTPMessage(ReqOTPField field) {};

	public void OnRspActivateMessage(ReqActivateField field) {};

	public void OnRspDeviceTokenMessage(DeviceTokenField field) {};

	public void OnRspVerifyTokenMessage(RspVerifyTokenField field) {};

}
