/*
 * Shows the minor's anti-addiction tip. show() builds and opens the dialog, and onCreate inflates
 * a layout found by name. onCreate also wires the confirm button to a ConfirmClickListener, which
 * dismisses the dialog and then has the held AgeGateCallback pass the name and ID on to the
 * real-name callback.
 */
package com.dranodex.clsdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import com.dranodex.clsdk.utils.ResourceUtil;

/**
 * 未成年人防沉迷提示弹窗
 */
final class MinorTipDialog extends Dialog {

    /**
     * Kept for the by-name resource lookups in onCreate.
     */
    Context         context;
    AgeGateCallback ageGateCallback;

    /**
     * Private so the dialog is only built through show(). It is not cancelable; only the confirm
     * button closes it.
     */
    private MinorTipDialog(Context context, AgeGateCallback ageGateCallback) {
        // The theme is looked up by name in the app's package; a missing style gives id 0.
        super(context, ResourceUtil.getStyleId(context, "clSingleDetailDialogTheme"));
        this.context = context;
        this.ageGateCallback = ageGateCallback;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    static void show(Context context, AgeGateCallback ageGateCallback) {
        MinorTipDialog dialog = new MinorTipDialog(context, ageGateCallback);
        dialog.show();
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(ResourceUtil.getLayoutId(context, "cl_single_dialog_minor_tip"));

        Button confirmButton = findViewById(ResourceUtil.getId(context, "cl_single_btn_confirm"));
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
    }
}
