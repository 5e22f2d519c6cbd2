/** Stand-in for XPopup's BasePopupView (not served by any registry): a dimmed layer over the activity holding the content. */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.XPopup;

public abstract class BasePopupView extends FrameLayout {
    /** The settings; XPopup.Builder.asCustom replaces these defaults. */
    public XPopup.Builder info;
    private View content;

    public BasePopupView(Context context) {
        super(context);
        info = new XPopup.Builder(context);
    }

    protected abstract int getImplLayoutId();

    /** 0 means no limit. */
    protected int getMaxHeight() {
        return info.maxHeight;
    }

    protected void A() {
    }

    protected void B() {
    }

    protected void C() {
    }

    public void onDestroy() {
    }

    /** Shows the popup over the activity (the popup's context) that it was built with. */
    public BasePopupView D() {
        if (getParent() != null) {
            return this;
        }
        boolean first = content == null;
        if (first) {
            content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            ((LayoutParams) content.getLayoutParams()).gravity = this instanceof BottomPopupView
                    ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL : Gravity.CENTER;
            addView(content);
        }
        if (info.hasShadowBg) {
            setBackgroundColor(0x7F000000);
        }
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        decor.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Focus puts the popup on the key path, so it sees the back key before the activity.
        setFocusableInTouchMode(true);
        requestFocus();
        if (first) {
            A();
            if (info.callback != null) {
                info.callback.a(this);
            }
        }
        C();
        return this;
    }

    public void q() {
        if (getParent() == null) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        B();
        onDestroy();
    }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        super.measureChildWithMargins(child, limit(widthSpec, info.maxWidth), widthUsed,
                limit(heightSpec, getMaxHeight()), heightUsed);
    }

    private static int limit(int spec, int max) {
        return max > 0 && max < MeasureSpec.getSize(spec) ? MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST) : spec;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getAction() == KeyEvent.ACTION_UP && info.dismissOnBackPressed) {
            q();
        }
        return true;
    }

    /** Gets the touches the content leaves, so nothing below the popup is reachable. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Rect bounds = new Rect(content.getLeft(), content.getTop(), content.getRight(), content.getBottom());
        if (event.getAction() == MotionEvent.ACTION_UP && info.dismissOnTouchOutside
                && !bounds.contains((int) event.getX(), (int) event.getY())) {
            q();
        }
        return true;
    }
}
