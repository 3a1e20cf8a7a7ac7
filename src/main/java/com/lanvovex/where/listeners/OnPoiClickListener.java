/*
 * Receives a tapped POI; StoreActivity and WhereActivity open its detail.
 */
package com.lanvovex.where.listeners;

import com.lanvovex.where.Poi;

public interface OnPoiClickListener {
    public void onPoiClick(Poi poi);
}
