// Hand-written in the shape the view binder compiler generates.
package com.sysavel.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.sysavel.tr.R;

/**
 * Holds six views found under a LinearLayout root: two MaterialButtons, two MaterialTextViews and
 * two ConstraintLayouts, one of each named for IPTV and one for redirect. Instances come only from
 * bind because the constructor is private.
 */
public final class FragmentRedirectBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnIPTV;

  @NonNull
  public final MaterialButton btnRedirect;

  @NonNull
  public final MaterialTextView iptvRedirectMessage;

  @NonNull
  public final ConstraintLayout layoutIPTV;

  @NonNull
  public final ConstraintLayout layoutRedirect;

  @NonNull
  public final MaterialTextView tvRedirectMessage;

  private FragmentRedirectBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnIPTV, @NonNull MaterialButton btnRedirect, @NonNull MaterialTextView iptvRedirectMessage, @NonNull ConstraintLayout layoutIPTV, @NonNull ConstraintLayout layoutRedirect, @NonNull MaterialTextView tvRedirectMessage) {
    this.rootView = rootView;
    this.btnIPTV = btnIPTV;
    this.btnRedirect = btnRedirect;
    this.iptvRedirectMessage = iptvRedirectMessage;
    this.layoutIPTV = layoutIPTV;
    this.layoutRedirect = layoutRedirect;
    this.tvRedirectMessage = tvRedirectMessage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedirectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, with the parent supplying layout parameters. With attachToParent true,
    // addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_redirect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedirectBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, and a null breaks out of missingId to the throw. The
    // order is btnIPTV, btnRedirect, iptvRedirectMessage, layoutIPTV, layoutRedirect,
    // tvRedirectMessage. If both buttons are found but iptvRedirectMessage is absent, three
    // lookups run, the message names R.id.iptvRedirectMessage, and the last three views are never
    // searched.
    missingId: {
      id = R.id.btnIPTV;
      MaterialButton btnIPTV = rootView.findViewById(id);
      if (btnIPTV == null) {
        break missingId;
      }
      id = R.id.btnRedirect;
      MaterialButton btnRedirect = rootView.findViewById(id);
      if (btnRedirect == null) {
        break missingId;
      }
      id = R.id.iptvRedirectMessage;
      MaterialTextView iptvRedirectMessage = rootView.findViewById(id);
      if (iptvRedirectMessage == null) {
        break missingId;
      }
      id = R.id.layoutIPTV;
      ConstraintLayout layoutIPTV = rootView.findViewById(id);
      if (layoutIPTV == null) {
        break missingId;
      }
      id = R.id.layoutRedirect;
      ConstraintLayout layoutRedirect = rootView.findViewById(id);
      if (layoutRedirect == null) {
        break missingId;
      }
      id = R.id.tvRedirectMessage;
      MaterialTextView tvRedirectMessage = rootView.findViewById(id);
      if (tvRedirectMessage == null) {
        break missingId;
      }
      // Every child is present; the cast still throws ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentRedirectBinding((LinearLayout) rootView, btnIPTV, btnRedirect, iptvRedirectMessage, layoutIPTV, layoutRedirect, tvRedirectMessage);
    }
    // The id is turned into its resource name so the NullPointerException reads as the missing
    // view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
