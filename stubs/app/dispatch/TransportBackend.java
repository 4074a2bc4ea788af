// Stands for DataTransport's package-private CctTransportBackend with its HttpRequest and HttpResponse
// (transport-backend-cct): the read timeout and JSON encoder the upload uses, and the request and response.
package app.dispatch;

import java.net.URL;

public class TransportBackend {
    public final int readTimeout;
    public final Object encoder;

    public TransportBackend(int readTimeout, Object encoder) {
        this.readTimeout = readTimeout;
        this.encoder = encoder;
    }

    public static final class TransportRequest {
        public final URL url;
        public final Object body;
        public final String apiKey;

        public TransportRequest(URL url, Object body, String apiKey) {
            this.url = url;
            this.body = body;
            this.apiKey = apiKey;
        }
    }

    public static final class TransportResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public TransportResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
