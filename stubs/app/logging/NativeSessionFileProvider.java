// Stands for Firebase Crashlytics' NativeSessionFileProvider (Crashlytics is not served): plain, no member is called.
package app.logging;

/**
 * Empty, unlike Crashlytics' interface, which declares getters for a session's files.
 */
public interface NativeSessionFileProvider {
}
