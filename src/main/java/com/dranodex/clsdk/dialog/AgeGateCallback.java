package com.dranodex.clsdk.dialog;

/**
 * 未成年人确认提示后，将姓名和身份证号交给实名认证回调
 */
final class AgeGateCallback {

    final SubmitClickListener submitListener;
    final String name;
    final String idCard;

    AgeGateCallback(SubmitClickListener submitListener, String name, String idCard) {
        this.submitListener = submitListener;
        this.name = name;
        this.idCard = idCard;
    }

    /**
     * Called when the minor's tip is confirmed. With no real-name listener it does nothing.
     */
    void onConfirm() {
        RealNameCallback realNameListener = submitListener.dialog.realNameListener;
        if (realNameListener != null) {
            realNameListener.onSubmit(name, idCard);
        }
    }
}
