package com.dranodex.clsdk.dialog;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Base of the real-name dialog's field watchers, which override only onTextChanged.
 */
abstract class DialogTextWatcher implements TextWatcher {

    DialogTextWatcher(RealNameDialog dlg) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
