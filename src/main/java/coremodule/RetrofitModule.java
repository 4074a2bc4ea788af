/*
 * Attaches HTTP basic credentials, taken from JVM system properties, to each request passing
 * through the OkHttp chain.
 */
package coremodule;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RetrofitModule {
    /**
     * Adds HTTP basic auth with the credentials of the settings backend.user and backend.password.
     * With no user set the request goes out as it is.
     */
    public static Response addBasicAuth(Interceptor.Chain chain) throws IOException {
        String user = System.getProperty("backend.user");
        Request request = chain.request();
        if (user == null) {
            return chain.proceed(request);
        }
        // An unset password counts as empty, and header() replaces any Authorization header the
        // request already had.
        String credentials = Credentials.basic(user, System.getProperty("backend.password", ""));
        return chain.proceed(request.newBuilder().header("Authorization", credentials).build());
    }
}
