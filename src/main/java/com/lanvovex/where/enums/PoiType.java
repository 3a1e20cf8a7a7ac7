/*
 * The kinds a POI can be; the test samples use GENERIC and SPONSOR.
 */
package com.lanvovex.where.enums;

public enum PoiType {
    GENERIC,
    SPONSOR,
    PARKING,
    FOOD
}
