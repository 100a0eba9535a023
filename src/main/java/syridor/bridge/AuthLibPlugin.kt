/*
 * Bridges a Flutter MethodChannel to two native libraries: an AuthLibAPI client for login and
 * device binding, and a key API (the api field, with spi registered as its callback object) for
 * activation, OTP, TOTP, key deletion, user lists and SSM data. onAttachedToEngine creates the
 * channel and both API objects. onMethodCall then branches on the method name, copies named
 * arguments into request structs with empty-string, zero or false defaults, and replies through
 * Result. AuthLibAPI requests reply later from a SimpleCallBack, while key API requests reply at
 * once with the library's return value. Private helpers build a device description, the wlan0 MAC
 * address and a local IPv4 address for requests where the Dart side does not send them.
 */
package syridor.bridge

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils

import com.syridor.authlib.AuthLibAPI
import com.syridor.authlib.retrofit.SimpleCallBack
import com.syridor.authlib.struct.ReqBindDeviceField
import com.syridor.authlib.struct.ReqInitLoginField
import com.syridor.authlib.struct.RspBindDeviceField
import com.syridor.authlib.struct.RspInitLoginField
import com.syridor.syriDorKeyAPI
import com.syridor.syriDorKeySPI
import com.syridor.struct.DeleteKeyField
import com.syridor.struct.DeviceInfoField
import com.syridor.struct.ReactivateField
import com.syridor.struct.ReqAckTokenField
import com.syridor.struct.ReqActivateField
import com.syridor.struct.ReqOTPField
import com.syridor.struct.RspGetSSMField

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Collections

/** AuthLibPlugin */
class AuthLibPlugin: FlutterPlugin, MethodCallHandler {
  /// The MethodChannel that will the communication between Flutter and native Android
  ///
  /// This local reference serves to register the plugin with the Flutter Engine and unregister it
  /// when the Flutter Engine is detached from the Activity
  private lateinit var channel : MethodChannel
  /**
   * Application context taken from the plugin binding; it is used to create the AuthLibAPI client
   * and to resolve the key database path.
   */
  private lateinit var context : Context
  private lateinit var authLibAPI : AuthLibAPI
  private lateinit var api : syriDorKeyAPI
  private lateinit var spi : syriDorKeySPI
  /**
   * Assigned only in the initSyriDorKey branch, just before api.Initialize receives it.
   */
  private lateinit var filePath :String
  /**
   * Set from the "enableDebug" argument of "init" and passed to AuthLibAPI.EnableDebugLog; it
   * stays false until "init" arrives.
   */
  private var debugEnabled:Boolean=false
  /**
   * Result codes compared with RspInitLoginField.errorCode in initLogin. successCode leads to a
   * map with the device keys; reauth, blocked, locked, unknown and invalid codes lead to a success
   * map with errorMessage; any other value becomes a channel error.
   */
  private val successCode = 0
  private val reauthCode = 3
  private val unknownCode = -1
  private val invalidCode = -2
  private val lockedCode = -3
  private val blockedCode = 91
  /**
   * The Dart side must open a MethodChannel under this exact name, or none of its calls reach
   * onMethodCall.
   */
  private val channelName  = "authLibAPIChannel"
  /**
   * Default endpoint applied when the plugin attaches; the "init" call replaces it with its
   * authlibUrl argument.
   */
  private val baseUrl = "https://mobileuat.broker.example/omswebapi/api/"

  /**
   * These getters only return the constants above and are used only in the initLogin response
   * checks.
   */
  private fun getBlockedCode():Int{
    return blockedCode
  }

  private fun getLockedCode():Int{
    return lockedCode
  }

  private fun getUnknownCode():Int{
    return unknownCode
  }
  private fun getInvalidCode():Int{
    return invalidCode
  }

  private fun getReauthCode():Int{
    return reauthCode
  }

  private fun getSuccessCode():Int{
    return successCode
  }

  /**
   * Upper-cases the first letter after each whitespace run and copies every other character
   * unchanged. Non-letters do not use up the capital, so "3d phone" becomes "3D Phone", while
   * "sm-g991b" becomes "Sm-g991b". Empty input is returned as is.
   */
  private fun capitalizeWords(str: String): String {
    if (TextUtils.isEmpty(str)) return str

    val arr = str.toCharArray()
    var capitalizeNext = true

    val sb = StringBuilder()
    for (c in arr) {
      // The continue skips the plain append below, so the capitalised letter is not added a second
      // time.
      if (capitalizeNext && Character.isLetter(c)) {
        sb.append(Character.toUpperCase(c))
        capitalizeNext = false
        continue
      } else if (Character.isWhitespace(c)) {
        capitalizeNext = true
      }

      sb.append(c)
    }

    return sb.toString()
  }

  /**
   * Joins device name and OS version with "~". For example, manufacturer "xyz", model "Phone 5"
   * and release "13" give "Xyz Phone 5~Android 13". bindDevice uses this as aliasName when no
   * alias is passed.
   */
  private fun getDeviceDescription(): String {
    val deviceName = getDeviceName()
    val androidVersion = getAndroidVersion()
    return "$deviceName~$androidVersion"
  }

  private fun getAndroidVersion(): String {
    return "Android ${Build.VERSION.RELEASE}"
  }

  /**
   * When the model already begins with the manufacturer (a case-sensitive check), only the model
   * is used, so "xyz" and "xyz A1" give "Xyz A1" rather than repeating the maker. Otherwise the
   * capitalised manufacturer is put before the unchanged model.
   */
  private fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    if (model.startsWith(manufacturer)) {
      return capitalizeWords(model)
    }
    return "${capitalizeWords(manufacturer)} $model"
  }

  /**
   * Walks every interface and every address in enumeration order and returns the first
   * non-loopback IPv4 address; IPv6 addresses are skipped. If nothing matches, or enumeration
   * throws, it returns null, which getUserList passes on as localIP.
   */
  private fun getLocalIpAddress(): String? {
    try {
      val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
      for (intf in interfaces) {
        val addrs = Collections.list(intf.inetAddresses)
        for (addr in addrs) {
          if (!addr.isLoopbackAddress) {
            val sAddr = addr.hostAddress.uppercase()
            val isIPv4 = addr is Inet4Address
            if (isIPv4) return sAddr
          }
        }
      }
    } catch (e: Exception) {
    }
    return null
  }

  /**
   * Looks for an interface named wlan0, compared case-insensitively, and formats its hardware
   * address as colon-separated two-digit upper-case hex. For example, bytes 0x0A and 0xF0 give
   * "0A:F0". It returns "" when wlan0 reports no hardware address, and the fixed string below when
   * no wlan0 is found or enumeration throws.
   */
  private fun getMacAddress(): String {
    try {
      val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
      for (networkInterface in interfaces) {

        if (networkInterface.name.equals("wlan0", true)) {
          val macBytes = networkInterface.hardwareAddress ?: return ""
            val macAddress = StringBuilder()
          for (b in macBytes) {
            // For a Byte, %02X prints the unsigned value, so a negative byte such as 0xF0 appears
            // as "F0" and not with a minus sign.
            macAddress.append(String.format("%02X:", b))
          }
          // Drops the trailing colon left by the loop. The check skips this when the address array
          // is empty, where deleteCharAt(-1) would throw.
          if (macAddress.isNotEmpty()) {
            macAddress.deleteCharAt(macAddress.length - 1)
          }
          return macAddress.toString()
        }
      }
    } catch (ex: Exception) {
    }
    return "02:00:00:00:00:00"
  }

  /**
   * Registers this object as the channel handler, then builds the AuthLibAPI client on baseUrl and
   * creates the api and spi pair. spi is not registered with api, and api is not opened, until the
   * initSyriDorKey branch runs.
   */
  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {

    channel = MethodChannel(flutterPluginBinding.binaryMessenger, channelName)
    channel.setMethodCallHandler(this)
    context = flutterPluginBinding.applicationContext
    // applicationContext is cast because AuthLibAPI.CreateAPI takes an Application.
    authLibAPI = AuthLibAPI.CreateAPI(context as Application?)
    authLibAPI.SetURL(baseUrl)
    api = syriDorKeyAPI.CreateAPI()
    spi = syriDorKeySPI()

  }

  /**
   * Matches call.method by exact, case-sensitive string comparison; any name not listed falls
   * through to notImplemented. Each branch replies once on result, either right away or from its
   * callback.
   */
  override fun onMethodCall(call: MethodCall, result: Result) {
    if (call.method == "init") {
      // A missing or null enableDebug argument turns debug logging off.
      debugEnabled = call.argument<Boolean?>("enableDebug") ?: false
      authLibAPI.EnableDebugLog(debugEnabled)
      // The authlibUrl argument is passed on without a default, unlike the request fields in the
      // other branches.
      authLibAPI.SetURL(call.argument("authlibUrl"))
      result.success(null)

    } else if (call.method == "initLogin") {
      var request = ReqInitLoginField()
      request.account = call.argument<String>("account") ?:""
      request.appID = call.argument<String>("appID") ?:""
      request.appVersion = call.argument<String>("appVersion") ?:""
      request.clientIP = call.argument<String>("clientIP") ?:""
      // The MAC address always comes from the wlan0 lookup here, never from the Dart arguments.
      request.macAddress = getMacAddress()
      authLibAPI.InitLogin(request, object : SimpleCallBack<RspInitLoginField>() {
        override fun onSuccess(rspInitLoginField: RspInitLoginField) {
          // Three outcomes. Success with a non-blank accesskey returns four strings. A listed
          // failure code, for example 3, returns {"errorCode":"3","errorMessage":...} as a
          // success, so Dart must check errorCode. Any other code, for example 5, becomes
          // error("5", message).
          if (rspInitLoginField.errorCode == getSuccessCode()) {
            var res = HashMap<String, String> ()
            res["errorCode"] = rspInitLoginField.errorCode.toString()
            res["deviceFingerprint"] = rspInitLoginField.deviceFingerprint
            res["deviceToken"] = rspInitLoginField.deviceToken
            res["accessKey"] = rspInitLoginField.accesskey
            if(rspInitLoginField.accesskey.isNullOrBlank()){
              result.error("-1","Invalid accesskey return" , null)
            }else
            result.success(res)

          }
          else if (rspInitLoginField.errorCode == getReauthCode() || rspInitLoginField.errorCode == getBlockedCode() ||
                  rspInitLoginField.errorCode == getLockedCode() ||rspInitLoginField.errorCode == getUnknownCode() ||
                  rspInitLoginField.errorCode == getInvalidCode()) {
            var res = HashMap<String, String> ()
            res["errorCode"] = rspInitLoginField.errorCode.toString()
            res["errorMessage"] = rspInitLoginField.errorMessage
            result.success(res)

          }
          else{
            result.error(rspInitLoginField.errorCode.toString(),rspInitLoginField.errorMessage , null)
          }
        }

        // Transport or library exceptions are reported with the code "-1", which is the same text
        // as unknownCode in a success map, so Dart tells them apart by error versus success.
        override fun onError(e: Exception) {
          result.error("-1",e.message , null)

        }
      })

    } else if (call.method == "bindDevice") {
      var request = ReqBindDeviceField()
      request.account = call.argument<String>("account") ?:""
      // The Dart "token" argument fills the otp field.
      request.otp = call.argument<String>("token") ?:""
      request.appID = call.argument<String>("appID") ?:""
      request.appVersion = call.argument<String>("appVersion") ?:""
      request.clientIP = call.argument<String>("clientIP") ?:""
      request.macAddress = getMacAddress()
      request.loaction = call.argument<String>("loaction") ?:""
      // If no alias is passed, the alias is built from manufacturer, model and Android version.
      request.aliasName = call.argument<String>("aliasName") ?: getDeviceDescription()

      authLibAPI.BindDevice(request, object : SimpleCallBack<RspBindDeviceField>() {
        // Every bind response is returned as a success map whatever its errorCode, unlike
        // initLogin, so the caller must check errorCode itself.
        override fun onSuccess(rspBindDeviceField: RspBindDeviceField) {
          var res = HashMap<String, String> ()
          res["errorCode"] = rspBindDeviceField.errorCode.toString()
          res["account"] = rspBindDeviceField.account
          res["deviceFingerprint"] = rspBindDeviceField.deviceFingerprint
          res["deviceToken"] = rspBindDeviceField.deviceToken
          res["secretKey"] = rspBindDeviceField.secretKey
          result.success(res)
        }

        override fun onError(e: Exception) {
          result.error("-1", e.message , null)

        }
      })

    }
    else if (call.method == "getMacAddress") {
      result.success(getMacAddress())
    }
    else if (call.method == "initSyriDorKey") {
      // The key database is placed in the app's standard databases directory under a fixed file
      // name.
      filePath = context.getDatabasePath("SyridorKeyAPI.db").path
      // Every syriDorKey call below uses api, so "initSyriDorKey" has to be called first after the
      // engine attaches.
      api.RegisterSPI(spi)
      api.Initialize(filePath)
      result.success(true)
    }
    else if (call.method =="updateActivateData") {
      // Each field is copied from the argument of the same name, with "" or 0 for missing keys.
      // The library's return value goes straight back to Dart as the result.
      val reqActivateField = ReqActivateField()

      reqActivateField.brokerID = call.argument<String>("brokerID") ?: ""
      reqActivateField.activationCode = call.argument<String>("activationCode") ?: ""
      reqActivateField.clientIP = call.argument<String>("clientIP") ?: ""
      reqActivateField.deviceOS = call.argument<String>("deviceOS") ?: ""
      reqActivateField.location = call.argument<String>("location") ?: ""
      reqActivateField.deviceID = call.argument<String>("deviceID") ?: ""
      reqActivateField.localIP = call.argument<String>("localIP") ?: ""
      reqActivateField.timeZone = call.argument<String>("timeZone") ?: ""
      reqActivateField.MACAddress = call.argument<String>("MACAddress") ?: ""
      reqActivateField.deviceToken = call.argument<String>("deviceToken") ?: ""
      reqActivateField.encryptedSecurityKey = call.argument<String>("encryptedSecurityKey") ?: ""
      reqActivateField.encryptedUserCode = call.argument<String>("encryptedUserCode") ?: ""
      reqActivateField.userCode = call.argument<String>("userCode") ?: ""
      reqActivateField.reference = call.argument<String>("reference") ?: ""
      reqActivateField.errorCode = call.argument<Int>("errorCode") ?: 0
      reqActivateField.errorMsg = call.argument<String>("errorMsg") ?: ""
      reqActivateField.requestHead = call.argument<String>("requestHead") ?: ""
      reqActivateField.time = call.argument<String>("time") ?: ""
      reqActivateField.webAPIUrl = call.argument<String>("webAPIUrl") ?: ""
      reqActivateField.AppVersion = call.argument<String>("AppVersion") ?: ""
      reqActivateField.AppID = call.argument<String>("AppID") ?: ""


      result.success(api.UpdateActivateData(reqActivateField))
    }
    else if (call.method =="updateRequestOtp"){
      val reqOTPField = ReqOTPField()
      // Here the argument type is inferred from the field, and a missing notifyType becomes 0.
      reqOTPField.notifyType = call.argument("notifyType") ?: 0
      reqOTPField.userCode = call.argument<String>("userCode") ?: ""
      reqOTPField.clientIP = call.argument<String>("clientIP") ?: ""
      reqOTPField.deviceOS = call.argument<String>("deviceOS") ?: ""
      reqOTPField.location = call.argument<String>("location") ?: ""
      reqOTPField.deviceID = call.argument<String>("deviceID") ?: ""
      reqOTPField.timeZone = call.argument<String>("timeZone") ?: ""
      reqOTPField.localIP = call.argument<String>("localIP") ?: ""
      reqOTPField.MACAddress = call.argument<String>("MACAddress") ?: ""
      reqOTPField.brokerID = call.argument<String>("brokerID") ?: ""
      reqOTPField.notifyAddress = call.argument<String>("notifyAddress") ?: ""
      reqOTPField.userType = call.argument<Int>("userType") ?: 0
      reqOTPField.OTPResend = call.argument<Int>("OTPResend") ?: 0
      reqOTPField.errorCode = call.argument<Int>("errorCode") ?: 0
      reqOTPField.errorMsg = call.argument<String>("errorMsg") ?: ""
      reqOTPField.requestHead = call.argument<String>("requestHead") ?: ""
      reqOTPField.time = call.argument<String>("time") ?: ""
      reqOTPField.reference = call.argument<String>("reference") ?: ""
      result.success(api.UpdateRequestOTPData(reqOTPField))

    }
    else if (call.method =="updateAckTokenData"){
      val reqAckTokenField = ReqAckTokenField()
      reqAckTokenField.brokerID = call.argument<String>("brokerID") ?: ""
      reqAckTokenField.activationCode = call.argument<String>("activationCode") ?: ""
      reqAckTokenField.clientIP = call.argument<String>("clientIP") ?: ""
      reqAckTokenField.deviceOS = call.argument<String>("deviceOS") ?: ""
      reqAckTokenField.location = call.argument<String>("location") ?: ""
      reqAckTokenField.deviceID = call.argument<String>("deviceID") ?: ""
      reqAckTokenField.localIP = call.argument<String>("localIP") ?: ""
      reqAckTokenField.timeZone = call.argument<String>("timeZone") ?: ""
      reqAckTokenField.MACAddress = call.argument<String>("MACAddress") ?: ""
      reqAckTokenField.deviceToken = call.argument<String>("deviceToken") ?: ""
      reqAckTokenField.encryptedSecurityKey = call.argument<String>("encryptedSecurityKey") ?: ""
      reqAckTokenField.encryptedUserCode = call.argument<String>("encryptedUserCode") ?: ""
      reqAckTokenField.userCode = call.argument<String>("userCode") ?: ""
      reqAckTokenField.reference = call.argument<String>("reference") ?: ""
      reqAckTokenField.errorCode = call.argument<Int>("errorCode") ?: 0
      reqAckTokenField.errorMsg = call.argument<String>("errorMsg") ?: ""
      reqAckTokenField.requestHead = call.argument<String>("requestHead") ?: ""
      reqAckTokenField.time = call.argument<String>("time") ?: ""
      reqAckTokenField.webAPIUrl = call.argument<String>("webAPIUrl") ?: ""
      reqAckTokenField.AppVersion = call.argument<String>("AppVersion") ?: ""
      reqAckTokenField.AppID = call.argument<String>("AppID") ?: ""
      result.success(api.UpdateAckTokenData(reqAckTokenField))
    }
    else if (call.method =="CalculateTOTP"){
      // Both arguments are passed without defaults, so a missing "brokerID" or "userId" reaches
      // CalculateTOTP as null.
      result.success(api.CalculateTOTP(call.argument<String>("brokerID"), call.argument<String>("userId")))
    }
    else if (call.method =="updateDeleteKeyData"){
      val reqDeleteKeyField = DeleteKeyField()
      reqDeleteKeyField.userCode = call.argument<String>("userCode") ?: ""
      reqDeleteKeyField.brokerID = call.argument<String>("brokerID") ?: ""
      reqDeleteKeyField.deleteKeyType = call.argument<Int>("deleteKeyType") ?: 0
      reqDeleteKeyField.clientIP = call.argument<String>("clientIP") ?: ""
      reqDeleteKeyField.deviceOS = call.argument<String>("deviceOS") ?: ""
      reqDeleteKeyField.location = call.argument<String>("location") ?: ""
      reqDeleteKeyField.deviceID = call.argument<String>("deviceID") ?: ""
      reqDeleteKeyField.localIP = call.argument<String>("localIP") ?: ""
      reqDeleteKeyField.timeZone = call.argument<String>("timeZone") ?: ""
      reqDeleteKeyField.errorCode = call.argument<Int>("errorCode") ?: 0
      reqDeleteKeyField.errorMsg = call.argument<String>("errorMsg") ?: ""
      reqDeleteKeyField.requestHead = call.argument<String>("requestHead") ?: ""
      reqDeleteKeyField.time = call.argument<String>("time") ?: ""
      reqDeleteKeyField.reference = call.argument<String>("reference") ?: ""
      reqDeleteKeyField.encryptedSecurityKey = call.argument<String>("encryptedSecurityKey") ?: ""
      result.success(api.UpdateDeleteKeyData(reqDeleteKeyField))


    }
    else if (call.method =="getUserList"){
      // MAC and local IP are found natively, while the other fields come from the keys "clientIp",
      // "deviceId" and "deviceOs", spelled differently from the other branches.
      val deviceInfo = DeviceInfoField()
      deviceInfo.MACAddress = getMacAddress()
      deviceInfo.clientIP = call.argument<String>("clientIp") ?: ""
      deviceInfo.deviceID = call.argument<String>("deviceId") ?: ""
      deviceInfo.deviceOS = call.argument<String>("deviceOs") ?: ""
      deviceInfo.localIP = getLocalIpAddress()
      var ret = ArrayList<HashMap<String,String>>()
      try {
        // Each user becomes a map of strings, with numeric seqID and ackStatus converted by
        // toString. An empty list returns an empty list, and any exception from the lookup or
        // conversion is reported as error "-1".
        val list = api.GetUserList(deviceInfo)
        for (user in list) {
          var hashMap  = HashMap<String,String>()
          hashMap["brokerID"] =user.brokerID
          hashMap["userCode"] =user.userCode
          hashMap["webAPIUrl"] =user.webAPIUrl
          hashMap["seqID"] =user.seqID.toString()
          hashMap["ackStatus"] =user.ackStatus.toString()
          hashMap["activationCode"] =user.activationCode
          hashMap["deviceToken"] =user.deviceToken
          hashMap["securityKey"] =user.securityKey
          ret.add(hashMap)
        }
        result.success(ret)
      } catch (e: Exception) {
        result.error("-1",e.message , null)
      }
    }
    else if (call.method =="updateSSMData"){
      // Fills a response-shaped struct from Dart arguments and hands it to the library; a missing
      // SSMPort defaults to 0 and RestfulStatus to false.
      val rspGetSSMField = RspGetSSMField()
      rspGetSSMField.brokerID = call.argument<String>("brokerID") ?: ""
      rspGetSSMField.errorCode = call.argument<Int>("errorCode") ?: 0
      rspGetSSMField.errorMsg = call.argument<String>("errorMsg") ?: ""
      rspGetSSMField.reference = call.argument<String>("reference") ?: ""
      rspGetSSMField.requestHead = call.argument<String>("requestHead") ?: ""
      rspGetSSMField.SSMIP = call.argument<String>("SSMIP") ?: ""
      rspGetSSMField.SSMPort = call.argument<Int>("SSMPort") ?: 0
      rspGetSSMField.webApiURL = call.argument<String>("webApiURL") ?: ""
      rspGetSSMField.RestfulStatus = call.argument<Boolean>("RestfulStatus") ?: false
      result.success(api.UpdateGetSSMData(rspGetSSMField))

    }
    else if (call.method =="updateReactivateData"){
      // Same pattern as the other update branches: arguments are copied with defaults, and the
      // library's return value is sent back unchanged.
      val reactivateField = ReactivateField()
      reactivateField.userCode = call.argument<String>("userCode") ?: ""
      reactivateField.OTP = call.argument<String>("OTP") ?: ""
      reactivateField.brokerID = call.argument<String>("brokerID") ?: ""
      reactivateField.timeZone = call.argument<String>("timeZone") ?: ""
      reactivateField.localIP = call.argument<String>("localIP") ?: ""
      reactivateField.clientIP = call.argument<String>("clientIP") ?: ""
      reactivateField.deviceOS = call.argument<String>("deviceOS") ?: ""
      reactivateField.location = call.argument<String>("location") ?: ""
      reactivateField.deviceID = call.argument<String>("deviceID") ?: ""
      reactivateField.MACAddress = call.argument<String>("MACAddress") ?: ""
      reactivateField.errorCode = call.argument<Int>("errorCode") ?: 0
      reactivateField.errorMsg = call.argument<String>("errorMsg") ?: ""
      reactivateField.requestHead = call.argument<String>("requestHead") ?: ""
      reactivateField.time = call.argument<String>("time") ?: ""
      reactivateField.reference = call.argument<String>("reference") ?: ""
      reactivateField.userType = call.argument<Int>("userType") ?: 0
      reactivateField.notifyType = call.argument<Int>("notifyType") ?: 0
      reactivateField.tokenType = call.argument<Int>("tokenType") ?: 0
      result.success(api.UpdateReactivateData(reactivateField))
    }
    else {
      // Lets the Dart side receive a MissingPluginException for any method name not handled above.
      result.notImplemented()
    }
  }

  /**
   * Only the channel handler is cleared; the API objects stay until a later attach replaces them
   * with new instances.
   */
  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
  }
}
