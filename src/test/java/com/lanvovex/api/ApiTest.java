/*
 * Checks the HTTP requests that Api sends: each call is run with execute() and then read back from
 * the rule's mock server, checking method, path, headers and JSON body.
 */
package com.lanvovex.api;

import static org.junit.Assert.assertEquals;

import alx2.life.alberobello.ApiAnswers;

import com.lanvovex.events.requests.RegisterMeetingRequest;
import com.lanvovex.push.requests.RegisterDevice;
import com.lanvovex.push.requests.UnregisterDevice;

import java.util.Locale;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    @Rule
    public ApiAnswers answers = new ApiAnswers();

    @Test
    public void registerDevicePostsTheDeviceWithTokenAndLanguage() throws Exception {
        // The model already begins with the manufacturer, and the expected name, Samsung SM-G991B,
        // shows the manufacturer is not repeated and the first letter is upper-case.
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("samsung SM-G991B");
        // With the default locale set to Italy, the Accept-Language header below must read it_IT.
        Locale.setDefault(Locale.ITALY);
        Api api = new Api(RuntimeEnvironment.getApplication());
        api.registerDevice(new RegisterDevice("device-1")).execute();

        RecordedRequest request = answers.server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/api/device/register", request.getPath());
        assertEquals("alberobello-app", request.getHeader("X-Token"));
        assertEquals("it_IT", request.getHeader("Accept-Language"));
        assertEquals("{\"deviceToken\":\"device-1\",\"platform\":\"ANDROID\",\"name\":\"Samsung SM-G991B\"}",
                request.getBody().readUtf8());
    }

    @Test
    public void theMeetingAndDeviceCallsReachTheirEndpoints() throws Exception {
        Api api = new Api(RuntimeEnvironment.getApplication());
        api.meeting("m1").execute();
        api.meetings().execute();
        api.registerToMeeting(new RegisterMeetingRequest("device-1")).execute();
        api.unregisterDevice(new UnregisterDevice("device-1")).execute();

        // takeRequest hands requests back in the order they arrived, so these checks must follow
        // the order of the four calls above.
        assertEquals("GET /api/meeting/m1 HTTP/1.1", answers.server.takeRequest().getRequestLine());
        assertEquals("GET /api/meeting HTTP/1.1", answers.server.takeRequest().getRequestLine());
        assertEquals("POST /api/event/register HTTP/1.1", answers.server.takeRequest().getRequestLine());
        RecordedRequest unregister = answers.server.takeRequest();
        assertEquals("POST /api/device/unregister HTTP/1.1", unregister.getRequestLine());
        // Unlike registration, the unregister body carries only the device token, with no platform
        // or name.
        assertEquals("{\"deviceToken\":\"device-1\"}", unregister.getBody().readUtf8());
    }
}
