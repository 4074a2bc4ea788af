/*
 * Performs a swipe-to-dismiss for an accessibility action. When the behavior allows it, the view
 * is shifted one full width sideways and made transparent, and the dismiss listener is notified.
 */
package app.ui.swipe;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDirectionAccess;
import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDismissDelegate implements AccessibilityViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissDelegate(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        // Returning false reports the action as not handled.
        if (!behavior.canSwipeDismissView(view)) {
            return false;
        }
        boolean isRtl =
                ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
        int accDirectionConstant = SwipeDirectionAccess.of(behavior);
        // The view moves left only for START_TO_END in right-to-left layouts or END_TO_START in
        // left-to-right ones. Example: END_TO_START in a left-to-right layout with width 300 gives
        // an offset of -300; any other direction moves the view right by 300.
        final boolean dismissToLeft =
                (accDirectionConstant == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl)
                        || (accDirectionConstant == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl);

        final int width = view.getWidth();
        final int translate = dismissToLeft ? -width : width;
        ViewCompat.offsetLeftAndRight(view, translate);
        view.setAlpha(0f);
        // As after a swipe, the behavior's listener is told the view is dismissed.
        if (behavior.getListener() != null) {
            behavior.getListener().onDismiss(view);
        }
        return true;
    }
}
