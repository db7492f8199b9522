/*
 * Frame layout the finger can drag: drag tracks raw screen coordinates from ACTION_DOWN and, once
 * the movement passes the touch slop, moves the view's translation by each step. The intercept and
 * touch handlers both feed it, so once a gesture that began over a child passes the slop, this
 * view takes it from that child.
 */
package com.sydenex.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Description： 可拖动的悬浮视图
 * A move beyond the touch slop drags the view along with the finger; a tap still reaches its
 * children.
 */
public class DragFloatView extends FrameLayout {

    private final int touchSlop;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public DragFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return drag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        drag(event);
        // Returning true keeps the rest of the gesture coming even when no child handled the down.
        return true;
    }

    private boolean drag(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are used because the view itself moves under the finger, which
                // would shift view-relative positions.
                lastX = event.getRawX();
                lastY = event.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                // Only the slop test starts a drag, and after it every move applies; with a 24 px
                // slop a move of 10 by 10 (about 14 px) does nothing and leaves lastX and lastY in
                // place, so later moves are measured from the down point.
                if (dragging || Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    setTranslationX(getTranslationX() + dx);
                    setTranslationY(getTranslationY() + dy);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }
}
