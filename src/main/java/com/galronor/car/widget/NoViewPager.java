/*
 * ViewPager whose swipe paging can be switched off at runtime through one flag, while programmatic
 * page changes keep working. The setCurrentItem and scrollTo overrides pass straight through to
 * ViewPager.
 */
package com.galronor.car.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/*
 * 不能滑动的viewpager
 * */

public class NoViewPager extends ViewPager {
    /**
     * Starts true, so swiping works until setScrollEnabled(false) is called.
     */
    private boolean scrollEnabled = true;
    public NoViewPager(Context context) {
        super(context);
    }

    public NoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here and in onTouchEvent means the pager neither takes touches from its
        // children nor pages on a drag. setCurrentItem is unaffected.
        if (!scrollEnabled)return false;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollEnabled)return false;
        return super.onTouchEvent(event);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    //设置ViewPager是否可以滑动切换Tab的
    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

}
