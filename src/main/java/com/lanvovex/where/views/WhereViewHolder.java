/*
 * Adds nothing to DirectoryViewHolder; the where list uses that row holder under this name.
 */
package com.lanvovex.where.views;

import android.widget.LinearLayout;

import com.lanvovex.directories.views.DirectoryViewHolder;

public class WhereViewHolder extends DirectoryViewHolder {
    public WhereViewHolder(LinearLayout v) {
        super(v);
    }
}
