/*
 * Forwards every AnalyticsEvents call to whatever the provider returns at call time, so a backend
 * that becomes available later is used without rebuilding this object. When the provider returns
 * null, log calls are dropped and the query methods return fixed answers.
 */
package app.logging;

import app.logging.NativeSessionFileProvider;
import com.google.firebase.inject.Provider;

public final class DeferredAnalyticsEvents implements AnalyticsEvents {
    /**
     * Returned by getSessionFileProvider while no delegate is available.
     */
    public static final NativeSessionFileProvider MISSING_SESSION_FILE_PROVIDER = new MissingSessionFileProvider();
    /**
     * Queried on every call and never cached here; a null result means no backend is available
     * yet.
     */
    public final Provider<AnalyticsEvents> provider;

    /**
     * Has no members; it only stands in for a session file provider when no backend is present.
     */
    public static final class MissingSessionFileProvider implements NativeSessionFileProvider {
        public MissingSessionFileProvider() {
        }
    }

    public DeferredAnalyticsEvents(Provider<AnalyticsEvents> deferredProvider) {
        this.provider = deferredProvider;
    }

    @Override
    public boolean isCollectionEnabled(String str) {
        AnalyticsEvents analyticsEvents = this.provider.get();
        // With no backend, collection is reported as enabled.
        return analyticsEvents != null ? analyticsEvents.isCollectionEnabled(str) : true;
    }

    @Override
    public NativeSessionFileProvider getSessionFileProvider(String str) {
        AnalyticsEvents analyticsEvents = this.provider.get();
        return analyticsEvents != null ? analyticsEvents.getSessionFileProvider(str) : MISSING_SESSION_FILE_PROVIDER;
    }

    @Override
    public void logEvent(String str, int number, String str2, int number2, long value, long value2, boolean flag, int number3, String str3, String str4) {
        // Fetched once per call, so the null check and the forwarded call use the same instance
        // even if the provider's answer changes meanwhile.
        AnalyticsEvents analyticsEvents = this.provider.get();
        if (analyticsEvents != null) {
            analyticsEvents.logEvent(str, number, str2, number2, value, value2, flag, number3, str3, str4);
        }
    }

    @Override
    public void logCustomEvent(String str, String str2, String str3, String str4, String str5, int number, String str6) {
        AnalyticsEvents analyticsEvents = this.provider.get();
        if (analyticsEvents != null) {
            analyticsEvents.logCustomEvent(str, str2, str3, str4, str5, number, str6);
        }
    }

    @Override
    public void recordTiming(String str, String str2, long value) {
        AnalyticsEvents analyticsEvents = this.provider.get();
        if (analyticsEvents != null) {
            analyticsEvents.recordTiming(str, str2, value);
        }
    }

    @Override
    public void setCustomKey(String str, String str2, String str3, boolean flag) {
        AnalyticsEvents analyticsEvents = this.provider.get();
        if (analyticsEvents != null) {
            analyticsEvents.setCustomKey(str, str2, str3, flag);
        }
    }

    @Override
    public boolean isDebugEnabled(String str) {
        AnalyticsEvents analyticsEvents = this.provider.get();
        // Debug is also reported as enabled when the provider returns null.
        return analyticsEvents != null ? analyticsEvents.isDebugEnabled(str) : true;
    }

    @Override
    public boolean isDataCollectionEnabled(String str) {
        AnalyticsEvents analyticsEvents = this.provider.get();
        // Unlike isCollectionEnabled and isDebugEnabled, this check answers false when the
        // provider returns null.
        return analyticsEvents != null ? analyticsEvents.isDataCollectionEnabled(str) : false;
    }
}
