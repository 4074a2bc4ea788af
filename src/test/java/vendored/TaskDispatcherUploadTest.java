/*
 * Exercises TaskDispatcher in its two forms. Wrapping a TransportBackend, apply sends a request to
 * a local server and returns the parsed response. Wrapping a database, call leaves a transaction
 * open. Both tests run with a plain Application, so the app's own startup is not run.
 */
package vendored;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import app.dispatch.TaskDispatcher;
import app.dispatch.TransportBackend;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import json.JsonEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskDispatcherUploadTest {
    @Test
    public void uploadPostsGzipJsonAndReadsTheWait() throws Exception {
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/log", exchange -> {
            // Reading through GZIPInputStream means the request body must arrive gzip-compressed,
            // or the handler fails.
            new GZIPInputStream(exchange.getRequestBody()).transferTo(received);
            exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            // A length of 0 sends the reply chunked, so it can be of any length.
            exchange.sendResponseHeaders(200, 0);
            // Closing the gzip stream finishes it and closes the exchange's body.
            try (OutputStream out = new GZIPOutputStream(exchange.getResponseBody())) {
                // The wait is sent as a string, and the client must still parse it to 1500.
                out.write("{\"nextRequestWaitMillis\":\"1500\"}".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        try {
            URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/log");
            // apply returns Object, hence the cast.
            TransportBackend.TransportResponse response = (TransportBackend.TransportResponse)
                    new TaskDispatcher(new TransportBackend(5000, new JsonEncoder()))
                            .apply(new TransportBackend.TransportRequest(url, Collections.singletonMap("events", 2), null));
            assertEquals(200, response.code);
            assertEquals(1500L, response.nextRequestMillis);
            // Once unzipped, the map with events set to 2 must arrive encoded as this JSON.
            assertEquals("{\"events\":2}", received.toString("UTF-8"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void theDatabaseKindBeginsATransaction() {
        // create(null) makes an in-memory database.
        SQLiteDatabase database = SQLiteDatabase.create(null);
        new TaskDispatcher(database).call();
        assertTrue(database.inTransaction());
        // Ends the transaction that call opened before the database is closed.
        database.endTransaction();
        database.close();
    }
}
