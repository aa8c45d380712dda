/*
 * Validates the real-name form when submit is tapped. It checks the name, then the ID card, then
 * the protocol checkbox, and stops at the first failure with a toast while the dialog stays open.
 * On success it branches on the age read from the ID card and then dismisses the dialog.
 */
package com.dranodex.clsdk.dialog;

import android.text.TextUtils;
import android.view.View;

import com.dranodex.clsdk.utils.RegexUtil;
import com.dranodex.clsdk.utils.TimeUtil;
import com.dranodex.clsdk.utils.ToastUtil;

final class SubmitClickListener implements View.OnClickListener {

    final RealNameDialog dialog;

    SubmitClickListener(RealNameDialog dlg) {
        dialog = dlg;
    }

    @Override
    public final void onClick(View v) {
        // 检查姓名输入框
        String name = dialog.nameInput.getText().toString().trim();
        // The input is trimmed first, so a name made only of spaces counts as empty.
        if (TextUtils.isEmpty(name)) {
            // 姓名不能为空
            ToastUtil.def("姓名不能为空", dialog.context);
            return;
        }
        if (!RegexUtil.isValidRealName(name)) {
            // 姓名不合法
            ToastUtil.def("姓名不合法", dialog.context);
            return;
        }
        // 检查身份证输入框
        String idCard = dialog.idCardInput.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            // 身份证不能为空
            ToastUtil.def("身份证不能为空", dialog.context);
            return;
        }
        // The ID card has to pass this check before an age is read from it.
        if (!RegexUtil.isValidIDCard(idCard)) {
            // 身份证不合法
            ToastUtil.def("身份证不合法", dialog.context);
            return;
        }
        if (!dialog.protocolCheckBox.isChecked()) {
            // 请阅读并同意"认证服务协议"
            ToastUtil.def("请阅读并同意\"认证服务协议\"", dialog.context);
            return;
        }
        // 未满 18 岁时交由 MinorTipDialog 处理，否则直接回调
        int age = TimeUtil.getAgeFromIdCard(idCard);
        // For example, an age of 17 takes the MinorTipDialog path, which receives the name and ID
        // card through AgeGateCallback, and an age of 18 goes straight to realNameListener. Either
        // way, the dialog is dismissed afterwards.
        if (age < 18) {
            MinorTipDialog.show(dialog.context,
                    new AgeGateCallback(this, name, idCard));
        } else {
            // 回调
            if (dialog.realNameListener != null) {
                dialog.realNameListener.onSubmit(name, idCard);
            }
        }
        // 关闭弹窗
        dialog.dismiss();
    }
}
