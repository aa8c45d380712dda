/*
 * Exercises RealNameDialog through its views: the clear icons, the protocol link, and the submit
 * path for adults, minors and rejected input. Each test gets a fresh dialog whose submit and
 * protocol callbacks append to calls, so an empty list means nothing was submitted. submit() fills
 * both fields and the checkbox, then clicks submit. idCardBorn() builds an 18-character ID from a
 * fixed six-digit prefix, a shifted birth date and a fixed tail ending in X.
 */
package com.dranodex.clsdk.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dranodex.clsdk.utils.ResourceUtil;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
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
public class RealNameDialogTest {

    private final List<String> calls = new ArrayList<>();
    private Dialog dialog;

    @Before
    public void showDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RealNameDialog.show(activity, (name, idCard) -> calls.add(name + "/" + idCard),
                () -> calls.add("protocol"));
        dialog = ShadowDialog.getLatestDialog();
    }

    private static <T extends View> T view(Dialog dialog, String name) {
        return dialog.findViewById(ResourceUtil.getId(dialog.getContext(), name));
    }

    /** An ID card number of someone born the given years ago, plus the given days. */
    private static String idCardBorn(int yearsAgo, int plusDays) {
        // With plusDays 1 the birthday falls tomorrow, so TimeUtil counts one year less. If that
        // day is in the next calendar year, the year field rises by one and the age is still one
        // less.
        LocalDate birth = LocalDate.now().minusYears(yearsAgo).plusDays(plusDays);
        return "110105" + birth.format(DateTimeFormatter.BASIC_ISO_DATE) + "002X";
    }

    private void submit(String name, String idCard, boolean ticked) {
        RealNameDialogTest.<EditText>view(dialog, "cl_single_et_real_name").setText(name);
        RealNameDialogTest.<EditText>view(dialog, "cl_single_et_id_card").setText(idCard);
        RealNameDialogTest.<CheckBox>view(dialog, "cl_single_cb_protocol").setChecked(ticked);
        view(dialog, "cl_single_btn_submit").performClick();
    }

    @Test
    public void clearIconShowsWhileFieldHasTextAndEmptiesIt() {
        for (String field : new String[] {"real_name", "id_card"}) {
            EditText input = view(dialog, "cl_single_et_" + field);
            View clear = view(dialog, "cl_single_iv_" + field + "_clear");
            assertEquals(View.GONE, clear.getVisibility());
            input.setText("1");
            assertEquals(View.VISIBLE, clear.getVisibility());
            clear.performClick();
            assertEquals("", input.getText().toString());
            assertEquals(View.GONE, clear.getVisibility());
        }
    }

    @Test
    public void protocolTextIsUnderlinedAndCallsBack() {
        TextView protocol = view(dialog, "cl_single_tv_protocol");
        int flags = protocol.getPaint().getFlags();
        assertTrue((flags & Paint.UNDERLINE_TEXT_FLAG) != 0);
        assertTrue((flags & Paint.ANTI_ALIAS_FLAG) != 0);
        protocol.performClick();
        assertEquals(List.of("protocol"), calls);
    }

    @Test
    public void adultSubmitCallsBackTrimmedAndDismisses() {
        // Born exactly 18 years ago today, so month and day equal today's, nothing is subtracted
        // and the age is 18, an adult.
        String idCard = idCardBorn(18, 0);
        submit(" 张三 ", " " + idCard + " ", true);
        assertEquals(List.of("张三/" + idCard), calls);
        assertFalse(dialog.isShowing());
        // The latest dialog is still this one, so no minor tip was opened.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void minorSubmitShowsTipThatCallsBackOnConfirm() {
        // The birthday is tomorrow, so the age is 17 and the minor tip appears instead of the
        // callback.
        String idCard = idCardBorn(18, 1);
        submit("买买提·艾力", idCard, true);
        assertTrue(calls.isEmpty());
        assertFalse(dialog.isShowing());

        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof MinorTipDialog && tip.isShowing());
        view(tip, "cl_single_btn_confirm").performClick();
        assertFalse(tip.isShowing());
        assertEquals(List.of("买买提·艾力/" + idCard), calls);
    }

    @Test
    public void rejectedInputShowsOnlyTheFirstFailure() {
        // The fourth ID has only 17 characters; the last case is valid, so only the unticked
        // checkbox remains to fail.
        String[][] cases = {
            {"", "bad", "姓名不能为空"},
            {"Tom", "", "姓名不合法"},
            {"张三", "", "身份证不能为空"},
            {"张三", "11010519491231002", "身份证不合法"},
            {"张三", idCardBorn(30, 0), "请阅读并同意\"认证服务协议\""},
        };
        for (String[] c : cases) {
            int shown = ShadowToast.shownToastCount();
            // The checkbox is left unticked in every case, and a count rising by exactly one shows
            // that a single toast appears per submit.
            submit(c[0], c[1], false);
            assertEquals(shown + 1, ShadowToast.shownToastCount());
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        assertTrue(calls.isEmpty());
        assertTrue(dialog.isShowing());
    }
}
