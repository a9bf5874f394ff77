/*
 * Turns taps on a RecyclerView into row callbacks. Every touch passes through
 * onInterceptTouchEvent, the GestureDetector judges whether it completes a single tap, and on a
 * tap the listener gets the row view under the finger together with its adapter position. The
 * touch is never consumed, so rows still get their own clicks and scrolling.
 */
package com.tortavio.fatburningworkout.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a single tap on a RecyclerView row with the row's adapter position. Other touches pass
 * on to the rows.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface onItemClickListener {
        void OnItem(View view, int position);
    }

    private onItemClickListener mListener;
    private GestureDetector mGestureDetector;

    public RecyclerItemClickListener(Context context, onItemClickListener listener) {
        mListener = listener;
        // Only onSingleTapUp returns true, so the detector reports true on the up event that ends
        // a tap; down events, scrolls and long presses give false.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(), e.getY());
        if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            // getChildAdapterPosition gives RecyclerView.NO_POSITION (-1) for a row that is being
            // removed or is not yet bound, so the listener can receive -1.
            mListener.OnItem(childView, rv.getChildAdapterPosition(childView));
        }
        // Returning false leaves the gesture with the children; returning true would route the
        // rest of the gesture to the empty onTouchEvent instead.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
