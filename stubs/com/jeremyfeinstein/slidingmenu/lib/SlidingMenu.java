// Replaces SlidingMenu of the SlidingMenu library (com.jeremyfeinstein.slidingmenu.lib; not served): a menu
// pane behind a content pane that slides aside to show the menu. A drag to the right opens it (from the
// left edge in TOUCHMODE_MARGIN, from anywhere in TOUCHMODE_FULLSCREEN, never in TOUCHMODE_NONE); a
// drag to the left or a tap on the content closes it.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int TOUCHMODE_NONE = 2;

    private final int mTouchSlop;
    private final float mEdge;
    private View mMenu;
    private View mContent;
    private boolean mMenuShowing;
    private int mTouchModeAbove = TOUCHMODE_MARGIN;
    private float mDownX;

    public SlidingMenu(Context context) {
        this(context, null);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mEdge = 48 * getResources().getDisplayMetrics().density;
    }

    public void setMenu(View menu) {
        if (mMenu != null) {
            removeView(mMenu);
        }
        mMenu = menu;
        addView(menu, 0);
        showContent();
    }

    public void setContent(View content) {
        if (mContent != null) {
            removeView(mContent);
        }
        mContent = content;
        addView(content);
        showContent();
    }

    public int getTouchModeAbove() {
        return mTouchModeAbove;
    }

    public void setTouchModeAbove(int touchMode) {
        // This stub accepts any value; the library throws IllegalStateException for one that is
        // not a TOUCHMODE constant.
        mTouchModeAbove = touchMode;
    }

    public boolean isMenuShowing() {
        return mMenuShowing;
    }

    public void showMenu() {
        mMenuShowing = true;
        update();
    }

    public void showContent() {
        mMenuShowing = false;
        update();
    }

    public void toggle() {
        if (mMenuShowing) {
            showContent();
        } else {
            showMenu();
        }
    }

    /** The menu takes four fifths of the width; the content moves aside by as much while it shows. */
    private float menuWidth() {
        return getWidth() * 0.8f;
    }

    private void update() {
        if (mMenu != null) {
            mMenu.setVisibility(mMenuShowing ? VISIBLE : INVISIBLE);
        }
        if (mContent != null) {
            mContent.animate().translationX(mMenuShowing ? menuWidth() : 0f);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mMenu != null) {
            mMenu.getLayoutParams().width = (int) menuWidth();
            mMenu.requestLayout();
        }
        update();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                return mMenuShowing && mDownX >= menuWidth();
            case MotionEvent.ACTION_MOVE:
                return canDrag(event.getX() - mDownX);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        float dx = event.getX() - mDownX;
        // This stub opens the menu only on release; in the library, the content follows the finger
        // during the drag.
        if (!mMenuShowing && canDrag(dx)) {
            showMenu();
        } else if (mMenuShowing && dx <= mTouchSlop) {
            showContent(); // a drag to the left or a tap on the content
        }
        return true;
    }

    private boolean canDrag(float dx) {
        if (Math.abs(dx) <= mTouchSlop) {
            return false;
        }
        if (mMenuShowing) {
            return dx < 0;
        }
        return dx > 0 && (mTouchModeAbove == TOUCHMODE_FULLSCREEN
                || mTouchModeAbove == TOUCHMODE_MARGIN && mDownX <= mEdge);
    }
}
