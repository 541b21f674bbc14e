/*
 * Plain JUnit checks that ApiService requests build the expected paths and queries, and that Gson
 * turns the mock server's JSON into model objects.
 */
package com.telvomex.marathi.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telvomex.marathi.model.Favourite;
import com.telvomex.marathi.model.Video;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

public class ApiClientTest {

    private final MockWebServer server = new MockWebServer();

    /**
     * Queues one canned response and then builds a client rooted at the server's /appapi/ path, so
     * each test makes exactly one call.
     */
    private ApiService serve(String body) {
        server.enqueue(new MockResponse().setBody(body));
        return ApiClient.getApiService(server.url("/appapi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void videoListIsRequestedAndParsed() throws Exception {
        ArrayList<Video> videos = serve("[{\"id\": \"12\", \"title\": \"Aarti\", \"catid\": 3}]")
                .getHomeVideos("5", 10, "all").execute().body();
        // The arguments map in order to userid=5, offset=10 and filter=all, after the fixed dbname
        // parameter.
        assertEquals("/appapi/getHomeVideos.php?dbname=spt_marathi_videos&userid=5&offset=10&filter=all",
                server.takeRequest().getPath());
        assertEquals(1, videos.size());
        assertEquals("12", videos.get(0).getId());
        assertEquals("Aarti", videos.get(0).getTitle());
        assertEquals(3, videos.get(0).getCatid());
    }

    @Test
    public void suggestedVideosParseIntoFavourite() throws Exception {
        // The isfavourite and videos keys fill the Favourite fields of the same names.
        Favourite favourite = serve("{\"isfavourite\": true, \"videos\": [{\"id\": \"13\", \"title\": \"Ovi\", \"catid\": 3}]}")
                .getSuggestedVideos("5", "12", 3, "pkg").execute().body();
        assertTrue(favourite.isFavourite());
        assertEquals("Ovi", favourite.getVideos().get(0).getTitle());
    }

    @Test
    public void stringAnswerIsParsed() throws Exception {
        // A JSON string literal decodes to a plain Java String with the quotes removed.
        assertEquals("7", serve("\"7\"").getUserId("a1").execute().body());
    }
}
