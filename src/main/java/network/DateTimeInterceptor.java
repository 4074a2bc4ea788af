/*
 * Forwards every request unchanged to the rest of the OkHttp chain and returns the response it
 * gets back.
 */
package network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor of the app's client. What it did is not in the code: requests pass through.
 */
public class DateTimeInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
