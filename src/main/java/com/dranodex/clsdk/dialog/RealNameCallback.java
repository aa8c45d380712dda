package com.dranodex.clsdk.dialog;

/**
 * 实名认证提交回调
 */
public interface RealNameCallback {

    /**
     * Called with the trimmed name and ID card number once every check passes (for a minor, after
     * the minor's tip is confirmed).
     */
    void onSubmit(String name, String idCard);
}
