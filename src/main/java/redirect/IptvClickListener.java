/*
 * Holds the fragment and the Redirect given at creation and, on click, asks the system to view the
 * IPTV URL from that Redirect.
 */
package redirect;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sysavel.tr.domain.models.settings.Redirect;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler of btnIPTV: opens the redirect's IPTV URL in whatever app handles it.
 */
public final class IptvClickListener implements View.OnClickListener {
    public final RedirectFragment fragment;
    public final Redirect redirect;

    public IptvClickListener(RedirectFragment redirectFragment, Redirect redirect) {
        this.fragment = redirectFragment;
        this.redirect = redirect;
    }

    @Override
    public final void onClick(View view) {
        RedirectFragment redirectFragment = this.fragment;
        Redirect redirect = this.redirect;
        Intrinsics.checkNotNullParameter(redirectFragment, "this$0");
        // The URL comes from the Redirect captured at creation. If no installed app handles it,
        // startActivity throws ActivityNotFoundException.
        redirectFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(redirect.getIptvRedirectURL())));
    }
}
