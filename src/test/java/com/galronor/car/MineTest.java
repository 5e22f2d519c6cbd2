/*
 * Drives the mine tab of HomeActivity through its user flows under Robolectric and checks the
 * screen, popups, toasts, saved preferences and the backend's records after each step. Each test
 * begins with mine(), which launches StartActivity, waits for the first token, accepts the consent
 * popup, follows to HomeActivity and opens the third tab. openLogin and smsConfirm then drive the
 * login popup. tap idles the main looper after each click so posted work finishes before the next
 * assertion, while input only sets text.
 */
package com.galronor.car;

import android.Manifest;
import android.content.ClipboardManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.galronor.car.base.BaseActivity;
import com.galronor.car.mvp.activity.HomeActivity;
import com.galronor.car.mvp.activity.MineFragment;
import com.galronor.car.mvp.activity.OffActivity;
import com.galronor.car.mvp.activity.OpinionsActivity;
import com.galronor.car.mvp.activity.StartActivity;
import com.galronor.car.util.ActivityStack;
import com.galronor.car.util.PreferenceHelper;
import com.galronor.car.widget.LoginPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import cn.nt.lib.analytics.PrefsStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 10-17: the mine tab, SMS and one-key login, switch account, feedback, cancel account, cache, service. */
public class MineTest extends AppTestBase {

    @Test
    public void mineTabShowsTheUserAndCopiesItsId() {
        HomeActivity home = mine();
        View root = root(home);
        // A user without a phone sees the bind label in the phone row, and the mine_finish row
        // stays hidden until a phone is bound, as the next test checks.
        assertEquals("绑定手机号", text(root, R.id.mine_phone));
        assertEquals(View.GONE, root.findViewById(R.id.mine_finish).getVisibility());

        tap(root, R.id.mine_id);
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        // The clipboard gets the bare uid, without the prefix the row displays (see the wait in
        // mine()).
        assertEquals(BaseActivity.getUid(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制！", toast());
    }

    @Test
    public void smsCodeCountsDownAndBindsThePhone() {
        HomeActivity home = mine();
        View root = root(home);
        BasePopupView login = openLogin(home, R.id.mine_phone);
        assertEquals("绑定手机号", text(login, R.id.tv_title));
        input(login, R.id.login_phone, "13712340011");
        tap(login, R.id.login_get_number);
        // The countdown label appears asynchronously, so await polls for it; while counting, the
        // button is disabled.
        await(() -> "60s".equals(text(login, R.id.login_get_number)));
        assertFalse(login.findViewById(R.id.login_get_number).isEnabled());
        // Advancing the paused main looper's clock by the full 60 seconds runs each queued tick,
        // after which the button shows its original label again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", text(login, R.id.login_get_number));

        // The code is read back from the backend under this phone and the band event, the same key
        // the send stored it under.
        input(login, R.id.login_number, backend.smsCode("13712340011", "band"));
        // login_img is tapped before confirming; without it, confirm shows the agreement
        // ConfirmPopupView first, as the next test shows.
        tap(login, R.id.login_img);
        tap(login, R.id.tv_confirm);
        await(() -> "13712340011".equals(text(root, R.id.mine_phone)));
        // A null parent means the popup was dismissed and removed from the window.
        assertNull(login.getParent());
        // Binding also persists the phone under userMobile and reveals the mine_finish row.
        assertEquals("13712340011", PreferenceHelper.getInstance().get("userMobile", ""));
        assertEquals(View.VISIBLE, root.findViewById(R.id.mine_finish).getVisibility());
    }

    @Test
    public void loginPopupChecksItsInputsInOrderAndShowsTheRefusal() {
        HomeActivity home = mine();
        BasePopupView login = openLogin(home, R.id.mine_phone);
        String badPhone = app.getString(R.string.login_set_phone);
        // The checks run in order: an empty phone is refused first, then 12345 fails the phone
        // format, and confirm stays disabled while no code is typed.
        tap(login, R.id.login_get_number);
        assertEquals("手机号码不能为空", toast());
        input(login, R.id.login_phone, "12345");
        tap(login, R.id.login_get_number);
        assertEquals(badPhone, toast());
        assertFalse(login.findViewById(R.id.tv_confirm).isEnabled());
        // A lone space enables confirm but is still refused as an empty code.
        input(login, R.id.login_number, " ");
        tap(login, R.id.tv_confirm);
        assertEquals("验证码不能为空", toast());
        // Once a code is present, the phone format is checked next and gives the same refusal as
        // before.
        input(login, R.id.login_number, "000000");
        tap(login, R.id.tv_confirm);
        assertEquals(badPhone, toast());

        // With a valid phone but login_img not ticked, confirm shows the agreement popup instead
        // of sending.
        input(login, R.id.login_phone, "13712340099");
        tap(login, R.id.tv_confirm);
        ConfirmPopupView agreement = (ConfirmPopupView) popup(home);
        assertEquals("我已阅读并同意《用户服务协议》《隐私协议》", agreement.getContentTextView().getText().toString());
        // Confirming the agreement returns to the same login popup rather than logging in.
        tap(agreement, R.id.tv_confirm);
        assertSame(login, popup(home));

        // No code was requested for this phone, so the server's refusal appears as a toast and the
        // popup stays open.
        tap(login, R.id.tv_confirm);
        await(() -> "验证码错误".equals(toast()));
        assertSame(login, popup(home));
    }

    @Test
    public void oneKeyLoginBindsAndLogsInTheLine1Number() {
        // Granting READ_PHONE_STATE and setting the line-1 number lets the phone row bind by one
        // key without opening the SMS popup.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setLine1Number("13912340012");
        HomeActivity home = mine();
        View root = root(home);
        String userId = BaseActivity.getUid();
        tap(root, R.id.mine_phone);
        await(() -> "13912340012".equals(text(root, R.id.mine_phone)));
        assertFalse(popup(home) instanceof LoginPopup);

        // mine_finish then logs in again by one key; the uid must not change because the number is
        // already bound to this user.
        tap(root, R.id.mine_finish);
        await(() -> !BaseActivity.getToken().isEmpty());
        assertTrue(backend.isKnownToken(BaseActivity.getToken()));
        assertEquals(userId, BaseActivity.getUid());
    }

    @Test
    public void switchAccountClearsTheTokenAndLogsInBySms() {
        HomeActivity home = mine();
        View root = root(home);
        String userId = BaseActivity.getUid();
        smsConfirm(openLogin(home, R.id.mine_phone), "13712340013", "band");
        await(() -> "13712340013".equals(text(root, R.id.mine_phone)));
        String token = BaseActivity.getToken();

        // Opening the login from mine_finish clears the saved token before the popup shows, and
        // the popup is titled as a login rather than a bind.
        BasePopupView login = openLogin(home, R.id.mine_finish);
        assertEquals("", BaseActivity.getToken());
        assertEquals("登录", text(login, R.id.tv_title));
        // The login event needs its own code, because the band code sent earlier is stored under a
        // different key.
        smsConfirm(login, "13712340013", "login");
        await(() -> !BaseActivity.getToken().isEmpty());
        // A new token for the same uid shows the account was found again by its bound phone.
        assertNotEquals(token, BaseActivity.getToken());
        assertTrue(backend.isKnownToken(BaseActivity.getToken()));
        assertEquals(userId, BaseActivity.getUid());
    }

    @Test
    public void feedbackRefusesBlankTextAndSendsText() {
        tap(root(mine()), R.id.mine_one);
        OpinionsActivity screen = startNext(OpinionsActivity.class);
        View root = root(screen);
        // Whitespace-only text is refused and the screen stays open.
        input(root, R.id.opinion_edit, "  ");
        tap(root, R.id.submit);
        assertEquals("请输入意见或建议！", toast());
        assertFalse(screen.isFinishing());

        input(root, R.id.opinion_edit, "空调异味怎么处理");
        tap(root, R.id.submit);
        await(screen::isFinishing);
        assertTrue(backend.opinions().contains("空调异味怎么处理"));

        // A second instance, started directly, checks the back button alone.
        OpinionsActivity again = start(OpinionsActivity.class);
        tap(root(again), R.id.common_back);
        assertTrue(again.isFinishing());
    }

    @Test
    public void cancelAccountForgetsTheUserAndClosesEveryScreen() {
        HomeActivity home = mine();
        String token = BaseActivity.getToken();
        // The analytics uid is set before cancelling, so the empty value at the end shows it was
        // cleared.
        assertFalse(PrefsStore.getInstance().getUid().isEmpty());
        tap(root(home), R.id.mine_six);
        OffActivity off = startNext(OffActivity.class);
        tap(root(off), R.id.logout);
        tap(popup(off), R.id.tv_confirm);

        // Cancelling revokes the old token, clears consent, finishes every activity including
        // HomeActivity, and empties ActivityStack.
        await(off::isFinishing);
        assertFalse(backend.isKnownToken(token));
        assertEquals("", BaseActivity.getToken());
        assertFalse(PreferenceHelper.getInstance().get("is_agree", false));
        assertTrue(home.isFinishing());
        assertTrue(ActivityStack.activities.isEmpty());
        assertEquals("", PrefsStore.getInstance().getUid());

        // The MineFragment is fetched before closeScreens so its EventBus registration can be
        // checked afterwards.
        Fragment tab = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MineFragment).findFirst().get();
        closeScreens();
        assertFalse(EventBus.getDefault().isRegistered(tab));
    }

    @Test
    public void clearCacheEmptiesTheCacheDir() throws IOException {
        HomeActivity home = mine();
        File dir = new File(app.getCacheDir(), "images");
        // mkdirs must create the folder, which proves the cache started without it.
        assertTrue(dir.mkdirs());
        new FileOutputStream(new File(dir, "a.jpg")).close();
        tap(root(home), R.id.mine_seven);
        // The count is taken on the cache dir itself, so the images subfolder must go too, not
        // only its file.
        assertEquals(0, app.getCacheDir().list().length);
        assertEquals("缓存已清除", toast());
    }

    @Test
    public void customerServiceDoesNothingWithoutWeChat() {
        HomeActivity home = mine();
        tap(root(home), R.id.mine_two);
        // With no WeChat package in the test environment, the row must neither start an activity
        // nor finish home.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }

    /**
     * Consent can be accepted only after the first token exists, and the 500 ms idle lets the
     * delayed start of HomeActivity run before startNext reads it.
     */
    private HomeActivity mine() {
        StartActivity start = start(StartActivity.class);
        await(() -> !BaseActivity.getToken().isEmpty());
        tap(popup(start), R.id.tv_confirm);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        HomeActivity home = startNext(HomeActivity.class);
        tap(root(home), R.id.home_rel_three);
        // The id row shows the prefixed uid once the tab has loaded the user, which serves as the
        // signal that the tab is ready.
        await(() -> ("用户" + BaseActivity.getUid()).equals(text(root(home), R.id.mine_id)));
        return home;
    }

    /**
     * Taps a row and polls until the top popup is a LoginPopup, so callers get the popup only once
     * it is showing.
     */
    private BasePopupView openLogin(HomeActivity home, int row) {
        tap(root(home), row);
        await(() -> popup(home) instanceof LoginPopup);
        return popup(home);
    }

    /**
     * Waits until the backend holds a code for this phone and event, types it, ticks login_img,
     * confirms, then waits for the popup to be removed.
     */
    private void smsConfirm(BasePopupView login, String phone, String event) {
        input(login, R.id.login_phone, phone);
        tap(login, R.id.login_get_number);
        await(() -> backend.smsCode(phone, event) != null);
        input(login, R.id.login_number, backend.smsCode(phone, event));
        tap(login, R.id.login_img);
        tap(login, R.id.tv_confirm);
        await(() -> login.getParent() == null);
    }

    private static View root(android.app.Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Idling after the click runs whatever the click posted to the main looper before the caller
     * asserts.
     */
    private static void tap(View root, int id) {
        click(root, id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text directly, which fires text watchers but sends no key events; callers tap
     * afterwards to act on it.
     */
    private static void input(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }
}
