// Stands for DataTransport's cct.internal.LogResponse (transport-backend-cct): the wait before the next request.
package backend;

public final class BackendResponse {
    public final long waitMillis;

    public BackendResponse(long waitMillis) {
        this.waitMillis = waitMillis;
    }
}
