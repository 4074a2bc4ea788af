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
 * Binds a layout whose root is itself a RecyclerView. bind does no child lookup, and rvEvents and
 * the private root are the same object.
 */
public final class FragmentEventBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvEvents;

  public FragmentEventBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvEvents) {
    this.rootView = rootView;
    this.rvEvents = rvEvents;
  }

  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventBinding bind(@NonNull View rootView) {
    // Since no findViewById call runs, a null would otherwise pass both casts and be stored. Here
    // it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a RecyclerView throws ClassCastException.
    RecyclerView rvEvents = (RecyclerView) rootView;
    return new FragmentEventBinding((RecyclerView) rootView, rvEvents);
  }
}
