package app.league.listeners;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.SingleDateSelector;
import com.sysavel.tr.R;

import app.ui.fixtures.FixturesDateFragment;
import app.ui.fixtures.FixturesDateListener;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.sysavel.tr.databinding.ItemLeagueBinding;

/**
 * One click handler for three targets. Kind 0 is a league row binding, 1 is the date fragment, and
 * 2 is a plain callback.
 */
public final class GenericClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public GenericClickListener(ItemLeagueBinding itemLeagueBinding) {
        this.kind = 0;
        this.target = itemLeagueBinding;
    }

    public GenericClickListener(FixturesDateFragment fixturesDateFragment) {
        this.kind = 1;
        this.target = fixturesDateFragment;
    }

    public GenericClickListener(Function0 listener) {
        this.kind = 2;
        this.target = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int selectedKind = this.kind;
        if (selectedKind == 0) {
            ItemLeagueBinding itemLeagueBinding = (ItemLeagueBinding) this.target;
            Intrinsics.checkNotNullParameter(itemLeagueBinding, "$this_with");
            itemLeagueBinding.cbLeague.toggle();
        } else if (selectedKind == 1) {
            FixturesDateFragment fixturesDateFragment = (FixturesDateFragment) this.target;
            Intrinsics.checkNotNullParameter(fixturesDateFragment, "this$0");
            SingleDateSelector dateSelector = new SingleDateSelector();
            String title = fixturesDateFragment.getString(R.string.dialog_calendar_title);
            // As in the picker's builder, the month it opens at is computed only while it is unset; an existing one is
            // kept.
            // The first selection is used when it lies within [start, end]. Otherwise today is
            // used if it is in range, else start. Example: start 100, end 200, today 250, no
            // selection gives 100.
            // A new selector holds no selection, and today lies within the default range.
            CalendarConstraints constraints = new CalendarConstraints.Builder().setOpenAt(MaterialDatePicker.todayInUtcMilliseconds()).build();
            MaterialDatePicker picker = new MaterialDatePicker<>();
            // The picker receives selector, constraints and titles through its argument bundle
            // under these fixed keys.
            Bundle bundle = new Bundle();
            bundle.putInt("OVERRIDE_THEME_RES_ID", 0);
            bundle.putParcelable("DATE_SELECTOR_KEY", dateSelector);
            bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints);
            bundle.putInt("TITLE_TEXT_RES_ID_KEY", R.string.mtrl_picker_date_header_title);
            bundle.putCharSequence("TITLE_TEXT_KEY", title);
            bundle.putInt("INPUT_MODE_KEY", MaterialDatePicker.INPUT_MODE_CALENDAR);
            picker.setArguments(bundle);
            // The listener is added before the picker is shown, so the first choice already
            // reaches the fragment.
            FixturesDateListener fixturesDateListener = new FixturesDateListener(fixturesDateFragment);
            picker.addOnPositiveButtonClickListener(fixturesDateListener);
            picker.show(fixturesDateFragment.getParentFragmentManager(), picker.toString());
        } else {
            Function0 listener = (Function0) this.target;
            Intrinsics.checkNotNullParameter(listener, "$onclick");
            listener.invoke();
        }
    }
}
