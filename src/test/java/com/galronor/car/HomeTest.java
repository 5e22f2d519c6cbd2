/*
 * Drives HomeActivity with data from the test backend. home() starts the screen and waits until
 * every list, the banner adapter and the trumpet row are filled. The tests then check the home
 * sections, banner and ad taps (their jump targets and the clicks the backend counts), the
 * question and car article detail screens, tab switching across recreation, and pressing back
 * twice to exit. list and count read RecyclerViews by id. shownTab checks that exactly one tab
 * shows its selected icon.
 */
package com.galronor.car;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galronor.car.mvp.activity.HomeActivity;
import com.galronor.car.mvp.activity.HtmlActivity;
import com.galronor.car.mvp.activity.RichTextActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3-7: home tab, banner and ad taps, question and article detail, car tab, tabs and back. */
public class HomeTest extends AppTestBase {

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static int count(Activity activity, int id) {
        return list(activity, id).getAdapter().getItemCount();
    }

    private HomeActivity home() {
        HomeActivity activity = start(HomeActivity.class);
        // The data arrives after start returns, so the wait covers every section the tests read.
        await(() -> count(activity, R.id.recycler_question) > 0 && count(activity, R.id.recycler_adv) > 0
                && count(activity, R.id.recycler_car_story) > 0 && count(activity, R.id.car_recycle_view) > 0
                && ((Banner<?, ?>) activity.findViewById(R.id.home_banner)).getAdapter() != null
                && activity.findViewById(R.id.home_trumpet_rl).isShown());
        return activity;
    }

    private static int shownTab(Activity activity) {
        int[] selected = {R.id.home_one_s, R.id.home_two_s, R.id.home_three_s};
        int[] plain = {R.id.home_one_n, R.id.home_two_n, R.id.home_three_n};
        // Stays -1 if no tab is selected.
        int shown = -1;
        for (int i = 0; i < 3; i++) {
            boolean on = activity.findViewById(selected[i]).getVisibility() == View.VISIBLE;
            // Each tab's selected icon is visible exactly when its plain icon is GONE.
            assertEquals(on, activity.findViewById(plain[i]).getVisibility() == View.GONE);
            if (on) {
                // Fails if a second tab is also selected.
                assertEquals(-1, shown);
                shown = i;
            }
        }
        return shown;
    }

    private static void back(Activity activity) {
        // Down and up go through the activity with the decor view's dispatcher state, so the
        // screen sees one complete press.
        KeyEvent.DispatcherState state = activity.getWindow().getDecorView().getKeyDispatcherState();
        new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK).dispatch(activity, state, activity);
        new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK).dispatch(activity, state, activity);
    }

    @Test
    public void homeTabShowsEverySectionAndReloadsWhenShownAgain() {
        HomeActivity activity = home();
        View root = activity.getWindow().getDecorView();
        Banner<?, ?> banner = activity.findViewById(R.id.home_banner);
        assertEquals(3, banner.getRealCount());
        assertEquals("欢迎使用本应用，每日更新用车知识与汽车资讯。", text(root, R.id.home_trumpet_tv));
        assertEquals("热门推荐", text(root, R.id.title_one));
        assertEquals("汽车故事", text(root, R.id.title_two));
        assertEquals("用车问答", text(root, R.id.title_three));
        assertEquals(5, count(activity, R.id.recycler_adv));
        assertEquals(3, count(activity, R.id.recycler_car_story));
        assertEquals(3, count(activity, R.id.recycler_question));
        RecyclerView ads = list(activity, R.id.recycler_adv);
        // Four of the five ads are laid out and the range is two extents, so the ads sit four to a
        // page: (5 + 3) / 4 = 2 pages.
        assertEquals(4, ads.getChildCount());
        assertEquals(2 * ads.computeHorizontalScrollExtent(), ads.computeHorizontalScrollRange());

        // Switching to the second tab and back reloads the banner with a new adapter, which the
        // wait detects.
        Object shown = banner.getAdapter();
        click(root, R.id.home_rel_two);
        // Processes the first switch before switching back.
        shadowOf(Looper.getMainLooper()).idle();
        click(root, R.id.home_rel_one);
        await(() -> banner.getAdapter() != shown);
    }

    @Test
    public void bannerAndAdTapsJumpByTypeAndAreReported() {
        HomeActivity activity = home();
        // Counts read before the taps, so the final wait can check that each rose by one.
        int banner1 = backend.clicks(1, 1);
        int ad11 = backend.clicks(11, 2);
        int ad12 = backend.clicks(12, 2);
        Banner<?, ?> banner = activity.findViewById(R.id.home_banner);
        // The banner's ViewPager2 holds its pages in a RecyclerView as first child; the tap goes
        // to the current page.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView.performClick();
        assertEquals("http://www.example.com/activity/spring", startNext(HtmlActivity.class).getIntent().getStringExtra("jumpUrl"));

        RecyclerView ads = list(activity, R.id.recycler_adv);
        ads.getChildAt(0).performClick();
        assertEquals("http://www.example.com/adv/check", startNext(HtmlActivity.class).getIntent().getStringExtra("jumpUrl"));
        ads.getChildAt(1).performClick();
        // The second ad opens no screen, yet its tap is still reported, as the final wait shows.
        assertNull(shadowOf(app).getNextStartedActivity());

        await(() -> backend.clicks(1, 1) == banner1 + 1 && backend.clicks(11, 2) == ad11 + 1
                && backend.clicks(12, 2) == ad12 + 1);
    }

    @Test
    public void questionTapShowsTitleDateAndContent() {
        HomeActivity activity = home();
        View row = list(activity, R.id.recycler_question).getChildAt(0);
        assertEquals("多久保养一次？", text(row, R.id.item_question_title));
        row.performClick();

        RichTextActivity detail = startNext(RichTextActivity.class);
        View root = detail.getWindow().getDecorView();
        assertEquals("多久保养一次？", text(root, R.id.title));
        assertEquals("2024-03-02", text(root, R.id.time));
        assertEquals("一般建议每行驶5000至10000公里或每半年保养一次，以先到者为准。\n\n具体请参考车辆保养手册。",
                text(root, R.id.rich_text).trim());
        click(root, R.id.common_back);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void carTabListsArticlesAndTapOpensDetail() {
        HomeActivity activity = home();
        click(activity.getWindow().getDecorView(), R.id.home_rel_two);
        RecyclerView articles = list(activity, R.id.car_recycle_view);
        assertEquals(3, articles.getAdapter().getItemCount());
        // The first article shows a cover and the third has none.
        assertEquals(View.VISIBLE, articles.getChildAt(0).findViewById(R.id.iv_cover_item).getVisibility());
        assertEquals(View.GONE, articles.getChildAt(2).findViewById(R.id.iv_cover_item).getVisibility());
        View row = articles.getChildAt(1);
        assertEquals("雨天行车注意事项", text(row, R.id.item_article_title));
        row.performClick();

        View root = startNext(RichTextActivity.class).getWindow().getDecorView();
        assertEquals("雨天行车注意事项", text(root, R.id.title));
        assertEquals("2024-02-25", text(root, R.id.time));
        assertEquals("雨天行车注意事项\n\n雨天路滑，应降低车速并加大车距，避免急刹车。", text(root, R.id.rich_text).trim());
    }

    @Test
    public void tabsSwitchTheFixedPagerAndSurviveRecreation() {
        // Built here so the test holds the controller for recreate; finally destroys whichever
        // activity it holds last.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        try {
            HomeActivity activity = controller.get();
            ViewPager pager = activity.findViewById(R.id.frame_layout_container);
            assertEquals(0, pager.getCurrentItem());
            assertEquals(0, shownTab(activity));
            // The pager consumes no touch, so only the tab buttons change pages.
            assertFalse(pager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));

            click(activity.getWindow().getDecorView(), R.id.home_rel_three);
            assertEquals(2, pager.getCurrentItem());
            assertEquals(2, shownTab(activity));

            controller.recreate();
            activity = controller.get();
            // The selected tab survives recreation, in both the pager and the icons.
            assertEquals(2, ((ViewPager) activity.findViewById(R.id.frame_layout_container)).getCurrentItem());
            assertEquals(2, shownTab(activity));
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws InterruptedException {
        HomeActivity activity = start(HomeActivity.class);
        // BackPressHelper times its window with the wall clock: let any earlier press expire.
        Thread.sleep(2001);
        back(activity);
        // The first press only shows the hint and keeps the screen; the second, within the window,
        // finishes it.
        assertEquals(app.getString(R.string.app_double_click_to_exit), toast());
        assertFalse(activity.isFinishing());
        back(activity);
        assertTrue(activity.isFinishing());
    }
}
