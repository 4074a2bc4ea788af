// Stands for the marker object DataTransport's SQLiteEventStore reads before its cursor loop: plain, nothing is called.
package markers;

public final class Marker {
}
