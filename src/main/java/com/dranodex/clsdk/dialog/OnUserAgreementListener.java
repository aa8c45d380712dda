/*
 * Callback the privacy guide dialog calls when the user agreement link is tapped.
 */
package com.dranodex.clsdk.dialog;

/**
 * 查看用户协议
 */
public interface OnUserAgreementListener {

    void onUserAgreementClick();
}
