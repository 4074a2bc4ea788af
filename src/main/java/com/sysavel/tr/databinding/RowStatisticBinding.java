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
 * Binding for row_statistic: a LinearLayout row with three MaterialTextViews, tvStatisticAway,
 * tvStatisticHome and tvStatisticName; this class only finds them and sets no text.
 */
public final class RowStatisticBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvStatisticAway;

  @NonNull
  public final MaterialTextView tvStatisticHome;

  @NonNull
  public final MaterialTextView tvStatisticName;

  /**
   * Parameters run away, home, name, matching bind's lookup order; all three share one type, so
   * swapping home and away at the call compiles and shows each side's value in the other's view.
   */
  private RowStatisticBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView tvStatisticAway, @NonNull MaterialTextView tvStatisticHome, @NonNull MaterialTextView tvStatisticName) {
    this.rootView = rootView;
    this.tvStatisticAway = tvStatisticAway;
    this.tvStatisticHome = tvStatisticHome;
    this.tvStatisticName = tvStatisticName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout's root, not parent, comes back because attachToRoot is false; attaching is done
    // by hand only when requested.
    View root = inflater.inflate(R.layout.row_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStatisticBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run away, home, name; if only tvStatisticName is missing, the first two succeed and
    // the break leaves id at R.id.tvStatisticName.
    missingId: {
      id = R.id.tvStatisticAway;
      MaterialTextView tvStatisticAway = rootView.findViewById(id);
      if (tvStatisticAway == null) {
        break missingId;
      }
      id = R.id.tvStatisticHome;
      MaterialTextView tvStatisticHome = rootView.findViewById(id);
      if (tvStatisticHome == null) {
        break missingId;
      }
      id = R.id.tvStatisticName;
      MaterialTextView tvStatisticName = rootView.findViewById(id);
      if (tvStatisticName == null) {
        break missingId;
      }
      return new RowStatisticBinding((LinearLayout) rootView, tvStatisticAway, tvStatisticHome, tvStatisticName);
    }
    // Only reached via break; the message carries the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
