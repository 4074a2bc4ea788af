/*
 * Toggles whether one country row is expanded, for either of two holder types. It adds or removes
 * the row's binding adapter position in the adapter's shared expandedCountryIds and then rebinds
 * that row. The kind field, set by the chosen constructor, picks the cast applied to holder in
 * onClick, and both branches do the same work.
 */
package app.league.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteToggleListener implements View.OnClickListener {
    /**
     * 0 for a CountryHolder, 1 for a CountrySimpleHolder; onClick treats any value other than 0
     * like 1.
     */
    public final int kind;
    /**
     * Fixed at construction, so a click acts on the state the row had when this listener was made.
     */
    public final boolean checked;
    public final CountryAdapter adapter;
    public final Object holder;

    public FavoriteToggleListener(boolean checked, CountryAdapter countryAdapter, CountryAdapter.CountryHolder countryHolder) {
        this.kind = 0;
        this.checked = checked;
        this.adapter = countryAdapter;
        this.holder = countryHolder;
    }

    public FavoriteToggleListener(boolean checked, CountryAdapter countryAdapter, CountryAdapter.CountrySimpleHolder countrySimpleHolder) {
        this.kind = 1;
        this.checked = checked;
        this.adapter = countryAdapter;
        this.holder = countrySimpleHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                boolean isChecked = this.checked;
                CountryAdapter countryAdapter = this.adapter;
                CountryAdapter.CountryHolder countryHolder = (CountryAdapter.CountryHolder) this.holder;
                Intrinsics.checkNotNullParameter(countryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(countryHolder, "this$1");
                // When checked is true the position is removed, otherwise it is added; for example
                // checked false at position 3 adds 3, then row 3 is rebound.
                if (isChecked) {
                    // Passing a boxed Integer removes the matching element rather than an entry at
                    // that index.
                    countryAdapter.expandedCountryIds.remove(Integer.valueOf(countryHolder.getBindingAdapterPosition()));
                } else {
                    countryAdapter.expandedCountryIds.add(Integer.valueOf(countryHolder.getBindingAdapterPosition()));
                }
                int position = countryHolder.getBindingAdapterPosition();
                // A count of 1 rebinds only this row, and the null payload asks for a full rebind
                // of it.
                countryAdapter.notifyItemRangeChanged(position, 1, null);
                return;
            default:
                boolean isChecked2 = this.checked;
                CountryAdapter countryAdapter2 = this.adapter;
                CountryAdapter.CountrySimpleHolder countrySimpleHolder = (CountryAdapter.CountrySimpleHolder) this.holder;
                Intrinsics.checkNotNullParameter(countryAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(countrySimpleHolder, "this$1");
                if (isChecked2) {
                    countryAdapter2.expandedCountryIds.remove(Integer.valueOf(countrySimpleHolder.getBindingAdapterPosition()));
                } else {
                    countryAdapter2.expandedCountryIds.add(Integer.valueOf(countrySimpleHolder.getBindingAdapterPosition()));
                }
                int position2 = countrySimpleHolder.getBindingAdapterPosition();
                countryAdapter2.notifyItemRangeChanged(position2, 1, null);
                return;
        }
    }
}
