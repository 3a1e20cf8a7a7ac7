/*
 * Defines the two callbacks a listener implements, one for a category tap and one for a
 * directory-item tap.
 */
package com.lanvovex.directories.listeners;

import com.lanvovex.directories.Category;
import com.lanvovex.directories.DirectoryItem;

public interface OnDirectoryClickListener {
    public void onCategoryClick(Category category);
    public void onDirectoryItemClick(DirectoryItem directoryItem);
}
