/*
 * Kinds of list row, each carrying the int that the adapter uses as its RecyclerView view type.
 */
package com.lanvovex.directories.adapters;

public enum ListItemType {
    CATEGORY(1),
    DIRECTORY_ITEM(2);

    private final Integer value;

    ListItemType(Integer value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
