// Reads Material's package-private SwipeDismissBehavior.swipeDirection (no getter in Material 1.4.0).
package com.google.android.material.behavior;

public final class SwipeDirectionAccess {
    public static int of(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
