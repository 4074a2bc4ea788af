// Stands for DataTransport's retries.Function and SQLiteEventStore.Function: one input mapped to one result.
package retry;

public final class Transforms {
    public interface Mapper {
        Object apply(Object input);
    }
}
