/*
 * Works out, once at construction, whether data collection is enabled by default for one named
 * instance, and keeps the context, preferences and publisher for later use. The preference file
 * name is a fixed prefix followed by the passed name. On API 24 and up the file is read through
 * device-protected storage. The lookup order is a stored preference, then the manifest meta-data
 * key of the same name, then true.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.firebase.events.Publisher;

public class FirebaseDataCollectionConfig {
    public final SharedPreferences preferences;
    public final Context context;
    public final Publisher settings;
    /**
     * Not final; the constructor sets it once from the preference, the meta-data or the true
     * default.
     */
    public boolean dataCollectionDefaultEnabled;

    public FirebaseDataCollectionConfig(Context context, String str, Publisher settings) {
        Context context2;
        boolean hasStoredValue;
        // On API 24 and above, the passed context is replaced by its device-protected storage context. The
        // inner check always holds here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context2 = ContextCompat.createDeviceProtectedStorageContext(context);
            } else {
                context2 = null;
            }
            context = context2;
        }
        this.context = context;
        this.preferences = context.getSharedPreferences("com.google.firebase.common.prefs:" + str, Context.MODE_PRIVATE);
        this.settings = settings;
        // Kept when neither the preference file nor the manifest meta-data holds the key.
        boolean enabled = true;
        if (this.preferences.contains("firebase_data_collection_default_enabled")) {
            hasStoredValue = true;
        } else {
            hasStoredValue = false;
        }
        // A stored preference takes precedence over the manifest meta-data.
        if (hasStoredValue) {
            enabled = this.preferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            // A failed package-name lookup is swallowed in the empty catch, so the value stays
            // true.
            try {
                PackageManager packageManager = this.context.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
                    Bundle metaData;
                    // A null application info, a null meta-data bundle or an absent key leaves the
                    // true default in place; only a present key replaces it.
                    if (!(applicationInfo == null || (metaData = applicationInfo.metaData) == null || !metaData.containsKey("firebase_data_collection_default_enabled"))) {
                        enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        this.dataCollectionDefaultEnabled = enabled;
    }
}
