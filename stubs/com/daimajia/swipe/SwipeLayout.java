// Stand-in for AndroidSwipeLayout's SwipeLayout (library not served by any registry): only the
// members this project calls, written from its callers. The last child is the surface; a
// horizontal drag slides it left to show the children below, and a release opens or closes it.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    /**
     * This listener has only onOpen and onClose, whereas the library's SwipeListener also declares
     * onStartOpen, onStartClose, onUpdate and onHandRelease.
     */
    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private boolean swipeEnabled = true;
    private boolean open;
    private float downX;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public boolean isOpen() {
        return open;
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        swipeListeners.remove(listener);
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** How far the surface slides: the width of the widest child below it. */
    private int getDragDistance() {
        int distance = 0;
        for (int i = 0; i < getChildCount() - 1; i++) {
            distance = Math.max(distance, getChildAt(i).getWidth());
        }
        return distance;
    }

    public void open() {
        setOpen(true);
    }

    public void close() {
        setOpen(false);
    }

    private void setOpen(boolean open) {
        View surface = getSurfaceView();
        if (surface != null) {
            // The surface jumps straight to its end position and the listeners are told at once,
            // whereas the library's open() and close() animate the surface by default and report
            // onOpen or onClose once it settles.
            surface.setTranslationX(open ? -getDragDistance() : 0);
        }
        if (this.open == open) {
            return;
        }
        this.open = open;
        for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
            if (open) {
                listener.onOpen(this);
            } else {
                listener.onClose(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
            && Math.abs(event.getX() - downX) > getResources().getDisplayMetrics().density * 8;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View surface = getSurfaceView();
        if (!swipeEnabled || surface == null) {
            return super.onTouchEvent(event);
        }
        int distance = getDragDistance();
        float start = open ? -distance : 0;
        float offset = Math.max(-distance, Math.min(0, start + event.getX() - downX));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                surface.setTranslationX(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setOpen(offset < -distance / 2f);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
