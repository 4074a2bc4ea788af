// Hand-written in the shape the ViewBinding generator gives res/layout/activity_personalize.xml (no binding compiler runs here).
package com.sysavel.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.sysavel.tr.R;

/**
 * Typed handles for the personalize screen's save button, country list and title, found once when
 * bind runs.
 */
public final class ActivityPersonalizeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all three views were found.
   */
  private ActivityPersonalizeBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSave, @NonNull RecyclerView rvCountries, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rvCountries = rvCountries;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added to parent afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personalize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizeBinding bind(@NonNull View rootView) {
    int id;
    // Checks btnSave, rvCountries and tvTitle in that order, and the first null breaks out with id
    // still set to that view's ID.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rvCountries;
      RecyclerView rvCountries = rootView.findViewById(id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPersonalizeBinding((LinearLayout) rootView, btnSave, rvCountries, tvTitle);
    }
    // With rvCountries missing, the message reads "Missing required view with ID: " followed by a
    // name ending in id/rvCountries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
