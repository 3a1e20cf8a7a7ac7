/*
 * Stand-in for the Android support library's SwipeRefreshLayout: a FrameLayout that calls its
 * listener on a downward drag while enabled. It draws no spinner.
 */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Refreshes on a lift past a quarter of the height; the library tracks moves against its
        // trigger distance.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && isEnabled() && !refreshing
                && event.getY() - downY > getHeight() / 4f && listener != null) {
            refreshing = true;
            listener.onRefresh();
        }
        super.dispatchTouchEvent(event);
        // Keeps the whole gesture coming here, so the lift is seen even over an empty list.
        return true;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
