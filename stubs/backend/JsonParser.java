// Stands for DataTransport's LogResponse.fromJson (transport-backend-cct): reads nextRequestWaitMillis.
package backend;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

public final class JsonParser {
    public static Object parse(Reader reader) throws IOException {
        try (JsonReader json = new JsonReader(reader)) {
            json.beginObject();
            while (json.hasNext()) {
                if (json.nextName().equals("nextRequestWaitMillis")) {
                    return new BackendResponse(json.nextLong());
                }
                json.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        }
    }
}
