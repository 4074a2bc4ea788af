/*
 * Handles a tap on a country row. It flips the country's selection, copies the new state to each
 * of its leagues, refreshes both the league list and the country checkbox, and then reports the
 * full country list through the adapter's onCountriesChanged callback.
 */
package app.league.listeners;

import android.view.View;

import com.sysavel.tr.databinding.ItemCountryBinding;

import com.sysavel.tr.domain.models.country.Country;
import com.sysavel.tr.domain.models.country.League;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCheckListener implements View.OnClickListener {
    public final Country country;
    public final LeagueAdapter leagueAdapter;
    public final ItemCountryBinding binding;
    public final CountryAdapter.CountryHolder holder;
    public final CountryAdapter adapter;

    public CountryCheckListener(Country country, LeagueAdapter leagueAdapter, ItemCountryBinding itemCountryBinding, CountryAdapter.CountryHolder countryHolder, CountryAdapter countryAdapter) {
        this.country = country;
        this.leagueAdapter = leagueAdapter;
        this.binding = itemCountryBinding;
        this.holder = countryHolder;
        this.adapter = countryAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Country country = this.country;
        LeagueAdapter leagueAdapter = this.leagueAdapter;
        ItemCountryBinding itemCountryBinding = this.binding;
        CountryAdapter.CountryHolder countryHolder = this.holder;
        CountryAdapter countryAdapter = this.adapter;
        // Each captured reference must be non-null; a null one throws before any state changes.
        Intrinsics.checkNotNullParameter(country, "$country");
        Intrinsics.checkNotNullParameter(leagueAdapter, "$leagueAdapter");
        Intrinsics.checkNotNullParameter(itemCountryBinding, "$this_with");
        Intrinsics.checkNotNullParameter(countryHolder, "this$0");
        Intrinsics.checkNotNullParameter(countryAdapter, "this$1");
        // Selection is held as an int: 1 becomes 0, and any other value becomes 1.
        country.setSelected(country.getSelected() == 1 ? 0 : 1);
        // The loop reads the already-flipped value, so it must run after the toggle; with selected
        // going from 1 to 0, every league is set false.
        Iterator<League> it = country.getLeagues().iterator();
        while (it.hasNext()) {
            it.next().setSelected(country.getSelected() == 1);
        }
        leagueAdapter.notifyDataSetChanged();
        itemCountryBinding.cbCountry.setButtonDrawable(countryHolder.checkboxDrawable(country.getSelected()));
        // Passes the whole countries collection, not just this country.
        countryAdapter.onCountriesChanged.invoke(countryAdapter.countries);
    }
}
