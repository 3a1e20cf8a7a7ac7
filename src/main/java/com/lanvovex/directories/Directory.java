/*
 * Plain holder for one directory level, with its subcategories and its entries kept as lists that
 * are set through setters after the no-argument constructor.
 */
package com.lanvovex.directories;

import java.util.ArrayList;

public class Directory {
    /**
     * Both lists stay null until set; DirectoryListAdapter iterates over both, so each must be set
     * before an adapter is built.
     */
    private ArrayList<Category> directories;
    private ArrayList<DirectoryItem> items;

    public Directory() {
    }

    public ArrayList<Category> getDirectories() {
        return directories;
    }

    public void setDirectories(ArrayList<Category> directories) {
        this.directories = directories;
    }

    public ArrayList<DirectoryItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<DirectoryItem> items) {
        this.items = items;
    }
}
