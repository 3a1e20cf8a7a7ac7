/*
 * Pairs a ListItemType tag with an untyped payload; subclasses derive the row text, which only
 * code in the adapters package can call.
 */
package com.lanvovex.directories.adapters;

public abstract class ListItem {
    private ListItemType type;
    private Object object;

    public ListItem(ListItemType type, Object object) {
        this.type = type;
        this.object = object;
    }

    public ListItemType getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }

    abstract String getDescription();
}
