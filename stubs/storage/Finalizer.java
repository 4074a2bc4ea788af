// Stands for the DataTransport object behind TaskDispatcher's kind 3, which has no body: plain, nothing is called.
package storage;

public interface Finalizer {
}
