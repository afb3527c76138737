/*
 * Detects taps and long presses on RecyclerView rows through a GestureDetector and reports the row
 * view with its adapter position. It is added to the RecyclerView as an item touch listener. When
 * it reports a tap it consumes that event, so the row's own click handlers do not see it.
 */
package com.cysavik.livescore.cup_add_ipl.utility;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a tap or a long press on a RecyclerView into the adapter position of the row under the
 * finger.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private final OnRecyclerItemClickListener listener;
    private final GestureDetector gestureDetector;

    public interface OnRecyclerItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnRecyclerItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector report the up event of a tap, which is the
                // moment onInterceptTouchEvent fires the click.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The row is found from the press point; a NO_POSITION from
                // getChildAdapterPosition is passed on unchanged.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && RecyclerItemClickListener.this.listener != null) {
                    RecyclerItemClickListener.this.listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // Events reach the detector only while a row is under the finger and a listener is set,
        // because the checks stop early; a gesture that starts between rows is not fed to it.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
