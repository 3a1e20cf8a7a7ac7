package alx2.life.alberobello;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.rules.ExternalResource;

/**
 * The app's API on this machine: each path under /api/ answers the JSON given for it, any other
 * path 404. Api reaches it through the system property api.url.
 */
public class ApiAnswers extends ExternalResource {
    public final MockWebServer server = new MockWebServer();
    /**
     * Concurrent because the dispatcher reads it on MockWebServer's threads while the test may
     * still add answers.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();

    public ApiAnswers answer(String path, String json) {
        answers.put(path, json);
        return this;
    }

    @Override
    protected void before() throws Throwable {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // "/api/poi/sponsor" looks up "poi/sponsor"; "/a.png" looks up "g". A query string
                // stays in the key.
                String json = answers.get(request.getPath().substring("/api/".length()));
                return json == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(json);
            }
        });
        server.start();
        // Set after start, since the URL needs the server's port; Config.getBaseUrl then returns
        // this address.
        System.setProperty("api.url", server.url("/api/").toString());
    }

    @Override
    protected void after() {
        // Cleared first so later code does not reach this stopped server.
        System.clearProperty("api.url");
        try {
            server.shutdown();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Moves the main looper and its clock on until the condition holds or five seconds have passed:
     * answers arrive on OkHttp's threads and Picasso's.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        // One step before the first check, so pending main-thread work runs even when the
        // condition already holds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // The real sleep gives the network threads time; idleFor then runs what they posted to
            // the main looper.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /**
     * Waits until the server has answered count requests, then lets the app take the answers.
     */
    public void awaitAnswers(int count) throws InterruptedException {
        await(() -> server.getRequestCount() >= count);
        // The count rises when the server takes a request, before the app has its answer; the
        // pause covers that gap.
        Thread.sleep(200);
        // One more step delivers the callbacks posted during the pause.
        await(() -> true);
    }
}
