/*
 * Integer codes that tell the user agreement and the privacy policy apart.
 */
package com.dranodex.clsdk.dialog;

/**
 * 协议类型
 */
final class PolicyType {

    /** 用户协议 */
    static final int USER_AGREEMENT = 1;
    /** 隐私政策 */
    static final int PRIVACY_POLICY = 2;

    private PolicyType() {
    }
}
