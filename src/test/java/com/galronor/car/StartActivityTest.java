/*
 * Covers the first screen. A first launch creates a user and shows the consent popup, and agreeing
 * saves both flags and moves to HomeActivity after a delay. Declining twice closes the app, the
 * consent text's links open the agreement pages, and a returning user skips the popup. Idling the
 * paused main looper for 500 ms runs the delayed start that startNext then checks.
 */
package com.galronor.car;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.galronor.car.base.BaseActivity;
import com.galronor.car.mvp.activity.HomeActivity;
import com.galronor.car.mvp.activity.StartActivity;
import com.galronor.car.mvp.activity.UserDealActivity;
import com.galronor.car.util.PreferenceHelper;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: launch and consent. */
public class StartActivityTest extends AppTestBase {

    @Test
    public void firstLaunchCreatesUserAndAgreeingOpensHome() {
        StartActivity activity = start(StartActivity.class);
        // The first launch registers a user without any input; the token and uid appear once that
        // request returns.
        await(() -> !BaseActivity.getToken().isEmpty());
        assertTrue(backend.isKnownToken(BaseActivity.getToken()));
        assertFalse(BaseActivity.getUid().isEmpty());

        BasePopupView consent = popup(activity);
        assertEquals("服务协议和隐私政策", text(consent, R.id.tv_title));
        click(consent, R.id.tv_confirm);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // Agreeing stores is_agree and isFirst before the screen finishes.
        assertTrue(PreferenceHelper.getInstance().get("is_agree", false));
        assertTrue(PreferenceHelper.getInstance().get("isFirst", false));
        assertTrue(activity.isFinishing());
        startNext(HomeActivity.class);
    }

    @Test
    public void decliningOffersASecondChanceAndExitCloses() {
        StartActivity activity = start(StartActivity.class);
        // Declining once shows a second prompt instead of closing.
        click(popup(activity), R.id.tv_cancel);
        BasePopupView second = popup(activity);
        assertEquals("温馨提示", text(second, R.id.tv_title));

        click(second, R.id.tv_cancel);
        assertTrue(activity.isFinishing());
        // Declining the second prompt finishes the screen, leaves isFirst unset and starts
        // nothing.
        assertFalse(PreferenceHelper.getInstance().get("isFirst", false));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void agreementLinksCoverTheTitlesAndOpenThem() {
        StartActivity activity = start(StartActivity.class);
        Spanned message = (Spanned) ((android.widget.TextView) popup(activity).findViewById(
                activity.getResources().getIdentifier("tv_content", "id", activity.getPackageName()))).getText();
        String text = message.toString();
        ClickableSpan[] spans = message.getSpans(0, message.length(), ClickableSpan.class);
        // The first two ClickableSpans must cover the two bracketed titles exactly, brackets
        // included.
        assertEquals("《服务协议》", text.substring(message.getSpanStart(spans[0]), message.getSpanEnd(spans[0])));
        assertEquals("《隐私政策》", text.substring(message.getSpanStart(spans[1]), message.getSpanEnd(spans[1])));

        // onClick receives a null view; the privacy span must start UserDealActivity with type 2.
        spans[1].onClick(null);
        assertEquals(2, startNext(UserDealActivity.class).getIntent().getIntExtra("type", 0));
    }

    @Test
    public void returningUserGoesHomeAfterHalfASecond() {
        // With isFirst and a token already saved, no popup shows and nothing starts until the 500
        // ms delay has passed.
        PreferenceHelper.getInstance().put("isFirst", true).put("token", "known");
        StartActivity activity = start(StartActivity.class);
        assertNull(popup(activity));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        startNext(HomeActivity.class);
    }
}
