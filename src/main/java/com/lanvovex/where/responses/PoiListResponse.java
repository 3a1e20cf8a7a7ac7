/*
 * Wraps the POI list under the key pois; getPois is null when that key is absent.
 */
package com.lanvovex.where.responses;

import com.lanvovex.where.Poi;

import java.util.ArrayList;

public class PoiListResponse {
    private ArrayList<Poi> pois;

    public ArrayList<Poi> getPois() {
        return pois;
    }
}
