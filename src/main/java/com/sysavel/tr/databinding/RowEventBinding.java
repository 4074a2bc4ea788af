// Hand-written in the shape the view binder compiler generates.
package com.sysavel.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.sysavel.tr.R;

/**
 * Binding for row_event: a ConstraintLayout root with home and away card containers, team images
 * and names, and a time card with its label.
 */
public final class RowEventBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView containerAway;

  @NonNull
  public final CardView containerHome;

  @NonNull
  public final CardView containerTime;

  @NonNull
  public final ShapeableImageView ivEventAway;

  @NonNull
  public final ShapeableImageView ivEventHome;

  @NonNull
  public final MaterialTextView tvEventAway;

  @NonNull
  public final MaterialTextView tvEventHome;

  @NonNull
  public final MaterialTextView tvTime;

  /**
   * Public, so callers may build one directly; the three CardViews, two ShapeableImageViews and
   * three MaterialTextViews share types, so swapping home and away arguments compiles and silently
   * wires the wrong views.
   */
  public RowEventBinding(@NonNull ConstraintLayout rootView, @NonNull CardView containerAway, @NonNull CardView containerHome, @NonNull CardView containerTime, @NonNull ShapeableImageView ivEventAway, @NonNull ShapeableImageView ivEventHome, @NonNull MaterialTextView tvEventAway, @NonNull MaterialTextView tvEventHome, @NonNull MaterialTextView tvTime) {
    this.rootView = rootView;
    this.containerAway = containerAway;
    this.containerHome = containerHome;
    this.containerTime = containerTime;
    this.ivEventAway = ivEventAway;
    this.ivEventHome = ivEventHome;
    this.tvEventAway = tvEventAway;
    this.tvEventHome = tvEventHome;
    this.tvTime = tvTime;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root gets no parent-derived layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row's own ConstraintLayout; the requested
    // attach is done by hand afterwards.
    View root = inflater.inflate(R.layout.row_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEventBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, after a break, it names the view that was missing.
    int id;
    // The eight lookups run in field-declaration order, away before home; if containerHome is
    // missing while containerAway exists, the break happens with id set to R.id.containerHome and
    // that name goes into the message.
    missingId: {
      id = R.id.containerAway;
      CardView containerAway = rootView.findViewById(id);
      if (containerAway == null) {
        break missingId;
      }
      id = R.id.containerHome;
      CardView containerHome = rootView.findViewById(id);
      if (containerHome == null) {
        break missingId;
      }
      id = R.id.containerTime;
      CardView containerTime = rootView.findViewById(id);
      if (containerTime == null) {
        break missingId;
      }
      id = R.id.ivEventAway;
      ShapeableImageView ivEventAway = rootView.findViewById(id);
      if (ivEventAway == null) {
        break missingId;
      }
      id = R.id.ivEventHome;
      ShapeableImageView ivEventHome = rootView.findViewById(id);
      if (ivEventHome == null) {
        break missingId;
      }
      id = R.id.tvEventAway;
      MaterialTextView tvEventAway = rootView.findViewById(id);
      if (tvEventAway == null) {
        break missingId;
      }
      id = R.id.tvEventHome;
      MaterialTextView tvEventHome = rootView.findViewById(id);
      if (tvEventHome == null) {
        break missingId;
      }
      id = R.id.tvTime;
      MaterialTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }
      // Reached only when all eight views exist; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new RowEventBinding((ConstraintLayout) rootView, containerAway, containerHome, containerTime, ivEventAway, ivEventHome, tvEventAway, tvEventHome, tvTime);
    }
    // getResourceName converts the int ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
