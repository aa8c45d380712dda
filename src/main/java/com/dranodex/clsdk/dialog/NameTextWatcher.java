/*
 * Shows the name field's clear icon whenever the field holds any text and removes it from the
 * layout when empty, on every text change.
 */
package com.dranodex.clsdk.dialog;

import android.view.View;

final class NameTextWatcher extends DialogTextWatcher {

    final RealNameDialog dialog;

    NameTextWatcher(RealNameDialog dlg) {
        super(dlg);
        dialog = dlg;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        dialog.nameClearButton.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
