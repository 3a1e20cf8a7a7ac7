/*
 * Gives list rows their text: the name of the wrapped Category or DirectoryItem, chosen by the
 * row's type.
 */
package com.lanvovex.directories.adapters;

import com.lanvovex.directories.Category;
import com.lanvovex.directories.DirectoryItem;

public class DirectoryListItem extends ListItem {
    public DirectoryListItem(ListItemType type, Object object) {
        super(type, object);
    }

    @Override
    String getDescription() {
        // The type must match the object's class or the cast throws ClassCastException; the
        // default case gives an empty string.
        switch (getType()) {
            case CATEGORY:
                Category category = (Category) getObject();
                return category.getName();
            case DIRECTORY_ITEM:
                DirectoryItem directoryItem = (DirectoryItem) getObject();
                return directoryItem.getName();
            default:
                return "";
        }
    }
}
