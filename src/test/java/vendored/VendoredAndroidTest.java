package vendored;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import app.datacollection.FirebaseDataCollectionConfig;
import app.logging.DeferredAnalyticsEvents;
import app.priority.PriorityMapping;
import app.ui.swipe.SwipeDismissDelegate;

import com.google.android.datatransport.Priority;
import com.google.android.material.behavior.SwipeDismissBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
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
            assertEquals(priority, PriorityMapping.fromValue(PriorityMapping.toValue(priority)));
        }
        assertEquals(Priority.HIGHEST, PriorityMapping.fromValue(2));
    }

    @Test
    public void dataCollectionPreferenceWinsOverManifest() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putBoolean("firebase_data_collection_default_enabled", false);
        FirebaseDataCollectionConfig fromManifest = new FirebaseDataCollectionConfig(app, "x", null);
        assertFalse(fromManifest.dataCollectionDefaultEnabled);
        fromManifest.preferences.edit().putBoolean("firebase_data_collection_default_enabled", true).commit();
        assertTrue(new FirebaseDataCollectionConfig(app, "x", null).dataCollectionDefaultEnabled);
    }

    @Test
    public void deferredAnalyticsAnswersDefaultsWithoutADelegate() {
        DeferredAnalyticsEvents events = new DeferredAnalyticsEvents(() -> null);
        assertTrue(events.isCollectionEnabled("s"));
        assertFalse(events.isDataCollectionEnabled("s"));
        assertEquals(DeferredAnalyticsEvents.MISSING_SETTINGS, events.getSettings("s"));
    }

    @Test
    public void swipeDismissActionMovesTheViewOffToTheLeftForEndToStart() {
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START);
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 300, 40);
        assertTrue(new SwipeDismissDelegate(behavior).perform(view, (AccessibilityViewCommand.CommandArguments) null));
        assertEquals(-300, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);
    }
}
