/*
 * Builds and shows a privacy consent dialog that the back key and outside taps cannot close, sized
 * to 90% of screen width and 70% of screen height. The static show method builds it with three
 * listeners, any of which may be null. onCreate inflates the layout, fills the body with text
 * holding two tappable ProtocolSpan links, and wires the reject and agree buttons. The spans and
 * button listeners read the package-visible listener and context fields directly. Agree is the
 * only button here that dismisses the dialog.
 */
package com.dranodex.clsdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranodex.clsdk.utils.ResourceUtil;

/**
 * 隐私协议引导弹窗
 */
public final class PrivacyGuideDialog extends Dialog {

    /** 拒绝按钮 */
    private Button      rejectButton;
    /** 同意按钮 */
    private Button      agreeButton;
    /** 内容文本 */
    private TextView    contentText;

    /** 弹窗宽度 */
    private int             dialogWidth;
    /** 弹窗高度 */
    private int             dialogHeight;

    /**
     * Used for resource lookups and by RejectClickListener to show its toast.
     */
    Context                 context;

    /** 同意事件处理监听器 */
    OnAgreeListener         agreeListener;
    /** 查看用户协议事件处理监听器 */
    OnUserAgreementListener userAgreementListener;
    /** 查看隐私政策事件处理监听器 */
    OnPrivacyPolicyListener privacyPolicyListener;

    private PrivacyGuideDialog(Context context,
                               OnAgreeListener    agreeListener,
                               OnUserAgreementListener userAgreementListener,
                               OnPrivacyPolicyListener privacyPolicyListener) {

        // The theme id is resolved by name through ResourceUtil at construction.
        super(context, ResourceUtil.getStyleId(context, "clSingleDetailDialogTheme"));
        this.context = context;
        this.agreeListener = agreeListener;
        this.userAgreementListener = userAgreementListener;
        this.privacyPolicyListener = privacyPolicyListener;
        // With both turned off, neither the back key nor a tap outside closes the dialog, so the
        // user has to answer through the buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Sizes are computed once here. For example, a 1080x2340 screen gives 972x1638 pixels. If
        // reading the metrics throws, both sizes are 0.
        this.dialogWidth = (int) (getScreenWidth(this.context) * 0.9);
        this.dialogHeight = (int) (getScreenHeight(this.context) * 0.7);
    }

    /**
     * Reads the display width in pixels from the context's resources, and returns 0 if the lookup
     * throws.
     */
    private static int getScreenWidth(Context context) {
        int screenWidth = 0;
        try {
            final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            screenWidth = displayMetrics.widthPixels;
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return screenWidth;
    }

    /**
     * Reads the display height in pixels from the context's resources, and returns 0 if the lookup
     * throws.
     */
    private static int getScreenHeight(Context context){
        int screenHeight = 0;
        try {
            final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            screenHeight = displayMetrics.heightPixels;
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return screenHeight;
    }

    /**
     * Creates the dialog and shows it at once. No reference is returned, so callers react only
     * through the listeners.
     */
    public static void show(Context context,
                            OnAgreeListener        agreeListener,
                            OnUserAgreementListener userAgreementListener,
                            OnPrivacyPolicyListener privacyPolicyListener) {

        PrivacyGuideDialog dialog = new PrivacyGuideDialog(context,
                agreeListener,
                userAgreementListener,
                privacyPolicyListener);

        dialog.show();
    }

    /**
     * @param type {@link PolicyType}
     * @return SpannableString
     */
    private SpannableString createProtocolSpan(int type) {
        // Only the two PolicyType values give a label, and this class passes only those two.
        String typeStr = null;
        if (PolicyType.USER_AGREEMENT == type) {
            typeStr = "《用户协议》";
        } else if (PolicyType.PRIVACY_POLICY == type) {
            typeStr = "《隐私政策》";
        }
        SpannableString protocolSpan = new SpannableString(typeStr);
        // The span covers the whole label, brackets included. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // appended next to it from becoming part of the link.
        protocolSpan.setSpan(new ProtocolSpan(this, type),
                0, typeStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return protocolSpan;
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The view is inflated with a null parent, so the root's XML layout params are not
        // applied. The computed size is set on the root view below instead.
        setContentView(LayoutInflater.from(context).inflate(
                ResourceUtil.getLayoutId(context, "cl_single_dialog_privacy_guide"), null));

        RelativeLayout rlRoot = findViewById(ResourceUtil.getId(context, "cl_single_rl_root"));
        // Forces the root to the width and height computed in the constructor.
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(dialogWidth, dialogHeight);
        rlRoot.setLayoutParams(rootParams);

        contentText = findViewById(ResourceUtil.getId(context, "cl_single_tv_content"));
        rejectButton = findViewById(ResourceUtil.getId(context, "cl_single_btn_reject"));
        agreeButton = findViewById(ResourceUtil.getId(context, "cl_single_btn_agree"));

        // The body is built from an intro, the two clickable labels joined by 与, the permission
        // list and a closing sentence.
        SpannableStringBuilder content = new SpannableStringBuilder();
        content.append("感谢您信任并选择我们游戏！\n" +
                "我们非常重视您的个人信息和隐私保护，为了保障您的个人权益，" +
                "在您进入游戏前，请务必审核阅读");
        content.append(createProtocolSpan(PolicyType.USER_AGREEMENT));
        content.append("与");
        content.append(createProtocolSpan(PolicyType.PRIVACY_POLICY));
        content.append("内的所有条款，尤其是：\n\n" +
                "1.为了为您推荐您可能感兴趣的内容/商业广告等信息、丰富信息推荐维度，可能需要您开启地理位" +
                "置权限，您有权拒绝授权。\n\n" +
                "2.我们可能会申请存储权限，用于存放广告下载的应用、读取图片/视频用于分享。\n\n" +
                "3.我们可能会申请电话权限，以保障软件服务的安全运营及效率、完成广告和信息的推" +
                "送和统计。请您放心，我们不会通过该权限获取您的电话号码、通话内容，也不会在您" +
                "不知情的情况下拨打电话。\n\n" +
                "4.我们可能会申请麦克风、摄像头权限、用于您通过语音、视频与其他玩家互动交流以" +
                "及为您提供游戏内的情节互动功能。\n\n"
        );
        // The bracketed names in this sentence are plain text. Only the two spans appended earlier
        // respond to taps.
        content.append("您点击“同意”的行为即表示您已阅读完毕并同意《用户协议》和《隐私政策》的全部内容。");

        contentText.setText(content);
        // 使 TextView 可以响应点击 span 的事件，如果没有该设置，TextView 是无法响应点击 span 事件的
        contentText.setMovementMethod(LinkMovementMethod.getInstance());

        // Reject leaves the dialog open and only shows a toast.
        rejectButton.setOnClickListener(new RejectClickListener(this));

        // Agree runs the agree callback first and then dismisses the dialog.
        agreeButton.setOnClickListener(new AgreeClickListener(this));

    }
}
