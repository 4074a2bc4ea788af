/*
 * Holds typed references to the five child views of the splash layout and its FrameLayout root, so
 * callers reach them without repeated lookups. Both inflate overloads create the layout and hand
 * its root to bind. bind finds every child by id before calling the private constructor, so no
 * instance ever has an unset view. A missing child makes bind throw, naming the first id it could
 * not find.
 */
package com.sysavel.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysavel.tr.R;

public final class ActivitySplashBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout containerError;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvError;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull Button btnRetry,
      @NonNull LinearLayout containerError, @NonNull ImageView ivLogo,
      @NonNull ProgressBar progress, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.containerError = containerError;
    this.ivLogo = ivLogo;
    this.progress = progress;
    this.tvError = tvError;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's layout parameters apply without attaching the
    // view. Attaching is done by addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The checks nest in this order, and id always holds the last id looked up. If btn_retry is
    // present but container_error is not, the second lookup fails and id is left at
    // R.id.container_error for the message below.
    int id = R.id.btn_retry;
    Button btnRetry = rootView.findViewById(id);
    if (btnRetry != null) {
      id = R.id.container_error;
      LinearLayout containerError = rootView.findViewById(id);
      if (containerError != null) {
        id = R.id.iv_logo;
        ImageView ivLogo = rootView.findViewById(id);
        if (ivLogo != null) {
          id = R.id.progress;
          ProgressBar progress = rootView.findViewById(id);
          if (progress != null) {
            id = R.id.tv_error;
            TextView tvError = rootView.findViewById(id);
            if (tvError != null) {
              // The cast assumes the root is a FrameLayout; any other root type throws
              // ClassCastException even when all five children were found.
              return new ActivitySplashBinding((FrameLayout) rootView, btnRetry, containerError,
                  ivLogo, progress, tvError);
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
