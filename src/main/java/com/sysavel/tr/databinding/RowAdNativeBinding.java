/*
 * Wraps the row_ad_native layout: inflate builds the FrameLayout tree, optionally attaches it to a
 * parent, and bind looks up the single containerAd frame and pairs it with the root. The returned
 * object exposes that frame through a public field so callers can add views into it, and getRoot
 * returns the whole row. A layout without containerAd makes bind throw a NullPointerException
 * naming that resource.
 */
package com.sysavel.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sysavel.tr.R;

/** View binding for layout row_ad_native.xml, written by hand in the shape the ViewBinding generator gives. */
public final class RowAdNativeBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;

    @NonNull
    public final android.widget.FrameLayout containerAd;

    /**
     * Public, so code can build one from views it already holds without going through bind;
     * nothing here checks the arguments.
     */
    public RowAdNativeBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.FrameLayout containerAd) {
        this.rootView = rootView;
        this.containerAd = containerAd;
    }

    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowAdNativeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowAdNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the FrameLayout root itself, which bind
        // casts.
        View root = inflater.inflate(R.layout.row_ad_native, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowAdNativeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.containerAd;
            android.widget.FrameLayout containerAd = rootView.findViewById(id);
            if (containerAd == null) {
                break missingId;
            }

            // Reached only after containerAd was found; a root that is not a FrameLayout throws
            // ClassCastException.
            return new RowAdNativeBinding((android.widget.FrameLayout) rootView, containerAd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
