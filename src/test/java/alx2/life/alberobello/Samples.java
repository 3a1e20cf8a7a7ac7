/*
 * JSON texts shaped like the API's answers, plus a Gson parse that turns one into a model object
 * to put in intents.
 */
package alx2.life.alberobello;

import com.google.gson.Gson;

/**
 * The API's answers as the tests give them.
 */
public class Samples {
    /**
     * A plain POI with no events field; the map and list tests check its name and its id, p1.
     */
    public static final String POI_GENERIC = "{\"id\":\"p1\",\"name\":\"Trullo Sovrano\",\"description\":\"The tallest trullo\","
            + "\"type\":\"GENERIC\",\"latitude\":40.7842,\"longitude\":17.2375}";
    /** 19:00 to 21:00 UTC on 3 July 2024, at Trullo Sovrano. */
    public static final String EVENT_WITH_POI = "{\"id\":\"e1\",\"title\":\"Concert\",\"description\":\"Live music\","
            + "\"startDate\":{\"time\":1720033200000},\"endDate\":{\"time\":1720040400000},\"poi\":" + POI_GENERIC + "}";
    /**
     * Has no poi field, unlike EVENT_WITH_POI.
     */
    public static final String EVENT_WITHOUT_POI = "{\"id\":\"e2\",\"title\":\"Market\",\"description\":\"Local food\","
            + "\"startDate\":{\"time\":1720000800000},\"endDate\":{\"time\":1720008000000}}";
    /**
     * e1 comes first, so the first row of the home list shows Concert.
     */
    public static final String EVENTS = "[" + EVENT_WITH_POI + "," + EVENT_WITHOUT_POI + "]";
    public static final String POI_WITH_EVENTS = "{\"id\":\"p2\",\"name\":\"Rione Monti\",\"description\":\"Trulli district\","
            + "\"type\":\"GENERIC\",\"latitude\":40.781,\"longitude\":17.236,\"events\":[" + EVENT_WITHOUT_POI + "]}";
    /**
     * Wrapped under pois to match PoiListResponse, while EVENTS is a bare array. s2 is the second
     * item, which the store and map tests tap or read.
     */
    public static final String SPONSORS = "{\"pois\":[{\"id\":\"s1\",\"name\":\"Bakery\",\"type\":\"SPONSOR\",\"latitude\":40.78,\"longitude\":17.23},"
            + "{\"id\":\"s2\",\"name\":\"Wine shop\",\"type\":\"SPONSOR\",\"latitude\":40.79,\"longitude\":17.24}]}";

    /**
     * Builds a new Gson on each call; the given type has to match the JSON's shape.
     */
    public static <T> T parse(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
