/*
 * Builds a Retrofit client in which every request carries an X-Token header and an Accept-Language
 * header. It exposes each ApiService endpoint by forwarding the call to the generated
 * implementation. The constructor does all the setup: it adds an OkHttp interceptor that rewrites
 * outgoing requests, points Retrofit at Config.getBaseUrl() with a Gson converter, and stores the
 * resulting proxy. Every method returns a Call that has not yet run, so the caller chooses between
 * execute and enqueue.
 */
package com.lanvovex.api;

import alx2.life.alberobello.config.Config;

import android.content.Context;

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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Wraps a Retrofit-generated ApiService and delegates to it.
 */
public class Api implements ApiService {

    /**
     * The Retrofit proxy that every method delegates to; it is assigned once, at the end of the
     * constructor.
     */
    private ApiService service;

    /**
     * The interceptor captures context and uses it on every request, so the token is read from
     * Config when each request is sent, not when Api is built. A changed token therefore applies
     * to the next request without creating a new Api.
     */
    public Api(final Context context) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                // The locale is read per request. Locale.toString() gives the underscore form, so
                // Italian in Italy is sent as "it_IT" rather than the hyphenated "it-IT".
                Locale locale = Locale.getDefault();

                // Request customization: add request headers
                Request.Builder requestBuilder = original.newBuilder()
                        .header("X-Token", Config.getToken(context))
                        .header("Accept-Language", locale.toString());


                Request request = requestBuilder.build();
                // Hands the rewritten request to the rest of the chain; the original request is
                // not sent.
                return chain.proceed(request);
            }
        });


        // The relative paths declared in ApiService, such as "poi/map", are resolved against this
        // base URL.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Config.getBaseUrl())
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Retrofit builds the implementation from the annotations on ApiService's methods.
        this.service = retrofit.create(ApiService.class);
    }

    @Override
    public Call<Credits> credits() {
        return this.service.credits();
    }

    @Override
    public Call<Hotel> hotelInfo() {
        return this.service.hotelInfo();
    }

    @Override
    public Call<ArrayList<Event>> events(@Query("c") String category) {
        // category becomes the c query parameter; Retrofit leaves a @Query parameter out of the
        // URL when its value is null.
        return this.service.events(category);
    }

    @Override
    public Call<PoiListResponse> pois(@Query("c") String category) {
        return this.service.pois(category);
    }

    @Override
    public Call<PoiListResponse> map() {
        return this.service.map();
    }

    @Override
    public Call<PoiListResponse> sponsors() {
        return this.service.sponsors();
    }

    @Override
    public Call<Directory> directoryRoot() {
        return this.service.directoryRoot();
    }

    @Override
    public Call<Directory> directory(@Path("id") String id) {
        // id fills the {id} segment of the path and is URL-encoded by Retrofit's default.
        return this.service.directory(id);
    }

    @Override
    public Call<Meeting> meeting(@Path("id") String id) {
        return this.service.meeting(id);
    }

    @Override
    public Call<ArrayList<Meeting>> meetings() {
        return this.service.meetings();
    }

    @Override
    public Call<Push> registerDevice(@Body RegisterDevice registerDevice) {
        // The request object is serialized to a JSON body by the Gson converter set in the
        // constructor.
        return this.service.registerDevice(registerDevice);
    }

    @Override
    public Call<RegisterMeetingResponse> registerToMeeting(@Body RegisterMeetingRequest registerMeetingRequest) {
        return this.service.registerToMeeting(registerMeetingRequest);
    }

    @Override
    public Call<Push> unregisterDevice(@Body UnregisterDevice unregisterDevice) {
        return this.service.unregisterDevice(unregisterDevice);
    }
}
