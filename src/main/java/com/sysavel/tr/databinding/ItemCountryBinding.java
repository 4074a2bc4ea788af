// Hand-written in the shape the ViewBinding generator gives res/layout/item_country.xml (no binding compiler runs here).
package com.sysavel.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.sysavel.tr.R;

/**
 * Holds direct references to the seven child views of item_country plus its LinearLayout root, all
 * resolved once in bind so callers do not repeat findViewById.
 */
public final class ItemCountryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox cbCountry;

  @NonNull
  public final FrameLayout containerLeagues;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * A nested list inside the country row; this binding only finds it and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvLeagues;

  @NonNull
  public final TextView tvCountry;

  private ItemCountryBinding(@NonNull LinearLayout rootView, @NonNull MaterialCheckBox cbCountry, @NonNull FrameLayout containerLeagues, @NonNull ImageView ivArrow, @NonNull ImageView ivCountry, @NonNull LinearLayout llHeader, @NonNull RecyclerView rvLeagues, @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.cbCountry = cbCountry;
    this.containerLeagues = containerLeagues;
    this.ivArrow = ivArrow;
    this.ivCountry = ivCountry;
    this.llHeader = llHeader;
    this.rvLeagues = rvLeagues;
    this.tvCountry = tvCountry;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from the parent, and attachToRoot false keeps
    // the return value as the item root rather than parent.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    // Attaching is done by hand only when asked, so a RecyclerView adapter can pass its parent
    // with false and leave attaching to the list.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the first view
    // that was not found.
    int id;
    // Each lookup runs in order and the first null leaves the labeled block; the return at its end
    // is only reached when all seven views exist. Example: if cbCountry and containerLeagues are
    // found but ivArrow is null, id is R.id.ivArrow at the break and the exception names that
    // resource.
    missingId: {
      id = R.id.cbCountry;
      MaterialCheckBox cbCountry = rootView.findViewById(id);
      if (cbCountry == null) {
        break missingId;
      }

      id = R.id.containerLeagues;
      FrameLayout containerLeagues = rootView.findViewById(id);
      if (containerLeagues == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCountry;
      ImageView ivCountry = rootView.findViewById(id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rvLeagues;
      RecyclerView rvLeagues = rootView.findViewById(id);
      if (rvLeagues == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if item_country's top-level view is not a
      // LinearLayout.
      return new ItemCountryBinding((LinearLayout) rootView, cbCountry, containerLeagues, ivArrow, ivCountry, llHeader, rvLeagues, tvCountry);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
