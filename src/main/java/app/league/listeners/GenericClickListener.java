package app.league.listeners;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.datepicker.a0_2;
import com.google.android.material.datepicker.u_2;
import com.sysavel.tr.R;
import com.sysavel.tr.presenter.ui.splash.SplashActivity;

import app.ui.fixtures.FixturesDateFragment;
import app.ui.fixtures.FixturesDateListener;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import layout.ItemLeagueBinding;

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
            ((MaterialCheckBox) itemLeagueBinding.checkBox).toggle();
        } else if (selectedKind == 1) {
            FixturesDateFragment fixturesDateFragment = (FixturesDateFragment) this.target;
            int defaultPosition = FixturesDateFragment.DEFAULT_POSITION;
            Intrinsics.checkNotNullParameter(fixturesDateFragment, "this$0");
            a0_2 dateSelector = new a0_2();
            String title = fixturesDateFragment.D(R.string.dialog_calendar_title);
            com.google.android.material.datepicker.a_2 constraints = new com.google.android.material.datepicker.a_2.b_2().a();
            // A value for constraints.u is computed only while it is unset; an existing one is
            // kept.
            if (constraints.u == null) {
                long start = constraints.r.w;
                long end = constraints.s.w;
                long selection;
                u_2 openAt;
                // The first selection is used when it lies within [start, end]. Otherwise today is
                // used if it is in range, else start. Example: start 100, end 200, today 250, no
                // selection gives 100.
                if (!((ArrayList) dateSelector.G()).isEmpty()
                        && (selection = ((Long) ((ArrayList) dateSelector.G()).iterator().next()).longValue()) >= start && selection <= end) {
                    openAt = u_2.i(selection);
                } else {
                    long today = u_2.j().w;
                    openAt = u_2.i(start <= today && today <= end ? today : start);
                }
                constraints.u = openAt;
            }
            com.google.android.material.datepicker.q_2 picker = new com.google.android.material.datepicker.q_2<>();
            // The picker receives selector, constraints and titles through its argument bundle
            // under these fixed keys.
            Bundle bundle = new Bundle();
            bundle.putInt("OVERRIDE_THEME_RES_ID", 0);
            bundle.putParcelable("DATE_SELECTOR_KEY", dateSelector);
            bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints);
            bundle.putInt("TITLE_TEXT_RES_ID_KEY", R.string.mtrl_picker_date_header_title);
            bundle.putCharSequence("TITLE_TEXT_KEY", title);
            bundle.putInt("INPUT_MODE_KEY", 0);
            picker.l0(bundle);
            // The listener is added before the picker is shown, so the first choice already
            // reaches the fragment.
            FixturesDateListener fixturesDateListener = new FixturesDateListener(fixturesDateFragment);
            picker.B0.add(fixturesDateListener);
            picker.u0(fixturesDateFragment.u(), picker.toString());
        } else {
            Function0 listener = (Function0) this.target;
            int classInit = SplashActivity.CLASS_INIT;
            Intrinsics.checkNotNullParameter(listener, "$onclick");
            listener.invoke();
        }
    }
}
