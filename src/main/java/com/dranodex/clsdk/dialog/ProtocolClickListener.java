/*
 * Passes taps on the real-name dialog's protocol text to its optional protocol callback and leaves
 * the dialog open.
 */
package com.dranodex.clsdk.dialog;

import android.view.View;

final class ProtocolClickListener implements View.OnClickListener {

    final RealNameDialog dialog;

    ProtocolClickListener(RealNameDialog dlg) {
        dialog = dlg;
    }

    @Override
    public final void onClick(View v) {
        if (dialog.protocolListener != null) {
            dialog.protocolListener.onProtocolClick();
        }
    }
}
