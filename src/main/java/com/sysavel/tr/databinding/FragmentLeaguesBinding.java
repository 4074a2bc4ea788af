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
 * Wraps a layout whose root is the RecyclerView itself, so bind performs no findViewById and
 * rvLeagues refers to the same object as the root returned by getRoot. Only bind creates
 * instances, as the constructor is private.
 */
public final class FragmentLeaguesBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvLeagues;

  private FragmentLeaguesBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvLeagues) {
    this.rootView = rootView;
    this.rvLeagues = rvLeagues;
  }

  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaguesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaguesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_leagues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaguesBinding bind(@NonNull View rootView) {
    // Guards the one path that looks nothing up: a null would otherwise pass both casts and reach
    // the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type throws ClassCastException.
    RecyclerView rvLeagues = (RecyclerView) rootView;
    return new FragmentLeaguesBinding((RecyclerView) rootView, rvLeagues);
  }
}
