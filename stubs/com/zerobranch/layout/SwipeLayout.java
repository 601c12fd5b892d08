// Stand-in for SwipeLayout: a FrameLayout whose top (last) child slides sideways to reveal the views beneath it.
package com.zerobranch.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Slides the last child left by touch, kept between zero and minus the widest other child, and on
 * release animates it fully open when more than half is revealed, else closed; unlike the library,
 * which reads its dragged and revealed items and swipe direction from XML attributes, this stub
 * reads none and swipes left only.
 */
public class SwipeLayout extends FrameLayout {
    private boolean enabledSwipe = true;
    private final int touchSlop;
    private float downX, downY, startTranslation;
    private boolean dragging = false;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Turning swipe off also closes an open item. */
    public void setEnabledSwipe(boolean enabled) {
        enabledSwipe = enabled;
        if (!enabled) close();
    }

    public boolean isEnabledSwipe() { return enabledSwipe; }

    public void close() {
        View drag = dragView();
        if (drag != null) drag.animate().translationX(0f).setDuration(150).start();
    }

    private View dragView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** How far the top child may slide left: the widest view beneath it. */
    private float revealWidth() {
        float width = 0f;
        for (int i = 0; i < getChildCount() - 1; i++) width = Math.max(width, getChildAt(i).getWidth());
        return width;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enabledSwipe || dragView() == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = dragView().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View drag = dragView();
        if (!enabledSwipe || drag == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = drag.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float t = startTranslation + ev.getX() - downX;
                drag.setTranslationX(Math.max(-revealWidth(), Math.min(0f, t)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                boolean open = -drag.getTranslationX() > revealWidth() / 2f;
                drag.animate().translationX(open ? -revealWidth() : 0f).setDuration(150).start();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
