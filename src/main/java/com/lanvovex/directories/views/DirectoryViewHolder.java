/*
 * Holds a row's LinearLayout in a public field, so an adapter can fill and reach that root view
 * without looking it up again.
 */
package com.lanvovex.directories.views;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

public class DirectoryViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout layout;

    public DirectoryViewHolder(LinearLayout v) {
        super(v);
        this.layout = v;
    }
}
