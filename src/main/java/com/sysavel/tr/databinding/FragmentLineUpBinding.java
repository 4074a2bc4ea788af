// Hand-written in the shape the view binder compiler generates.
package com.sysavel.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.sysavel.tr.R;

/**
 * Exposes four RecyclerViews found under a NestedScrollView root. Instances come only from bind,
 * called directly or through inflate, because the constructor is private.
 */
public final class FragmentLineUpBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvAwayMain;

  @NonNull
  public final RecyclerView rvAwaySubstitutes;

  @NonNull
  public final RecyclerView rvHomeMain;

  @NonNull
  public final RecyclerView rvHomeSubstitutes;

  private FragmentLineUpBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView rvAwayMain, @NonNull RecyclerView rvAwaySubstitutes, @NonNull RecyclerView rvHomeMain, @NonNull RecyclerView rvHomeSubstitutes) {
    this.rootView = rootView;
    this.rvAwayMain = rvAwayMain;
    this.rvAwaySubstitutes = rvAwaySubstitutes;
    this.rvHomeMain = rvHomeMain;
    this.rvHomeSubstitutes = rvHomeSubstitutes;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, with the parent used for layout parameters. addView below attaches it
    // when asked and then needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_line_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineUpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order away main, away substitutes, home main, home substitutes. Each
    // records its id before the null test, so a break reaches the throw with the first missing
    // one. If only rvHomeSubstitutes is absent, all four lookups run and the message names
    // R.id.rvHomeSubstitutes.
    missingId: {
      id = R.id.rvAwayMain;
      RecyclerView rvAwayMain = rootView.findViewById(id);
      if (rvAwayMain == null) {
        break missingId;
      }
      id = R.id.rvAwaySubstitutes;
      RecyclerView rvAwaySubstitutes = rootView.findViewById(id);
      if (rvAwaySubstitutes == null) {
        break missingId;
      }
      id = R.id.rvHomeMain;
      RecyclerView rvHomeMain = rootView.findViewById(id);
      if (rvHomeMain == null) {
        break missingId;
      }
      id = R.id.rvHomeSubstitutes;
      RecyclerView rvHomeSubstitutes = rootView.findViewById(id);
      if (rvHomeSubstitutes == null) {
        break missingId;
      }
      // The root must be a NestedScrollView; any other type throws ClassCastException after all
      // four lookups succeed.
      return new FragmentLineUpBinding((NestedScrollView) rootView, rvAwayMain, rvAwaySubstitutes, rvHomeMain, rvHomeSubstitutes);
    }
    // getResourceName converts the id to its resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
