// Hand-written in the shape the ViewBinding generator gives res/layout/standing_row.xml (no binding compiler runs here).
package com.sysavel.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sysavel.tr.R;

/**
 * Binding for standing_row: a LinearLayout row with a logo ImageView and 24 TextViews, namely
 * rank, name and points plus three blocks of seven counters for away, home and total (played, won,
 * drew, lost, goals for, goals against, goal difference).
 */
public final class StandingRowBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only non-text child; every other field is a plain TextView.
   */
  @NonNull
  public final ImageView ivLogo;

  /**
   * Away block of seven TextViews, declared alphabetically (goal difference, goals against, goals
   * for, drew, lost, played, won); bind looks them up and the constructor takes them in this same
   * order.
   */
  @NonNull
  public final TextView tvAwayGoalDifference;

  @NonNull
  public final TextView tvAwayGoalsAgainst;

  @NonNull
  public final TextView tvAwayGoalsFor;

  @NonNull
  public final TextView tvAwayMatchDrew;

  @NonNull
  public final TextView tvAwayMatchLost;

  @NonNull
  public final TextView tvAwayMatchPlayed;

  @NonNull
  public final TextView tvAwayMatchWon;

  /**
   * Home block in the same seven-field order as away; a layout change that drops any one of them
   * makes bind throw for the whole row.
   */
  @NonNull
  public final TextView tvHomeGoalDifference;

  @NonNull
  public final TextView tvHomeGoalsAgainst;

  @NonNull
  public final TextView tvHomeGoalsFor;

  @NonNull
  public final TextView tvHomeMatchDrew;

  @NonNull
  public final TextView tvHomeMatchLost;

  @NonNull
  public final TextView tvHomeMatchPlayed;

  @NonNull
  public final TextView tvHomeMatchWon;

  /**
   * tvName, tvPoints and tvRank sit between the home and total blocks only because of alphabetical
   * order; the lookup order in bind follows this too.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRank;

  /**
   * Total block, again the same seven counters in the same order, declared last.
   */
  @NonNull
  public final TextView tvTotalGoalDifference;

  @NonNull
  public final TextView tvTotalGoalsAgainst;

  @NonNull
  public final TextView tvTotalGoalsFor;

  @NonNull
  public final TextView tvTotalMatchDrew;

  @NonNull
  public final TextView tvTotalMatchLost;

  @NonNull
  public final TextView tvTotalMatchPlayed;

  @NonNull
  public final TextView tvTotalMatchWon;

  /**
   * Private, so only bind creates instances. All 24 text arguments share type TextView, so the
   * argument list in bind must match this parameter order exactly; swapping, say, tvHomeGoalsFor
   * and tvHomeGoalsAgainst still compiles but shows each value in the other's view.
   */
  private StandingRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo, @NonNull TextView tvAwayGoalDifference, @NonNull TextView tvAwayGoalsAgainst, @NonNull TextView tvAwayGoalsFor, @NonNull TextView tvAwayMatchDrew, @NonNull TextView tvAwayMatchLost, @NonNull TextView tvAwayMatchPlayed, @NonNull TextView tvAwayMatchWon, @NonNull TextView tvHomeGoalDifference, @NonNull TextView tvHomeGoalsAgainst, @NonNull TextView tvHomeGoalsFor, @NonNull TextView tvHomeMatchDrew, @NonNull TextView tvHomeMatchLost, @NonNull TextView tvHomeMatchPlayed, @NonNull TextView tvHomeMatchWon, @NonNull TextView tvName, @NonNull TextView tvPoints, @NonNull TextView tvRank, @NonNull TextView tvTotalGoalDifference, @NonNull TextView tvTotalGoalsAgainst, @NonNull TextView tvTotalGoalsFor, @NonNull TextView tvTotalMatchDrew, @NonNull TextView tvTotalMatchLost, @NonNull TextView tvTotalMatchPlayed, @NonNull TextView tvTotalMatchWon) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvAwayGoalDifference = tvAwayGoalDifference;
    this.tvAwayGoalsAgainst = tvAwayGoalsAgainst;
    this.tvAwayGoalsFor = tvAwayGoalsFor;
    this.tvAwayMatchDrew = tvAwayMatchDrew;
    this.tvAwayMatchLost = tvAwayMatchLost;
    this.tvAwayMatchPlayed = tvAwayMatchPlayed;
    this.tvAwayMatchWon = tvAwayMatchWon;
    this.tvHomeGoalDifference = tvHomeGoalDifference;
    this.tvHomeGoalsAgainst = tvHomeGoalsAgainst;
    this.tvHomeGoalsFor = tvHomeGoalsFor;
    this.tvHomeMatchDrew = tvHomeMatchDrew;
    this.tvHomeMatchLost = tvHomeMatchLost;
    this.tvHomeMatchPlayed = tvHomeMatchPlayed;
    this.tvHomeMatchWon = tvHomeMatchWon;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvRank = tvRank;
    this.tvTotalGoalDifference = tvTotalGoalDifference;
    this.tvTotalGoalsAgainst = tvTotalGoalsAgainst;
    this.tvTotalGoalsFor = tvTotalGoalsFor;
    this.tvTotalMatchDrew = tvTotalMatchDrew;
    this.tvTotalMatchLost = tvTotalMatchLost;
    this.tvTotalMatchPlayed = tvTotalMatchPlayed;
    this.tvTotalMatchWon = tvTotalMatchWon;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout row itself, the view a caller attaches or hands to a list as this
    // row's content.
    return rootView;
  }

  @NonNull
  public static StandingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the row, but attachToRoot false keeps the returned view as
    // the row's own LinearLayout, which bind casts; attaching, when asked, happens next.
    View root = inflater.inflate(R.layout.standing_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingRowBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when the block is left early it still holds the ID
    // that was not found.
    int id;
    // The 25 lookups form one chain inside the labeled block; the first null ends it, so at most
    // one missing ID is reported per call. Example: a layout missing both tvHomeMatchWon and
    // tvPoints fails naming tvHomeMatchWon, because it comes earlier in the chain and tvPoints is
    // never searched.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // Each findViewById searches the whole row subtree and takes the first match, so these IDs
      // must be unique within standing_row.
      id = R.id.tvAwayGoalDifference;
      TextView tvAwayGoalDifference = rootView.findViewById(id);
      if (tvAwayGoalDifference == null) {
        break missingId;
      }

      id = R.id.tvAwayGoalsAgainst;
      TextView tvAwayGoalsAgainst = rootView.findViewById(id);
      if (tvAwayGoalsAgainst == null) {
        break missingId;
      }

      id = R.id.tvAwayGoalsFor;
      TextView tvAwayGoalsFor = rootView.findViewById(id);
      if (tvAwayGoalsFor == null) {
        break missingId;
      }

      id = R.id.tvAwayMatchDrew;
      TextView tvAwayMatchDrew = rootView.findViewById(id);
      if (tvAwayMatchDrew == null) {
        break missingId;
      }

      id = R.id.tvAwayMatchLost;
      TextView tvAwayMatchLost = rootView.findViewById(id);
      if (tvAwayMatchLost == null) {
        break missingId;
      }

      id = R.id.tvAwayMatchPlayed;
      TextView tvAwayMatchPlayed = rootView.findViewById(id);
      if (tvAwayMatchPlayed == null) {
        break missingId;
      }

      id = R.id.tvAwayMatchWon;
      TextView tvAwayMatchWon = rootView.findViewById(id);
      if (tvAwayMatchWon == null) {
        break missingId;
      }

      // Home counters follow; reaching here means the logo and all seven away views were found.
      id = R.id.tvHomeGoalDifference;
      TextView tvHomeGoalDifference = rootView.findViewById(id);
      if (tvHomeGoalDifference == null) {
        break missingId;
      }

      id = R.id.tvHomeGoalsAgainst;
      TextView tvHomeGoalsAgainst = rootView.findViewById(id);
      if (tvHomeGoalsAgainst == null) {
        break missingId;
      }

      id = R.id.tvHomeGoalsFor;
      TextView tvHomeGoalsFor = rootView.findViewById(id);
      if (tvHomeGoalsFor == null) {
        break missingId;
      }

      id = R.id.tvHomeMatchDrew;
      TextView tvHomeMatchDrew = rootView.findViewById(id);
      if (tvHomeMatchDrew == null) {
        break missingId;
      }

      id = R.id.tvHomeMatchLost;
      TextView tvHomeMatchLost = rootView.findViewById(id);
      if (tvHomeMatchLost == null) {
        break missingId;
      }

      id = R.id.tvHomeMatchPlayed;
      TextView tvHomeMatchPlayed = rootView.findViewById(id);
      if (tvHomeMatchPlayed == null) {
        break missingId;
      }

      id = R.id.tvHomeMatchWon;
      TextView tvHomeMatchWon = rootView.findViewById(id);
      if (tvHomeMatchWon == null) {
        break missingId;
      }

      // Name, points and rank, in alphabetical order like the rest.
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      // Total counters last; if all seven exist the row is complete.
      id = R.id.tvTotalGoalDifference;
      TextView tvTotalGoalDifference = rootView.findViewById(id);
      if (tvTotalGoalDifference == null) {
        break missingId;
      }

      id = R.id.tvTotalGoalsAgainst;
      TextView tvTotalGoalsAgainst = rootView.findViewById(id);
      if (tvTotalGoalsAgainst == null) {
        break missingId;
      }

      id = R.id.tvTotalGoalsFor;
      TextView tvTotalGoalsFor = rootView.findViewById(id);
      if (tvTotalGoalsFor == null) {
        break missingId;
      }

      id = R.id.tvTotalMatchDrew;
      TextView tvTotalMatchDrew = rootView.findViewById(id);
      if (tvTotalMatchDrew == null) {
        break missingId;
      }

      id = R.id.tvTotalMatchLost;
      TextView tvTotalMatchLost = rootView.findViewById(id);
      if (tvTotalMatchLost == null) {
        break missingId;
      }

      id = R.id.tvTotalMatchPlayed;
      TextView tvTotalMatchPlayed = rootView.findViewById(id);
      if (tvTotalMatchPlayed == null) {
        break missingId;
      }

      id = R.id.tvTotalMatchWon;
      TextView tvTotalMatchWon = rootView.findViewById(id);
      if (tvTotalMatchWon == null) {
        break missingId;
      }

      // Reached only when all 25 children exist; the root is cast to LinearLayout and throws
      // ClassCastException if standing_row's top-level view is another type.
      return new StandingRowBinding((LinearLayout) rootView, ivLogo, tvAwayGoalDifference, tvAwayGoalsAgainst, tvAwayGoalsFor, tvAwayMatchDrew, tvAwayMatchLost, tvAwayMatchPlayed, tvAwayMatchWon, tvHomeGoalDifference, tvHomeGoalsAgainst, tvHomeGoalsFor, tvHomeMatchDrew, tvHomeMatchLost, tvHomeMatchPlayed, tvHomeMatchWon, tvName, tvPoints, tvRank, tvTotalGoalDifference, tvTotalGoalsAgainst, tvTotalGoalsFor, tvTotalMatchDrew, tvTotalMatchLost, tvTotalMatchPlayed, tvTotalMatchWon);
    }
    // getResourceName turns the recorded int ID into its package:type/entry name, so the message
    // shows which of the 25 views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
