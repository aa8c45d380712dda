/*
 * Shows the ID card clear icon whenever the field holds any text and hides it when the field is
 * empty, on every text change.
 */
package com.dranodex.clsdk.dialog;

import android.view.View;

final class IdCardTextWatcher extends DialogTextWatcher {

    final RealNameDialog dialog;

    IdCardTextWatcher(RealNameDialog dlg) {
        super(dlg);
        dialog = dlg;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        dialog.idCardClearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
