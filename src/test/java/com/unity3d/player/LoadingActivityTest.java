/*
 * Drives the launch screen under Robolectric the way the launcher would: it resolves the app's
 * launch intent and builds that activity. It then checks the consent popup, the agreement and
 * policy texts, and the hand-off to UnityPlayerActivity. launch is the shared entry point, and
 * content counts the children of the activity's content frame, which shows whether the popup sits
 * over the splash.
 */
package com.unity3d.player;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jq.htdeemgnnm.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    /** Starts the app as the launcher does and waits for the consent popup. */
    private loadingActivity launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jq.htdeemgnnm.vivo");
        // The launch class is looked up rather than named, so the test follows whatever the
        // manifest declares, as long as it extends loadingActivity.
        Class<? extends loadingActivity> start = Class.forName(launch.getComponent().getClassName())
                .asSubclass(loadingActivity.class);
        loadingActivity activity = Robolectric.buildActivity(start, launch).setup().get();
        // Right after setup only the splash is in the content frame; the popup arrives during the
        // 100 ms idle below.
        assertEquals(1, content(activity).getChildCount());
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        return activity;
    }

    private static ViewGroup content(loadingActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    private static void assertDialog(String title, String textStart) {
        // Reads only the most recent dialog, so each click must open its own.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().startsWith(textStart));
    }

    @Test
    public void consentPopupShowsOverSplash() throws Exception {
        loadingActivity activity = launch();
        assertEquals(2, content(activity).getChildCount());
        assertNotNull(activity.findViewById(R.id.qued));
        assertNotNull(activity.findViewById(R.id.exit));
    }

    @Test
    public void agreementAndPolicyShowTheirTexts() throws Exception {
        loadingActivity activity = launch();
        activity.findViewById(R.id.tv_yinsi2).performClick();
        assertDialog("用户服务协议", "用户服务协议\n\n欢迎使用本游戏");
        activity.findViewById(R.id.tv_xieyi1).performClick();
        assertDialog("隐私政策", "隐私政策\n\n我们重视您的隐私");
    }

    @Test
    public void agreeingStartsTheGameAfterFourSeconds() throws Exception {
        loadingActivity activity = launch();
        activity.findViewById(R.id.qued).performClick();
        assertEquals(1, content(activity).getChildCount());
        // At 3.9 s nothing has started; the extra 100 ms below reaches the 4 s mark, when
        // UnityPlayerActivity must start and the launch screen finish.
        ShadowLooper.idleMainLooper(3900, MILLISECONDS);
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Building the started activity from the same intent checks that the game screen puts the
        // player first in root.
        Robolectric.buildActivity(UnityPlayerActivity.class, next).setup();
        assertTrue(UnityPlayerActivity.root.getChildAt(0) instanceof UnityPlayer);
    }
}
