// Stands for the Crashlytics object behind TaskDispatcher's kind 13, which has no body: plain, nothing is called.
package callbacks;

public final class Callbacks {
    public interface Listener {
    }
}
