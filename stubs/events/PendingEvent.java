// Stands for DataTransport's TransportContext: one backend and priority whose events wait to be uploaded.
package events;

public final class PendingEvent {
    public final String backendName;

    public PendingEvent(String backendName) {
        this.backendName = backendName;
    }
}
