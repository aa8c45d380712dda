package com.dranodex.clsdk.dialog;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {

    final MinorTipDialog dialog;

    ConfirmClickListener(MinorTipDialog mtDialog) {
        dialog = mtDialog;
    }

    @Override
    public final void onClick(View v) {
        // The tip closes first, then the name and ID go on to the real-name callback.
        dialog.dismiss();
        dialog.ageGateCallback.onConfirm();
    }
}
