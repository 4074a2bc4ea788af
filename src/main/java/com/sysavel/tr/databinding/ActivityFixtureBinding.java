// Hand-written in the shape the view binder compiler generates.
package com.sysavel.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.sysavel.tr.R;

/**
 * Holds direct references to the views of the fixture screen layout, filled once by bind, so
 * callers skip repeated findViewById lookups.
 */
public final class ActivityFixtureBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivTeamAway;

  @NonNull
  public final ShapeableImageView ivTeamHome;

  @NonNull
  public final TabLayout tabFixture;

  @NonNull
  public final MaterialTextView tvScore;

  @NonNull
  public final MaterialTextView tvStatus;

  @NonNull
  public final MaterialTextView tvTeamAway;

  @NonNull
  public final MaterialTextView tvTeamHome;

  @NonNull
  public final ViewPager2 vpFixture;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ActivityFixtureBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView ivTeamAway, @NonNull ShapeableImageView ivTeamHome, @NonNull TabLayout tabFixture, @NonNull MaterialTextView tvScore, @NonNull MaterialTextView tvStatus, @NonNull MaterialTextView tvTeamAway, @NonNull MaterialTextView tvTeamHome, @NonNull ViewPager2 vpFixture) {
    this.rootView = rootView;
    this.ivTeamAway = ivTeamAway;
    this.ivTeamHome = ivTeamHome;
    this.tabFixture = tabFixture;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvTeamAway = tvTeamAway;
    this.tvTeamHome = tvTeamHome;
    this.vpFixture = vpFixture;
  }

  /**
   * Returns the inflated layout's root, the view to hand to setContentView or a parent.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixtureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixtureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so parent only
    // supplies layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fixture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixtureBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so when the block is left it names the first
    // missing one.
    int id;
    // Lookups run in field order, and break leaves the labeled block at the first null, skipping
    // the constructor.
    missingId: {
      id = R.id.ivTeamAway;
      ShapeableImageView ivTeamAway = rootView.findViewById(id);
      if (ivTeamAway == null) {
        break missingId;
      }
      id = R.id.ivTeamHome;
      ShapeableImageView ivTeamHome = rootView.findViewById(id);
      if (ivTeamHome == null) {
        break missingId;
      }
      id = R.id.tabFixture;
      TabLayout tabFixture = rootView.findViewById(id);
      if (tabFixture == null) {
        break missingId;
      }
      id = R.id.tvScore;
      MaterialTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }
      id = R.id.tvStatus;
      MaterialTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }
      id = R.id.tvTeamAway;
      MaterialTextView tvTeamAway = rootView.findViewById(id);
      if (tvTeamAway == null) {
        break missingId;
      }
      id = R.id.tvTeamHome;
      MaterialTextView tvTeamHome = rootView.findViewById(id);
      if (tvTeamHome == null) {
        break missingId;
      }
      id = R.id.vpFixture;
      ViewPager2 vpFixture = rootView.findViewById(id);
      if (vpFixture == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityFixtureBinding((LinearLayout) rootView, ivTeamAway, ivTeamHome, tabFixture, tvScore, tvStatus, tvTeamAway, tvTeamHome, vpFixture);
    }
    // getResourceName gives the package:type/entry form, so if vpFixture is absent the message
    // ends in id/vpFixture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
