/*
 * A full-screen, transparent dialog that collects a real name and an ID card number, and cannot be
 * canceled by the back key or outside taps. The static show method builds it with two callbacks,
 * either of which may be null. onCreate binds the views and attaches the text watchers and click
 * listeners. These read the package-visible view and callback fields directly, so the view fields
 * are set only once onCreate has run. Validation, the under-18 branch and the dismissal all happen
 * in SubmitClickListener.
 */
package com.dranodex.clsdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranodex.clsdk.utils.ResourceUtil;

/**
 * 实名认证弹窗（全屏）
 */
public final class RealNameDialog extends Dialog {

    /**
     * This field is package-visible so the watchers and listeners can reach the view, and it is
     * assigned in onCreate.
     */
    EditText        nameInput;
    ImageView       nameClearButton;
    EditText        idCardInput;
    ImageView       idCardClearButton;
    private Button  submitButton;
    CheckBox        protocolCheckBox;
    private TextView          protocolText;

    Context         context;
    /**
     * SubmitClickListener calls this with the name and ID card of a user aged 18 or over. It may
     * be null.
     */
    RealNameCallback realNameListener;
    /**
     * Called when the protocol text is tapped. It may be null.
     */
    ProtocolCallback protocolListener;

    private RealNameDialog(Context context,
                           RealNameCallback realNameListener,
                           ProtocolCallback protocolListener) {

        // This platform theme is full-screen and translucent. The window changes below also remove
        // the title, the dim layer and the background.
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        this.context = context;
        this.realNameListener = realNameListener;
        this.protocolListener = protocolListener;

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // A window feature has to be requested before setContentView, which runs later in
        // onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);   // 去除 Dialog 自带的标题栏
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);   // 去除 Dialog 自带的背景蒙层
        getWindow().getDecorView().setBackgroundColor(this.context.getResources().getColor(android.R.color.transparent)); // 将 DecorView 设置为透明
    }

    public static void show(Context context,
                            RealNameCallback realNameListener,
                            ProtocolCallback protocolListener) {


        // The dialog is only dismissed by a submit that passes every check.
        RealNameDialog dialog = new RealNameDialog(context, realNameListener, protocolListener);
        dialog.show();
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(ResourceUtil.getLayoutId(context, "cl_single_dialog_real_name"));

        nameInput = findViewById(ResourceUtil.getId(context, "cl_single_et_real_name"));
        nameClearButton = findViewById(ResourceUtil.getId(context, "cl_single_iv_real_name_clear"));
        idCardInput = findViewById(ResourceUtil.getId(context, "cl_single_et_id_card"));
        idCardClearButton = findViewById(ResourceUtil.getId(context, "cl_single_iv_id_card_clear"));
        submitButton = findViewById(ResourceUtil.getId(context, "cl_single_btn_submit"));
        protocolCheckBox = findViewById(ResourceUtil.getId(context, "cl_single_cb_protocol"));
        protocolText = findViewById(ResourceUtil.getId(context, "cl_single_tv_protocol"));
        // Adds the underline flag to the paint's existing flags, anti-aliasing among them.
        protocolText.getPaint().setFlags(protocolText.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG); // 设置下划线

        // Each field's watcher toggles that field's clear icon. Each clear icon empties its field,
        // which fires the watcher again and hides the icon.
        nameInput.addTextChangedListener(new NameTextWatcher(this));

        nameClearButton.setOnClickListener(new ClearNameClickListener(this));

        idCardInput.addTextChangedListener(new IdCardTextWatcher(this));

        idCardClearButton.setOnClickListener(new ClearIdCardClickListener(this));

        // Tapping the protocol text does not tick the checkbox, and submit still requires the box
        // to be checked.
        protocolText.setOnClickListener(new ProtocolClickListener(this));

        submitButton.setOnClickListener(new SubmitClickListener(this));
    }
}
