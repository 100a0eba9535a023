package com.syridor.omslib;

/**
 * JNI 函式庫 連接 Adapter
 */
public class OMSLibAdapter {

    /** 禁止直接new實體*/
    private OMSLibAdapter() {}

    /** 初始化OMSLibAdapter實體*/
    private static final OMSLibAdapter apiInstance = new OMSLibAdapter();

    static {
        // Runs once, on class initialization. None of the native methods below can be called until
        // this load succeeds.
        System.loadLibrary( "OMSLibAdapter" );
    }

    /**
     * 產生OMSLibAdapter實體
     * @return OMSLibAdapter實體
     */
    final static OMSLibAdapter getInstance() {
        // Package-private, so only classes in com.syridor.omslib, such as OMSLibAPI, can reach the
        // instance.
        return apiInstance;
    }
    /**
     * 將data使用TOTP加密
     * @param data 原始資料
     * @return 加密後資料
     */
    public native String CalculateTOTP(String data);

    /**
     * 將data使用DES解密
     * @param data 原始資料
     * @return 解密後資料
     */
    public native String DESDataDecrypt(String data);

    /**
     * 將data使用DES加密
     * @param data 原始資料
     * @return 加密後資料
     */
    public native String DESDataEncrypt(String data);
}
