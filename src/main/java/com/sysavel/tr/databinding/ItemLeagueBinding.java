// Hand-written in the shape the ViewBinding generator gives res/layout/item_league.xml (no binding compiler runs here).
package com.sysavel.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.sysavel.tr.R;

/**
 * Binding for item_league: a LinearLayout root holding a check box, an image and a label, each
 * looked up once by bind and kept in final fields.
 */
public final class ItemLeagueBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox cbLeague;

  @NonNull
  public final ImageView ivLeague;

  @NonNull
  public final TextView tvLeague;

  private ItemLeagueBinding(@NonNull LinearLayout rootView, @NonNull MaterialCheckBox cbLeague, @NonNull ImageView ivLeague, @NonNull TextView tvLeague) {
    this.rootView = rootView;
    this.cbLeague = cbLeague;
    this.ivLeague = ivLeague;
    this.tvLeague = tvLeague;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; with attachToRoot false the returned view is the
    // item's root, not parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.item_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cbLeague, ivLeague, tvLeague, with id updated before each, so a break reports
    // the first missing one; a layout lacking ivLeague fails naming ivLeague even if tvLeague is
    // also gone.
    missingId: {
      id = R.id.cbLeague;
      MaterialCheckBox cbLeague = rootView.findViewById(id);
      if (cbLeague == null) {
        break missingId;
      }

      id = R.id.ivLeague;
      ImageView ivLeague = rootView.findViewById(id);
      if (ivLeague == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      TextView tvLeague = rootView.findViewById(id);
      if (tvLeague == null) {
        break missingId;
      }

      return new ItemLeagueBinding((LinearLayout) rootView, cbLeague, ivLeague, tvLeague);
    }
    // Only reached via break; the NullPointerException carries the resource name of the missing ID
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
