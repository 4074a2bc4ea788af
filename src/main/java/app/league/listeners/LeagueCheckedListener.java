/*
 * Copies a checkbox's new checked state into its League and then reports that league through the
 * adapter's onLeagueSelected callback.
 */
package app.league.listeners;

import android.widget.CompoundButton;

import com.sysavel.tr.domain.models.country.League;

import kotlin.jvm.internal.Intrinsics;

public final class LeagueCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final League league;
    public final LeagueAdapter adapter;

    public LeagueCheckedListener(League league, LeagueAdapter leagueAdapter) {
        this.league = league;
        this.adapter = leagueAdapter;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        League league = this.league;
        LeagueAdapter leagueAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(league, "$league");
        Intrinsics.checkNotNullParameter(leagueAdapter, "this$0");
        // The selection is written first so the callback receives the league already holding the
        // new state; for example, unchecking passes a league with selected false.
        league.setSelected(isChecked);
        leagueAdapter.onLeagueSelected.invoke(league);
    }
}
