/*
 * Declares the server's REST endpoints as Retrofit annotations, with every path relative to the
 * base URL set in Api. The GET methods fetch credits, hotel info, events, points of interest,
 * directories and meetings. The three POST methods send JSON bodies to register or unregister a
 * device and to register for an event. The interface is package-private, so code outside this
 * package reaches it only through Api.
 */
package com.lanvovex.api;

import com.lanvovex.credits.Credits;
import com.lanvovex.directories.Directory;
import com.lanvovex.events.Event;
import com.lanvovex.events.Meeting;
import com.lanvovex.events.requests.RegisterMeetingRequest;
import com.lanvovex.events.responses.RegisterMeetingResponse;
import com.lanvovex.hotels.Hotel;
import com.lanvovex.push.Push;
import com.lanvovex.push.requests.RegisterDevice;
import com.lanvovex.push.requests.UnregisterDevice;
import com.lanvovex.where.responses.PoiListResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

interface ApiService {
    @GET("credits")
    Call<Credits> credits();

    @GET("hotel")
    Call<Hotel> hotelInfo();

    @GET("event")
    Call<ArrayList<Event>> events(@Query("c") String category);

    /**
     * For example, pois("food") requests poi?c=food; map and sponsors use fixed subpaths but
     * return the same PoiListResponse.
     */
    @GET("poi")
    Call<PoiListResponse> pois(@Query("c") String category);

    @GET("poi/map")
    Call<PoiListResponse> map();

    @GET("poi/sponsor")
    Call<PoiListResponse> sponsors();

    @GET("directory")
    Call<Directory> directoryRoot();

    /**
     * For example, directory("12") requests directory/12, while directoryRoot requests directory
     * with no id.
     */
    @GET("directory/{id}")
    Call<Directory> directory(@Path("id") String id);

    @GET("meeting/{id}")
    Call<Meeting> meeting(@Path("id") String id);

    @GET("meeting")
    Call<ArrayList<Meeting>> meetings();

    @POST("device/register")
    Call<Push> registerDevice(@Body RegisterDevice registerDevice);

    /**
     * The path is event/register, though the method and its request and response types speak of
     * meetings.
     */
    @POST("event/register")
    Call<RegisterMeetingResponse> registerToMeeting(@Body RegisterMeetingRequest registerMeetingRequest);

    @POST("device/unregister")
    Call<Push> unregisterDevice(@Body UnregisterDevice unregisterDevice);
}
