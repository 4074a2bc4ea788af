/*
 * Reports a clicked league through the adapter's onLeagueSelected callback without changing its
 * selection.
 */
package app.league.listeners;

import android.view.View;

import com.sysavel.tr.domain.models.country.League;

import kotlin.jvm.internal.Intrinsics;

public final class LeagueClickListener implements View.OnClickListener {
    public final LeagueAdapter adapter;
    public final League league;

    public LeagueClickListener(LeagueAdapter leagueAdapter, League league) {
        this.adapter = leagueAdapter;
        this.league = league;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LeagueAdapter leagueAdapter = this.adapter;
        League league = this.league;
        Intrinsics.checkNotNullParameter(leagueAdapter, "this$0");
        Intrinsics.checkNotNullParameter(league, "$league");
        // Unlike LeagueCheckedListener, this leaves the league's selected flag as it was, so the
        // callback sees its current state.
        leagueAdapter.onLeagueSelected.invoke(league);
    }
}
