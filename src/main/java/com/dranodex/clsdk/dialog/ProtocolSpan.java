/*
 * A clickable span for the privacy dialog's two agreement labels. A tap calls the user agreement
 * or privacy policy listener that matches the span's type, and the link is drawn in a fixed yellow
 * with no underline.
 */
package com.dranodex.clsdk.dialog;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

final class ProtocolSpan extends ClickableSpan {
    final PrivacyGuideDialog dialog;
    final int type; // 用户协议或隐私政策，取值见 PolicyType

    ProtocolSpan(PrivacyGuideDialog pgDialog, int type) {
        dialog = pgDialog;
        this.type = type;
    }

    @Override
    public final void onClick(View widget) {
        // If the listener for the matching type is null, the tap does nothing. Any other type
        // value is also ignored.
        if (PolicyType.USER_AGREEMENT == type && dialog.userAgreementListener != null) {
            dialog.userAgreementListener.onUserAgreementClick();
        } else if (PolicyType.PRIVACY_POLICY == type && dialog.privacyPolicyListener != null) {
            dialog.privacyPolicyListener.onPrivacyPolicyClick();
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // super applies the default link color and underline first, so the overrides below must
        // come after it.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#f7cc46"));   // 设置字体颜色
        ds.setUnderlineText(false);   // 不显示下划线
    }
}
