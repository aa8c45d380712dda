/*
 * Handles the privacy dialog's reject button by showing a centered toast that says consent is
 * required, and leaves the dialog open.
 */
package com.dranodex.clsdk.dialog;

import android.view.View;

import com.dranodex.clsdk.utils.ToastUtil;

final class RejectClickListener implements View.OnClickListener {

    final PrivacyGuideDialog dialog;

    RejectClickListener(PrivacyGuideDialog pgDialog) {
        dialog = pgDialog;
    }

    @Override
    public final void onClick(View v) {
        ToastUtil.centerS("需同意才能进入游戏", dialog.context);
    }
}
