package app.league.listeners;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.sysavel.tr.R;
import com.sysavel.tr.presenter.ui.splash.SplashActivity;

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
            ((MaterialCheckBox) itemLeagueBinding.cbLeague).toggle();
        } else if (selectedKind == 1) {
            FixturesDateFragment fixturesDateFragment = (FixturesDateFragment) this.target;
            int defaultPosition = FixturesDateFragment.DEFAULT_POSITION;
            Intrinsics.checkNotNullParameter(fixturesDateFragment, "this$0");
            String title = fixturesDateFragment.getString(R.string.dialog_calendar_title);
            // The builder computes the month the picker opens at only while none is set; an existing
            // one is kept.
            // The first selection is used when it lies within [start, end]. Otherwise today is
            // used if it is in range, else start. Example: start 100, end 200, today 250, no
            // selection gives 100.
            // The picker receives selector, constraints and titles through its argument bundle,
            // which build() fills.
            MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker().setTitleText(title).build();
            // The listener is added before the picker is shown, so the first choice already
            // reaches the fragment.
            FixturesDateListener fixturesDateListener = new FixturesDateListener(fixturesDateFragment);
            picker.addOnPositiveButtonClickListener(fixturesDateListener);
            picker.show(fixturesDateFragment.getParentFragmentManager(), picker.toString());
        } else {
            Function0 listener = (Function0) this.target;
            int classInit = SplashActivity.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(listener, "$onclick");
            listener.invoke();
        }
    }
}
