// Stands for DataTransport's WorkInitializer (private store and scheduler) with its EventStore and WorkScheduler.
package scheduling;

import events.PendingEvent;

public final class RetryScheduler {
    public final Store store;
    public final Scheduler scheduler;

    public RetryScheduler(Store store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }

    public interface Store {
        Iterable<PendingEvent> loadAll();
    }

    public interface Scheduler {
        void schedule(PendingEvent event, int attempt);
    }
}
