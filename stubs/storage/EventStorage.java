// Stands for DataTransport's package-private SQLiteEventStore pieces: the row metadata, its Function (Consumer)
// and Producer (Callable) interfaces, and the marker read before the cursor loop.
package storage;

import markers.Marker;

public final class EventStorage {
    public static final Marker marker = new Marker();

    public interface Consumer {
    }

    public interface Callable {
        Object call();
    }

    public static final class EventRow {
        public final String key;
        public final String value;
        public final Object extra;

        public EventRow(String key, String value, Object extra) {
            this.key = key;
            this.value = value;
            this.extra = extra;
        }
    }
}
