/*
 * Exercises the app update flow: the version check from CheckUpdateActivity's button and from
 * MainActivity's start, the CommonDialog that offers the update, and the download with its
 * progress dialog. The dialog helper looks that CommonDialog up by tag in the activity's fragment
 * manager and returns its view, or null when none is shown. The tests vary the installed version
 * name, whether a user is logged in and whether the backend can serve the package.
 */
package com.belvifen.kqjr.activity.controler;

import android.app.Application;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;

import com.belvifen.kqjr.AppTestBase;
import com.belvifen.kqjr.activity.CheckUpdateActivity;
import com.belvifen.kqjr.activity.MainActivity;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.config.Config;
import com.belvifen.kqjr.widget.dialog.CommonDialog;
import com.fuqitouzi.zhongyuanlc.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** App update: UpdateControler from CheckUpdateActivity's button and from MainActivity's start. */
public class UpdateTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    private static View dialog(BaseActivity a) {
        CommonDialog d = (CommonDialog) a.getSupportFragmentManager().findFragmentByTag(CommonDialog.TAG);
        return d == null ? null : d.getView();
    }

    private static CheckUpdateActivity askFromTheButton() throws Exception {
        CheckUpdateActivity a = Robolectric.buildActivity(CheckUpdateActivity.class).setup().get();
        a.findViewById(R.id.update_activity_ok).performClick();
        return a;
    }

    @Test
    public void upgradeDownloadsWithProgressAndTheInstallStepRefusesAForeignFile() throws Exception {
        CheckUpdateActivity a = askFromTheButton();
        // The installed version is 1.0.0 here. Setting 1.1.0 makes the check report latest in the
        // third test, so this check finds a newer version and offers it.
        assertEquals("已有版本1.0.0", ((TextView) a.findViewById(R.id.account_activity_update_number)).getText().toString());
        assertTrue(waitFor(() -> dialog(a) != null));
        assertEquals("1. 新增消息中心\n2. 优化购买流程\n3. 修复已知问题",
                ((TextView) dialog(a).findViewById(R.id.widget_dialog_message)).getText().toString());
        // The right button starts the download, shown in a ProgressDialog.
        dialog(a).findViewById(R.id.widget_dialog_right).performClick();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // The downloaded bytes are plain text rather than a package, so after 下载完成 the install
        // step toasts 安装失败 and nothing is started.
        assertTrue(waitFor(() -> ShadowToast.showedToast("安装失败")));
        assertTrue(ShadowToast.showedToast("下载完成"));
        assertFalse(progress.isShowing());
        assertEquals("stand-in update package, not a real APK",
                new String(Files.readAllBytes(new File(Config.getDownLoadPath()).toPath()), StandardCharsets.UTF_8));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void mainAsksOnlyForALoggedInUserAndCancelDownloadsNothing() throws Exception {
        MainActivity out = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first MainActivity started with nobody logged in; logging in afterwards must not
        // make it ask.
        logInNewUser("13900110003", "abc123");
        assertNull(dialog(out));
        MainActivity in = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(waitFor(() -> dialog(in) != null));
        // The left button dismisses the dialog without downloading, so no file exists at the
        // download path.
        dialog(in).findViewById(R.id.widget_dialog_left).performClick();
        assertTrue(waitFor(() -> dialog(in) == null));
        assertFalse(new File(Config.getDownLoadPath()).exists());
    }

    @Test
    public void theSameVersionIsToldLatestOnlyFromTheButton() throws Exception {
        // Setting the installed version name to 1.1.0 makes the check find nothing newer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.1.0";
        CheckUpdateActivity a = askFromTheButton();
        assertTrue(waitFor(() -> "已是最新".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(dialog(a));
        logInNewUser("13900110004", "abc123");
        ShadowToast.reset();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A condition that never holds makes waitFor use its full wait, giving Main's check time
        // to answer before the negative assertions.
        waitFor(() -> false);
        assertFalse(ShadowToast.showedToast("已是最新"));
        assertNull(dialog(main));
    }

    @Test
    public void failedDownloadIsToldAndClosesTheProgress() throws Exception {
        CheckUpdateActivity a = askFromTheButton();
        assertTrue(waitFor(() -> dialog(a) != null));
        // The dialog came from the first backend; swapping in a newly started one before the
        // download is what makes the download fail here.
        backend.stop();
        backend = new Backend();
        backend.start();
        dialog(a).findViewById(R.id.widget_dialog_right).performClick();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(waitFor(() -> ShadowToast.showedToast("下载失败，请检查网络和SD卡")));
        assertFalse(progress.isShowing());
    }
}
