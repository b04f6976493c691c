/*
 * Turns a RelativeLayout into a horizontal drag track. ViewDragHelper captures any child and keeps
 * it on its row between the left and right padding. On release it compares how far the child
 * travelled with half the track. The settle runnable then plays the helper's return animation
 * frame by frame until the child rests at the left padding again.
 */
package com.example.yunhuokuaiche.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * Slide-to-confirm track: its child can be dragged right, and letting go past the middle of the
 * track fires OnReleasedListener. The child always settles back to the left.
 */
public class SlideRightViewDragHelper extends RelativeLayout {
    private final ViewDragHelper dragHelper;
    private OnReleasedListener onReleasedListener;
    /**
     * Settles on animation frames rather than in computeScroll, which runs only when the view is
     * drawn (never under Robolectric).
     */
    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            // continueSettling returns true while the child is still moving, so the runnable
            // reposts itself every frame until the child stops.
            if (dragHelper.continueSettling(true)) {
                postOnAnimation(this);
            }
        }
    };

    public SlideRightViewDragHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return true;
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // Free travel inside the padding: a 300 px track with 10 px padding on each side
                // and a 60 px child gives 300 - 10 - 10 - 60 = 220 px.
                return getWidth() - getPaddingLeft() - getPaddingRight() - child.getWidth();
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // Keeps left within [paddingLeft, paddingLeft + range]. With the numbers above, a
                // drag to 400 becomes 230 and a drag to 0 becomes 10.
                return Math.max(getPaddingLeft(), Math.min(left, getPaddingLeft() + getViewHorizontalDragRange(child)));
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                return child.getTop();
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                // Integer halving: with a 220 px range the listener fires only when the child sits
                // more than 110 px from the start.
                if (releasedChild.getLeft() - getPaddingLeft() > getViewHorizontalDragRange(releasedChild) / 2 && onReleasedListener != null) {
                    onReleasedListener.onReleased();
                }
                dragHelper.settleCapturedViewAt(getPaddingLeft(), releasedChild.getTop());
                postOnAnimation(settle);
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Consuming every event keeps the rest of the gesture coming to this view after the down
        // event.
        return true;
    }

    public void setOnReleasedListener(OnReleasedListener onReleasedListener) {
        this.onReleasedListener = onReleasedListener;
    }

    public interface OnReleasedListener {
        void onReleased();
    }
}
