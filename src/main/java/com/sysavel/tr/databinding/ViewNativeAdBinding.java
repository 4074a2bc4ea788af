/*
 * Binds view_native_ad, a LinearLayout with a headline TextView, a body TextView and a
 * MaterialButton. inflate builds the tree and passes its root to bind, which finds the three
 * children in that order. It returns them with the root, or throws a NullPointerException naming
 * the first child it could not find. The binding sets no text or listeners; callers fill the views
 * through its public fields.
 */
package com.sysavel.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sysavel.tr.R;

/** View binding for layout view_native_ad.xml, written by hand in the shape the ViewBinding generator gives. */
public final class ViewNativeAdBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView tvAdHeadline;

    @NonNull
    public final android.widget.TextView tvAdBody;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnAdAction;

    /**
     * Public and unchecked: callers that already hold the views can build one without bind.
     * Headline and body are both TextView, so their argument order matters.
     */
    public ViewNativeAdBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvAdHeadline, @NonNull android.widget.TextView tvAdBody, @NonNull com.google.android.material.button.MaterialButton btnAdAction) {
        this.rootView = rootView;
        this.tvAdHeadline = tvAdHeadline;
        this.tvAdBody = tvAdBody;
        this.btnAdAction = btnAdAction;
    }

    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the ad layout's own root for bind; parent, if given, only
        // lends layout params until the manual attach below.
        View root = inflater.inflate(R.layout.view_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNativeAdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvAdHeadline;
            android.widget.TextView tvAdHeadline = rootView.findViewById(id);
            if (tvAdHeadline == null) {
                break missingId;
            }

            id = R.id.tvAdBody;
            android.widget.TextView tvAdBody = rootView.findViewById(id);
            if (tvAdBody == null) {
                break missingId;
            }

            id = R.id.btnAdAction;
            com.google.android.material.button.MaterialButton btnAdAction = rootView.findViewById(id);
            if (btnAdAction == null) {
                break missingId;
            }

            // Only reached when headline, body and button were all found; a root that is not a
            // LinearLayout throws ClassCastException here.
            return new ViewNativeAdBinding((android.widget.LinearLayout) rootView, tvAdHeadline, tvAdBody, btnAdAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
