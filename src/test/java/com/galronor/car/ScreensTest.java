/*
 * Opens single screens directly under Robolectric and checks their content and actions: the
 * agreement and privacy pages, About with its config and update download, the contact rows, the
 * web page's link and back handling, and MainActivity's layout. deal starts UserDealActivity with
 * a type extra and waits until its rich text has been filled in.
 */
package com.galronor.car;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galronor.car.mvp.activity.AboutActivity;
import com.galronor.car.mvp.activity.ContactUsActivity;
import com.galronor.car.mvp.activity.HtmlActivity;
import com.galronor.car.mvp.activity.MainActivity;
import com.galronor.car.mvp.activity.UserDealActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2, 9, 18, 19, 20: agreement pages, About, Contact us, web page, MainActivity. */
public class ScreensTest extends AppTestBase {

    private UserDealActivity deal(int type) {
        UserDealActivity activity = start(UserDealActivity.class, new Intent(app, UserDealActivity.class).putExtra("type", type));
        await(() -> text(activity.getWindow().getDecorView(), R.id.rich_text).length() > 0);
        return activity;
    }

    @Test
    public void agreementPagesShowTheirTitleAndRichText() {
        View agreement = deal(1).getWindow().getDecorView();
        assertEquals("服务协议", text(agreement, R.id.common_middle_title));
        assertTrue(text(agreement, R.id.rich_text).startsWith("用户服务协议\n"));
        // The body must be Spanned rather than plain text, and the privacy page below must show no
        // literal p tags.
        assertTrue(((TextView) agreement.findViewById(R.id.rich_text)).getText() instanceof Spanned);

        View privacy = deal(2).getWindow().getDecorView();
        assertEquals("隐私政策", text(privacy, R.id.common_middle_title));
        assertTrue(text(privacy, R.id.rich_text).startsWith("隐私政策\n"));
        assertFalse(text(privacy, R.id.rich_text).contains("<p>"));
    }

    @Test
    public void aboutShowsConfigAndDownloadsTheUpdateAndLinksTheAgreements() {
        AboutActivity activity = start(AboutActivity.class);
        View root = activity.getWindow().getDecorView();
        // Both values are polled together, because either may be filled in after the screen opens.
        await(() -> root.findViewById(R.id.about_update).getVisibility() == View.VISIBLE
                && text(root, R.id.about_bei_an).length() > 0);
        assertEquals(View.GONE, root.findViewById(R.id.about_new).getVisibility());
        assertTrue(text(root, R.id.about_content).startsWith("本应用为车主提供用车常识"));
        assertEquals("ICP备案号：京ICP备00000000号-1A", text(root, R.id.about_bei_an));

        click(root, R.id.about_update);
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // The update click must first request both storage permissions, in this order.
        assertArrayEquals(storage, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        shadowOf(app).grantPermissions(storage);
        // Robolectric never answers a permission request itself, so the grant is applied to the
        // app and the result is delivered by hand with request code 100.
        activity.onRequestPermissionsResult(100, storage,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        // By the time the installer intent is started, the download dialog must be dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed over through the app's FileProvider authority.
        assertEquals("com.galronor.car.fileprovider", install.getData().getAuthority());
        // The saved file must be over 300 KiB, so a cut-short download fails here.
        assertTrue(new File(activity.getExternalFilesDir(""), "app.apk").length() > 300 * 1024);

        // Idling before each click clears the previous start and posted work; type 1 opens the
        // agreement and type 2 opens the privacy page, matching deal(1) and deal(2) above.
        shadowOf(Looper.getMainLooper()).idle();
        click(root, R.id.user_deal);
        assertEquals(1, startNext(UserDealActivity.class).getIntent().getIntExtra("type", 0));
        shadowOf(Looper.getMainLooper()).idle();
        click(root, R.id.privacy);
        assertEquals(2, startNext(UserDealActivity.class).getIntent().getIntExtra("type", 0));
    }

    @Test
    public void contactRowsDialOrCopy() {
        ContactUsActivity activity = start(ContactUsActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The list binds after the screen opens, so the test polls for three rows: WeChat first
        // and the phone third.
        await(() -> list.getChildCount() == 3);
        View wechat = list.getChildAt(0);
        View phone = list.getChildAt(2);
        assertEquals("客服微信", text(wechat, R.id.title));
        assertEquals("复制", text(wechat, R.id.item_copy));
        assertEquals("拨打电话", text(phone, R.id.item_copy));

        // The phone row opens the dialer with a tel URI rather than placing a call.
        click(phone, R.id.item_copy);
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        click(wechat, R.id.item_copy);
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("car_service01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制！", toast());
        // Copying must not also start an activity; the dial intent was already taken above.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void webPageLoadsTheUrlAndBackWalksItsHistory() {
        HtmlActivity activity = start(HtmlActivity.class, new Intent(app, HtmlActivity.class)
                .putExtra("jumpUrl", "http://www.example.com/a"));
        WebView web = activity.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("http://www.example.com/a", shadow.getLastLoadedUrl());
        // ShadowWebView does not record history itself, so each loaded page is pushed by hand
        // before the back key is tested.
        shadow.pushEntryToHistory("http://www.example.com/a");
        // Calling the client directly checks that http links load inside the same WebView.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "http://www.example.com/b");
        assertEquals("http://www.example.com/b", shadow.getLastLoadedUrl());
        shadow.pushEntryToHistory("http://www.example.com/b");
        // A tel link must leave the WebView and start an activity for that URI.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "tel:4000000000");
        assertEquals("tel:4000000000", shadowOf(app).getNextStartedActivity().getDataString());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Back is consumed while an earlier page exists, returning to page a; with one entry left,
        // the second back finishes the activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("http://www.example.com/a", web.getUrl());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mainActivityShowsItsLayout() {
        // The content root's first child is the inflated layout, and its second child holds the
        // title text.
        ViewGroup layout = (ViewGroup) ((ViewGroup) start(MainActivity.class).findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("顺风司机", ((TextView) layout.getChildAt(1)).getText().toString());
    }
}
