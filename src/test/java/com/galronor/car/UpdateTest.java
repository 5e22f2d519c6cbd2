/*
 * Checks the update prompt that HomeActivity shows on start and how the storage permission results
 * are handled. If all are granted, the app downloads with a progress dialog and opens the
 * installer. Any denial brings a dialog that offers settings, and other request codes are ignored.
 * updateAsksForStorage drives the prompt up to the permission request that every test starts from,
 * and tapSettingsDialog checks the refusal dialog's message and presses one of its buttons.
 * Results are delivered by calling onRequestPermissionsResult by hand, since Robolectric never
 * answers a request itself.
 */
package com.galronor.car;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galronor.car.mvp.activity.AboutActivity;
import com.galronor.car.mvp.activity.HomeActivity;
import com.lxj.xpopup.impl.ConfirmPopupView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: update on start, with PermissionHelper's results. */
public class UpdateTest extends AppTestBase {
    /**
     * Both storage permissions, in the order the app requests them.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    private static final int DENIED = PackageManager.PERMISSION_DENIED;

    private HomeActivity updateAsksForStorage() {
        HomeActivity activity = start(HomeActivity.class);
        await(() -> popup(activity) != null);
        ConfirmPopupView dialog = (ConfirmPopupView) popup(activity);
        // The update prompt is a ConfirmPopupView with the version as its title and the notes as
        // its content.
        assertEquals("1.1.0", text(dialog, R.id.tv_title));
        assertEquals("1. 新增汽车故事栏目\n2. 优化首页加载速度\n3. 修复已知问题", dialog.getContentTextView().getText().toString());
        assertEquals("立即更新", text(dialog, R.id.tv_confirm));
        click(dialog, R.id.tv_confirm);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);
        // Robolectric records the system permission request as a started activity; taking it here
        // keeps it out of later checks of the next started activity.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).getNextStartedActivity().getAction());
        return activity;
    }

    /**
     * Reads the latest dialog ShadowDialog saw, and idles after the click so work posted by the
     * button runs.
     */
    private static AlertDialog tapSettingsDialog(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("已禁用权限，请手动授予", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void grantedUpdateDownloadsWithProgressAndStartsTheInstaller() {
        HomeActivity activity = updateAsksForStorage();
        activity.onRequestPermissionsResult(100, STORAGE, new int[]{GRANTED, GRANTED});
        // The progress dialog is showing as soon as the grant is handled.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer receives a content URI from the app's FileProvider whose path ends in
        // app.apk.
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.galronor.car.fileprovider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("/app.apk"));
        assertTrue(new File(activity.getExternalFilesDir(""), "app.apk").length() > 300 * 1024);
        // Progress reaches 100 and the dialog is dismissed, while home stays open.
        assertEquals(100, progress.getProgress());
        assertFalse(progress.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anyRefusalOffersSettingsWhoseCancelKeepsHomeOnAnOptionalUpdate() {
        HomeActivity activity = updateAsksForStorage();
        // One denial out of two is enough to bring up the settings dialog.
        activity.onRequestPermissionsResult(100, STORAGE, new int[]{GRANTED, DENIED});
        // Cancel closes the dialog, leaves home open and starts nothing.
        assertFalse(tapSettingsDialog(DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void backOnTheSettingsDialogLetsTheNextScreenAskAfresh() {
        HomeActivity home = updateAsksForStorage();
        home.onRequestPermissionsResult(100, STORAGE, new int[]{DENIED, DENIED});
        // Back dismisses the settings dialog without either button; a later request from About is
        // then answered the same way, and its Settings button finishes About but not home.
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        AboutActivity about = start(AboutActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        click(about.getWindow().getDecorView(), R.id.about_update);
        about.onRequestPermissionsResult(100, STORAGE, new int[]{DENIED, DENIED});
        tapSettingsDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(about.isFinishing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void settingsOpensTheAppDetailsAndOtherRequestCodesAreIgnored() {
        HomeActivity activity = updateAsksForStorage();
        // Code 7 is not the update's request code, so no dialog appears.
        activity.onRequestPermissionsResult(7, STORAGE, new int[]{DENIED, DENIED});
        assertNull(ShadowDialog.getLatestDialog());
        // An empty result array, as Android delivers when a request is interrupted, still counts
        // as a refusal.
        activity.onRequestPermissionsResult(100, STORAGE, new int[0]);
        assertFalse(tapSettingsDialog(DialogInterface.BUTTON_POSITIVE).isShowing());
        Intent settings = shadowOf(app).getNextStartedActivity();
        // Settings opens this app's details page through a package URI and finishes the activity.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.galronor.car", settings.getDataString());
        assertTrue(activity.isFinishing());
    }
}
