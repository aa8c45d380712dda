/*
 * Handles the privacy guide dialog's agree button by calling the dialog's optional agree listener
 * and then dismissing the dialog.
 */
package com.dranodex.clsdk.dialog;

import android.view.View;

final class AgreeClickListener implements View.OnClickListener {

    final PrivacyGuideDialog dialog;

    AgreeClickListener(PrivacyGuideDialog pgDialog) {
        dialog = pgDialog;
    }

    @Override
    public final void onClick(View v) {
        if (dialog.agreeListener != null) {
            dialog.agreeListener.onAgree();
        }
        dialog.dismiss();
    }
}
