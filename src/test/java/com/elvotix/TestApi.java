/*
 * Runs a MockWebServer that builds each reply from the static country and settings fields at
 * request time, so a test can change them after start. Paths beginning with /geoip get a JSON
 * reply with an ip and a country_code. Every other path gets the settings string unchanged.
 */
package com.elvotix;

import java.io.IOException;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A local API for the app (system property elvotix.api): geo lookup and ad settings, set per test. */
final class TestApi {
    /**
     * volatile, because tests write these fields while the dispatcher reads them on the server's
     * threads.
     */
    static volatile String country = "DE";
    static volatile String settings = "{}";
    private static MockWebServer server;

    private TestApi() {
    }

    /**
     * Only the first call creates and starts a server; later calls return at once and keep the
     * same URL in elvotix.api.
     */
    static synchronized void start() throws IOException {
        if (server != null) return;
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/geoip")) {
                    return new MockResponse().setBody("{\"ip\":\"127.0.0.1\",\"country_code\":\"" + country + "\"}");
                }
                return new MockResponse().setBody(settings);
            }
        });
        server.start();
        System.setProperty("elvotix.api", server.url("/").toString());
    }
}
