// Hand-written in the shape the ViewBinding generator gives res/layout/activity_standings.xml (no binding compiler runs here).
package com.sysavel.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.sysavel.tr.R;

/**
 * Instances come only from bind, called directly or through inflate, since the constructor is
 * private. Every public field is therefore a view that was found under the root.
 */
public final class ActivityStandingsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLeague;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final RecyclerView rvStandings;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  private ActivityStandingsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnLeague, @NonNull ProgressBar pbLoad, @NonNull RecyclerView rvStandings, @NonNull TextView tvError, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeague = btnLeague;
    this.pbLoad = pbLoad;
    this.rvStandings = rvStandings;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with the parent used only for layout parameters. A true
    // attachToParent then adds it via addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_standings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, and a null result breaks out of the labeled block, skipping
    // the return. The code after the block therefore runs only for a missing view, with id naming
    // it. If btnLeague and pbLoad exist but rvStandings does not, three lookups run and the error
    // names R.id.rvStandings.
    missingId: {
      id = R.id.btnLeague;
      MaterialButton btnLeague = rootView.findViewById(id);
      if (btnLeague == null) {
        break missingId;
      }

      id = R.id.pbLoad;
      ProgressBar pbLoad = rootView.findViewById(id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.rvStandings;
      RecyclerView rvStandings = rootView.findViewById(id);
      if (rvStandings == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityStandingsBinding((LinearLayout) rootView, btnLeague, pbLoad, rvStandings, tvError, tvTitle);
    }
    // Failing with an exception rather than returning null keeps callers from holding a binding
    // with a missing view. getResourceName gives the id's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
