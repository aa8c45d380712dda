/*
 * Empties the real-name dialog's ID card field when its clear icon is tapped, and the field's text
 * watcher then hides that icon.
 */
package com.dranodex.clsdk.dialog;

import android.view.View;

final class ClearIdCardClickListener implements View.OnClickListener {

    final RealNameDialog dialog;

    ClearIdCardClickListener(RealNameDialog dlg) {
        dialog = dlg;
    }

    @Override
    public final void onClick(View v) {
        dialog.idCardInput.setText("");
    }
}
