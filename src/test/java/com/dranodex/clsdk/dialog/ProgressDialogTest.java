/*
 * Shows a ProgressDialog on a live activity and checks its waiting text. It then expects a second
 * dialog, created after the activity finishes, to stay hidden when shown.
 */
package com.dranodex.clsdk.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.dranodex.clsdk.utils.ResourceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressDialogTest {

    @Test
    public void showsWaitingTextButNotOnFinishingActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.show();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(ResourceUtil.getId(activity, "cl_single_progress_msg_tv"));
        assertEquals("请稍后...", message.getText().toString());

        // finish() marks the activity as finishing; a dialog made from it afterwards is expected
        // not to appear.
        activity.finish();
        ProgressDialog late = new ProgressDialog(activity);
        late.show();
        assertFalse(late.isShowing());
    }
}
