/*
 * Callback the privacy guide dialog calls when the user taps agree.
 */
package com.dranodex.clsdk.dialog;

/**
 * 同意协议处理监听器
 */
public interface OnAgreeListener {

    void onAgree();
}
