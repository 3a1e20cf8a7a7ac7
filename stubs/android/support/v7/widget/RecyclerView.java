/*
 * Stand-in for the Android support library's RecyclerView: the copy that android-all holds, whose
 * Adapter and ViewHolder come along as inherited member types.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RecyclerView extends com.android.internal.widget.RecyclerView {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
