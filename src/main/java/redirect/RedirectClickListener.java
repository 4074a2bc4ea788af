/*
 * Holds the fragment and the Redirect given at creation and, on click, asks the system to view the
 * TV URL from that Redirect.
 */
package redirect;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sysavel.tr.domain.models.settings.Redirect;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler of btnRedirect: opens the redirect's TV URL in whatever app handles it.
 */
public final class RedirectClickListener implements View.OnClickListener {
    public final RedirectFragment fragment;
    public final Redirect redirect;

    public RedirectClickListener(RedirectFragment redirectFragment, Redirect redirect) {
        this.fragment = redirectFragment;
        this.redirect = redirect;
    }

    @Override
    public final void onClick(View view) {
        RedirectFragment redirectFragment = this.fragment;
        Redirect redirect = this.redirect;
        Intrinsics.checkNotNullParameter(redirectFragment, "this$0");
        // Uri.parse does not check the text, so an empty or malformed URL still reaches
        // startActivity, which throws ActivityNotFoundException when no app takes it.
        redirectFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(redirect.getTvRedirectURL())));
    }
}
