/*
 * Callback the privacy guide dialog calls when the privacy policy link is tapped.
 */
package com.dranodex.clsdk.dialog;

/**
 * 查看隐私政策
 */
public interface OnPrivacyPolicyListener {

    void onPrivacyPolicyClick();
}
