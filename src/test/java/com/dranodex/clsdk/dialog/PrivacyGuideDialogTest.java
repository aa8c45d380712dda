/*
 * Drives PrivacyGuideDialog on a Robolectric activity and records every callback as a string in
 * calls, so that order and count can be asserted. The helper show() passes the agree listener
 * under test plus two policy listeners, lets the main looper run, then returns the newest dialog.
 * view() finds the dialog's children by resource name. The tests cover the agree button (listener
 * before dismissal, and no listener), the reject button, and the two clickable policy titles.
 */
package com.dranodex.clsdk.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dranodex.clsdk.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyGuideDialogTest {

    private final List<String> calls = new ArrayList<>();
    private Activity activity;

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Dialog show(OnAgreeListener agreeListener) {
        PrivacyGuideDialog.show(activity, agreeListener,
                () -> calls.add("userAgreement"), () -> calls.add("privacyPolicy"));
        // Idling the main looper runs work posted during show, so the dialog is created and laid
        // out before it is fetched and measured.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static <T extends View> T view(Dialog dialog, String name) {
        return dialog.findViewById(ResourceUtil.getId(dialog.getContext(), name));
    }

    @Test
    public void agreeCallsListenerThenDismisses() {
        // The listener records whether the dialog was still showing when it ran, so "true" proves
        // the listener is called before dismissal.
        Dialog dialog = show(() -> calls.add("agree while showing: " + ShadowDialog.getLatestDialog().isShowing()));
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        View root = view(dialog, "cl_single_rl_root");
        // The root is expected at 90% of screen width and 70% of height, cast to int; for example,
        // a width of 1080 px gives 972.
        assertEquals((int) (metrics.widthPixels * 0.9), root.getWidth());
        assertEquals((int) (metrics.heightPixels * 0.7), root.getHeight());

        view(dialog, "cl_single_btn_agree").performClick();
        assertEquals(List.of("agree while showing: true"), calls);
        assertFalse(dialog.isShowing());

        // With a null agree listener, the agree button must still close the dialog without
        // throwing.
        Dialog withoutListener = show(null);
        view(withoutListener, "cl_single_btn_agree").performClick();
        assertFalse(withoutListener.isShowing());
    }

    @Test
    public void rejectShowsCentredToastAndStays() {
        Dialog dialog = show(() -> calls.add("agree"));
        view(dialog, "cl_single_btn_reject").performClick();
        assertEquals("需同意才能进入游戏", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        assertTrue(dialog.isShowing());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void eachPolicyTitleCallsItsOwnListener() {
        Dialog dialog = show(null);
        TextView content = view(dialog, "cl_single_tv_content");
        Spanned text = (Spanned) content.getText();
        // Exactly two clickable spans are expected, one per policy title, and each is found by the
        // title's position in the text.
        assertEquals(2, text.getSpans(0, text.length(), ClickableSpan.class).length);
        TextPaint paint = new TextPaint();
        for (String title : new String[] {"《用户协议》", "《隐私政策》"}) {
            int start = text.toString().indexOf(title);
            ClickableSpan span = text.getSpans(start, start + title.length(), ClickableSpan.class)[0];
            span.onClick(content);
            span.updateDrawState(paint);
            assertEquals(Color.parseColor("#f7cc46"), paint.getColor());
            assertFalse(paint.isUnderlineText());
        }
        assertEquals(List.of("userAgreement", "privacyPolicy"), calls);
        assertTrue(dialog.isShowing());
    }
}
