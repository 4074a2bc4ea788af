/*
 * Caches six views of its layout: a ConstraintLayout root, btnDate, containerDate, a progress bar,
 * a RecyclerView and the tvEmpty text view. inflate creates the layout and passes its root to
 * bind. bind finds the five children in order and constructs the binding only when none is
 * missing, so callers may use every field without null checks.
 */
package com.sysavel.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sysavel.tr.R;

/** View binding for layout fragment_fixtures_date.xml, written by hand in the shape the ViewBinding generator gives. */
public final class FragmentFixturesDateBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnDate;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerDate;

    @NonNull
    public final android.widget.ProgressBar pbLoad;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDatePage;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvEmpty;

    /**
     * Public and unchecked, storing the views as given; bind is where their presence is confirmed.
     */
    public FragmentFixturesDateBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.google.android.material.button.MaterialButton btnDate, @NonNull androidx.constraintlayout.widget.ConstraintLayout containerDate, @NonNull android.widget.ProgressBar pbLoad, @NonNull androidx.recyclerview.widget.RecyclerView rvDatePage, @NonNull com.google.android.material.textview.MaterialTextView tvEmpty) {
        this.rootView = rootView;
        this.btnDate = btnDate;
        this.containerDate = containerDate;
        this.pbLoad = pbLoad;
        this.rvDatePage = rvDatePage;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFixturesDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFixturesDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent used only for layout parameters. A true
        // attachToParent adds it next, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_fixtures_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFixturesDateBinding bind(@NonNull View rootView) {
        int id;
        // Lookups record their id before the null test, so leaving missingId by break reaches the
        // throw with the failing id. With btnDate and containerDate found but pbLoad missing, the
        // third lookup ends the block and rvDatePage and tvEmpty are never searched.
        missingId: {
            id = R.id.btnDate;
            com.google.android.material.button.MaterialButton btnDate = rootView.findViewById(id);
            if (btnDate == null) {
                break missingId;
            }

            id = R.id.containerDate;
            androidx.constraintlayout.widget.ConstraintLayout containerDate = rootView.findViewById(id);
            if (containerDate == null) {
                break missingId;
            }

            id = R.id.pbLoad;
            android.widget.ProgressBar pbLoad = rootView.findViewById(id);
            if (pbLoad == null) {
                break missingId;
            }

            id = R.id.rvDatePage;
            androidx.recyclerview.widget.RecyclerView rvDatePage = rootView.findViewById(id);
            if (rvDatePage == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            com.google.android.material.textview.MaterialTextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, or ClassCastException follows.
            return new FragmentFixturesDateBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnDate, containerDate, pbLoad, rvDatePage, tvEmpty);
        }
        // The message carries the resource name of the first missing view, read from the id by
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
