/*
 * Robolectric tests that drive the path from the receiver to the service against a MockWebServer
 * and inspect the notifications that result.
 */
package com.telvomex.marathi.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.telvomex.marathi.util.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // Pointing the HTTP proxy at the mock server sends requests for the real Util.BASE_URL
        // host to it, so the request line carries the absolute URL checked below.
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void tearDown() throws Exception {
        // Cleared before shutdown so later tests do not route traffic to a closed proxy.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.shutdown();
    }

    private List<Notification> receive() {
        new MyReceiver().onReceive(app, new Intent());
        // The receiver only starts the service, and Robolectric records the start intent instead
        // of running it.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MyNewIntentService.class.getName(), started.getComponent().getClassName());
        // onHandleIntent is called directly, so the network call and the notification both happen
        // synchronously inside the test.
        Robolectric.buildIntentService(MyNewIntentService.class, started).create().get().onHandleIntent(started);
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void postsNotificationWithServedTitle() throws Exception {
        Util.saveUserId(app, "5");
        server.enqueue(new MockResponse().setBody("{\"id\": \"12\", \"title\": \"Ganpati Aarti\", \"catid\": 3}"));
        List<Notification> notifications = receive();
        // Confirms that the user id saved above is sent as userid=5 after the fixed dbname
        // parameter.
        assertEquals("GET " + Util.BASE_URL + "getNotificationVideo.php?dbname=spt_marathi_videos&userid=5 HTTP/1.1",
                server.takeRequest().getRequestLine());
        assertEquals(1, notifications.size());
        assertEquals("Ganpati Aarti", notifications.get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void failedCallPostsNothing() {
        // A 500 response leaves the body null, so the service returns before posting.
        server.enqueue(new MockResponse().setResponseCode(500));
        assertTrue(receive().isEmpty());
    }
}
