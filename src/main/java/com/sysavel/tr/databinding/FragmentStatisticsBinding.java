// Hand-written in the shape the view binder compiler generates.
package com.sysavel.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.sysavel.tr.R;

/**
 * Binding for a layout whose root is itself the RecyclerView, so bind does no child lookups and
 * rvStatistics and the root are one object.
 */
public final class FragmentStatisticsBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvStatistics;

  private FragmentStatisticsBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvStatistics) {
    this.rootView = rootView;
    this.rvStatistics = rvStatistics;
  }

  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs, while
    // parent still supplies layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type fails here with ClassCastException; the same reference is then
    // stored as both root and rvStatistics.
    RecyclerView rvStatistics = (RecyclerView) rootView;
    return new FragmentStatisticsBinding((RecyclerView) rootView, rvStatistics);
  }
}
