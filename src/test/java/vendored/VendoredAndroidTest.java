/*
 * Runs small Robolectric checks of single app classes: priority mapping, the data-collection flag,
 * analytics defaults, a swipe-dismiss accessibility action, an ad-id binder proxy, bitmap
 * transcoding and the splash theme switch. A plain Application is used, so the app's startup does
 * not run.
 */
package vendored;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Parcel;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import app.adid.AdIdServiceProxy;
import app.datacollection.FirebaseDataCollectionConfig;
import app.logging.DeferredAnalyticsEvents;
import app.priority.PriorityMapping;
import app.splash.SplashTheme;
import app.transcode.BitmapToBytes;
import app.ui.swipe.SwipeDismissDelegate;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.SimpleResource;

import com.google.android.datatransport.Priority;
import com.google.android.material.behavior.SwipeDismissBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VendoredAndroidTest {
    @Test
    public void priorityMappingRoundTrips() {
        for (Priority priority : new Priority[] {Priority.DEFAULT, Priority.VERY_LOW, Priority.HIGHEST}) {
            // Calling toValue and then fromValue must give back each priority.
            assertEquals(priority, PriorityMapping.fromValue(PriorityMapping.toValue(priority)));
        }
        assertEquals(Priority.HIGHEST, PriorityMapping.fromValue(2));
    }

    @Test
    public void dataCollectionPreferenceWinsOverManifest() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's mutable package info lets the test put meta-data where the manifest's
        // would be, before the config reads it.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putBoolean("firebase_data_collection_default_enabled", false);
        FirebaseDataCollectionConfig fromManifest = new FirebaseDataCollectionConfig(app, "x", null);
        // With no stored preference, the manifest value of false holds.
        assertFalse(fromManifest.dataCollectionDefaultEnabled);
        // commit writes synchronously, so the preference is in place before the next instance
        // reads it.
        fromManifest.preferences.edit().putBoolean("firebase_data_collection_default_enabled", true).commit();
        // A new instance is read, so only the value seen at construction is tested.
        assertTrue(new FirebaseDataCollectionConfig(app, "x", null).dataCollectionDefaultEnabled);
    }

    @Test
    public void deferredAnalyticsAnswersDefaultsWithoutADelegate() {
        // The supplier returns null, so every answer comes from the class's own defaults.
        DeferredAnalyticsEvents events = new DeferredAnalyticsEvents(() -> null);
        assertTrue(events.isCollectionEnabled("s"));
        assertFalse(events.isDataCollectionEnabled("s"));
        assertEquals(DeferredAnalyticsEvents.MISSING_SESSION_FILE_PROVIDER, events.getSessionFileProvider("s"));
    }

    @Test
    public void swipeDismissActionMovesTheViewOffToTheLeftForEndToStartAndReportsTheDismiss() {
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        // End to start means leftwards under the default left-to-right layout.
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START);
        List<View> dismissed = new ArrayList<>();
        behavior.setListener(new SwipeDismissBehavior.OnDismissListener() {
            @Override
            public void onDismiss(View view) {
                dismissed.add(view);
            }

            @Override
            public void onDragStateChanged(int state) {
            }
        });
        View view = new View(RuntimeEnvironment.getApplication());
        // Gives the view a width of 300.
        view.layout(0, 0, 300, 40);
        // The command arguments are null, and perform must still succeed and report true.
        assertTrue(new SwipeDismissDelegate(behavior).perform(view, (AccessibilityViewCommand.CommandArguments) null));
        // The view is moved off by its full width, so left 0 minus width 300 gives -300, and it is
        // left fully transparent.
        assertEquals(-300, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);
        assertEquals(Collections.singletonList(view), dismissed);
    }

    @Test
    public void adIdProxyReadsTheServiceReplies() throws Exception {
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws unless the caller wrote this token, so the proxy's
                // descriptor is checked on every call.
                data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                reply.writeNoException();
                // Code 1 answers with the id, code 2 echoes the int it was sent, and every other
                // code answers 1 for code 6 and 0 otherwise.
                if (code == 1) {
                    reply.writeString("ad-id-1");
                } else if (code == 2) {
                    reply.writeInt(data.readInt()); // echoes the flag it was sent
                } else {
                    reply.writeInt(code == 6 ? 1 : 0);
                }
                return true;
            }
        };
        AdIdServiceProxy proxy = new AdIdServiceProxy(service);
        assertEquals("ad-id-1", proxy.getId());
        assertTrue(proxy.isLimitAdTrackingEnabled());
        // updateLimitAdTracking returns false and then true for the flag it sent. Only code 2's
        // echo can give that, since every other code answers the same whatever is sent.
        assertFalse(proxy.updateLimitAdTracking(false));
        assertTrue(proxy.updateLimitAdTracking(true));
    }

    @Test
    public void bitmapToBytesGivesAJpegOfTheBitmap() {
        // A 3 by 2 bitmap, so the width of 3 can be checked after decoding.
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        byte[] bytes = new BitmapToBytes().transcode(new SimpleResource<>(bitmap), new Options()).get();
        // Only the decoded width is compared, which shows the bytes form a decodable image of the
        // same width.
        assertEquals(3, BitmapFactory.decodeByteArray(bytes, 0, bytes.length).getWidth());
    }

    @Test
    public void splashThemeSwitchesToThePostSplashTheme() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Starts from Theme_App_Starting so that the switch can be observed.
        activity.setTheme(com.sysavel.tr.R.style.Theme_App_Starting);
        new SplashTheme(activity).applySplashTheme();
        assertEquals(com.sysavel.tr.R.style.Theme_App, activity.getThemeResId());
    }
}
