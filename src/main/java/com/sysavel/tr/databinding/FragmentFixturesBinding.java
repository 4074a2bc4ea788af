/*
 * Gives typed access to the fixtures screen layout through nine references: the ConstraintLayout
 * root, containerFixtures, a TabLayout, a ViewPager2, a floating action button, a progress bar,
 * containerError, a MaterialTextView and a retry button. inflate builds the layout and defers to
 * bind, which resolves the eight children in a fixed order. bind builds the binding only when
 * every child is found. The binding only holds references and changes no visibility, text or
 * listener, so deciding which views show is left to callers.
 */
package com.sysavel.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sysavel.tr.R;

/** View binding for layout fragment_fixtures.xml, written by hand in the shape the ViewBinding generator gives. */
public final class FragmentFixturesBinding {
    /**
     * Kept private and returned by getRoot; it is the view passed to bind, cast rather than looked
     * up.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerFixtures;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabsFixtures;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabHome;

    @NonNull
    public final android.widget.ProgressBar pbFixtures;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerError;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvError;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnRetry;

    /**
     * Public and unchecked: it stores the nine views as given, so only bind confirms that each
     * child was found.
     */
    public FragmentFixturesBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout containerFixtures, @NonNull com.google.android.material.tabs.TabLayout tabsFixtures, @NonNull androidx.viewpager2.widget.ViewPager2 viewPager, @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton fabHome, @NonNull android.widget.ProgressBar pbFixtures, @NonNull androidx.constraintlayout.widget.ConstraintLayout containerError, @NonNull com.google.android.material.textview.MaterialTextView tvError, @NonNull com.google.android.material.button.MaterialButton btnRetry) {
        this.rootView = rootView;
        this.containerFixtures = containerFixtures;
        this.tabsFixtures = tabsFixtures;
        this.viewPager = viewPager;
        this.fabHome = fabHome;
        this.pbFixtures = pbFixtures;
        this.containerError = containerError;
        this.tvError = tvError;
        this.btnRetry = btnRetry;
    }

    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFixturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFixturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters while the view stays detached. With attachToParent
        // true it is then added by addView, so parent cannot be null in that case.
        View root = inflater.inflate(R.layout.fragment_fixtures, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFixturesBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first records its id, and a null breaks out of missingId to the throw below
        // with that id. If the first five views exist but containerError does not, six lookups run
        // and the message names R.id.containerError. tvError and btnRetry are then never searched.
        missingId: {
            id = R.id.containerFixtures;
            androidx.constraintlayout.widget.ConstraintLayout containerFixtures = rootView.findViewById(id);
            if (containerFixtures == null) {
                break missingId;
            }

            id = R.id.tabsFixtures;
            com.google.android.material.tabs.TabLayout tabsFixtures = rootView.findViewById(id);
            if (tabsFixtures == null) {
                break missingId;
            }

            id = R.id.viewPager;
            androidx.viewpager2.widget.ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.fabHome;
            com.google.android.material.floatingactionbutton.FloatingActionButton fabHome = rootView.findViewById(id);
            if (fabHome == null) {
                break missingId;
            }

            id = R.id.pbFixtures;
            android.widget.ProgressBar pbFixtures = rootView.findViewById(id);
            if (pbFixtures == null) {
                break missingId;
            }

            id = R.id.containerError;
            androidx.constraintlayout.widget.ConstraintLayout containerError = rootView.findViewById(id);
            if (containerError == null) {
                break missingId;
            }

            id = R.id.tvError;
            com.google.android.material.textview.MaterialTextView tvError = rootView.findViewById(id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.btnRetry;
            com.google.android.material.button.MaterialButton btnRetry = rootView.findViewById(id);
            if (btnRetry == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; another root type throws
            // ClassCastException even after every child was found.
            return new FragmentFixturesBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, containerFixtures, tabsFixtures, viewPager, fabHome, pbFixtures, containerError, tvError, btnRetry);
        }
        // The numeric id is resolved to its resource name so the NullPointerException message
        // identifies the view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
