/*
 * Binds a FrameLayout root and two required views under it, a RecyclerView and a MaterialTextView.
 * inflate inflates the layout and calls bind, which looks up rvFixtures then tvEmpty and throws
 * naming the first one absent. A returned binding therefore always has both set.
 */
package com.sysavel.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sysavel.tr.R;

/** View binding for layout fragment_fixtures_tab.xml, written by hand in the shape the ViewBinding generator gives. */
public final class FragmentFixturesTabBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFixtures;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvEmpty;

    /**
     * Stores the views as given without checks; only bind confirms they exist.
     */
    public FragmentFixturesTabBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView rvFixtures, @NonNull com.google.android.material.textview.MaterialTextView tvEmpty) {
        this.rootView = rootView;
        this.rvFixtures = rvFixtures;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFixturesTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFixturesTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout parameters only; attaching happens in addView below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_fixtures_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFixturesTabBinding bind(@NonNull View rootView) {
        int id;
        // If rvFixtures is found but tvEmpty is not, id is left at R.id.tvEmpty when the break
        // reaches the throw.
        missingId: {
            id = R.id.rvFixtures;
            androidx.recyclerview.widget.RecyclerView rvFixtures = rootView.findViewById(id);
            if (rvFixtures == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            com.google.android.material.textview.MaterialTextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            // The root must be a FrameLayout or the cast throws ClassCastException.
            return new FragmentFixturesTabBinding((android.widget.FrameLayout) rootView, rvFixtures, tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
