// Stands for DataTransport's SynchronizationGuard.CriticalSection: the work run under the guard.
package storage;

public interface ValueSupplier {
    Object get();
}
