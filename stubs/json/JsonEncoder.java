// Stands for firebase-encoders' DataEncoder as built by firebase-encoders-json: writes an object as JSON.
package json;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Writer;

public final class JsonEncoder {
    /** Writes o as JSON and flushes the writer. */
    public void encode(Object o, Writer writer) throws IOException {
        // This uses Gson's reflective field output instead of firebase-encoders' registered
        // encoders.
        new Gson().toJson(o, writer);
        writer.flush();
    }
}
