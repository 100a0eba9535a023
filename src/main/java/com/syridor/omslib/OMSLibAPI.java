package com.syridor.omslib;

/**
 * JNI 函式庫連接 API
 */
public class OMSLibAPI {

    /**
     * 禁止直接new實體
     */
    private OMSLibAPI() {}

    /**
     * 初始化OMSLibAPI實體
     */
    private static final OMSLibAPI apiInstance = new OMSLibAPI();
    /**
     * Creating apiInstance runs this initializer, which loads OMSLibAdapter and its native
     * library, so a load failure surfaces on first use of OMSLibAPI.
     */
    private OMSLibAdapter adapter = OMSLibAdapter.getInstance();

    /**
     * 產生OMSLibAPI實體
     *
     * @return static OMSLibAPI實體
     */
    public static OMSLibAPI CreateAPI() {
        // Always returns the one instance built when the class loads, with no lazy creation or
        // locking.
        return apiInstance;
    }

    /**
     * 將data使用TOTP加密
     *
     * @param data 原始資料
     * @return String 加密後資料
     */
    public String CalculateTOTP(String data) {
        return adapter.CalculateTOTP(data);
    }

    /**
     * 將data使用DES解密
     * @param data 原始資料
     * @return 解密後資料
     */
    public String DESDataDecrypt(String data) {
        return adapter.DESDataDecrypt(data);
    }

    /**
     * 將data使用DES加密
     * @param data 原始資料
     * @return 加密後資料
     */
    public String DESDataEncrypt(String data) {
        return adapter.DESDataEncrypt(data);
    }
}
