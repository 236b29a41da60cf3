/*
 * Touch listener that reports single taps on RecyclerView rows to a ClickListener, passing the
 * tapped child view and its adapter position. Events are fed to a GestureDetector whose
 * onSingleTapUp returns true, and only that true result triggers the click. onInterceptTouchEvent
 * always returns false, so RecyclerView and the rows still receive every event.
 */
package app.list.touch;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    public GestureDetector gestureDetector;
    public ClickListener listener;

    public interface ClickListener {
        void onItemClick(View view, int position);
    }

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView,final ClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null) {
                        // Long presses are not forwarded to the listener
                        ClickListener clickListener = RecyclerTouchListener.this.listener;
                    }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // Because && short-circuits, the detector sees only events over a child while a listener
        // is set. An adapter position of -1 (NO_POSITION) can reach the listener for a row still
        // pending layout.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(child, rv.getChildAdapterPosition(child));
        }
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {}
}
