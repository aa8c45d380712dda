package com.dranodex.clsdk.dialog;

/**
 * 查看认证服务协议
 */
public interface ProtocolCallback {

    /**
     * Called when the protocol text in the real-name dialog is tapped.
     */
    void onProtocolClick();
}
