// Hand-written in the shape the view binder compiler generates.
package com.sysavel.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.textview.MaterialTextView;
import com.sysavel.tr.R;

/**
 * Binding for row_player: a LinearLayout root with two MaterialTextViews, tvPlayerName and
 * tvPlayerNumber, found once by bind.
 */
public final class RowPlayerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvPlayerName;

  @NonNull
  public final MaterialTextView tvPlayerNumber;

  /**
   * Private, so instances come only from bind, which has found both text views. Both are
   * MaterialTextView, so name and number arguments can be swapped without a compile error.
   */
  private RowPlayerBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView tvPlayerName, @NonNull MaterialTextView tvPlayerNumber) {
    this.rootView = rootView;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerNumber = tvPlayerNumber;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the row's LinearLayout instead of parent, so bind
    // receives the right root.
    View root = inflater.inflate(R.layout.row_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Name is looked up before number; id tracks the current lookup so that a missing
    // tvPlayerNumber yields a message with its resource name.
    missingId: {
      id = R.id.tvPlayerName;
      MaterialTextView tvPlayerName = rootView.findViewById(id);
      if (tvPlayerName == null) {
        break missingId;
      }
      id = R.id.tvPlayerNumber;
      MaterialTextView tvPlayerNumber = rootView.findViewById(id);
      if (tvPlayerNumber == null) {
        break missingId;
      }
      // The cast throws ClassCastException if row_player's root is not a LinearLayout.
      return new RowPlayerBinding((LinearLayout) rootView, tvPlayerName, tvPlayerNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
