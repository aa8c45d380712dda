/*
 * A loading dialog that shows a fixed waiting message under a theme resolved by name. It ignores
 * outside taps and skips showing when its Activity context is finishing or destroyed.
 */
package com.dranodex.clsdk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.dranodex.clsdk.utils.ResourceUtil;

public final class ProgressDialog extends Dialog {

    private Context context;
    private String message;

    public ProgressDialog(Context context) {
        super(context, ResourceUtil.getStyleId(context, "clSingleProgressStyle"));
        this.context = context;
        // Nothing in this class assigns message again, so onCreate always shows the default 请稍后...
        // text.
        this.message = null;
        // Outside taps are ignored. setCancelable is never called, so the back key can still
        // cancel the dialog.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // 设置布局文件
        setContentView(ResourceUtil.getLayoutId(context, "cl_single_dialog_progress"));

        // 获取布局中的 TextView，并设置进度条显示信息
        TextView tvProgressMessage = findViewById(ResourceUtil.getId(context, "cl_single_progress_msg_tv"));
        tvProgressMessage.setText(TextUtils.isEmpty(message) ? "请稍后..." :  message);
    }

    /**
     * 显示 ProgressDialog，Activity 正在结束或已销毁时不显示
     */
    @Override
    public final void show() {
        // Only an Activity context is checked. Any other context type goes straight to
        // super.show().
        if(this.context instanceof Activity) {
            Activity activity = (Activity) context;
            if(activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        super.show();
    }
}
