/*
 * Holds the picture URLs from which HomeActivity builds the gallery; null when they are absent.
 */
package com.lanvovex.hotels;

import java.util.ArrayList;

public class Hotel {
    private ArrayList<String> pictures;

    public ArrayList<String> getPictures() {
        return pictures;
    }
}
