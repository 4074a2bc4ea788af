/*
 * Hosts the three tab fragments in containerLeague. It wires the bottom navigation, the two top
 * buttons and the personalize result to LeagueResultObserver and LeagueNavigationListener
 * instances, each given this activity and a number. Ads load once per onCreate, and every resume
 * asks for a fixture refresh.
 */
package com.sysavel.tr.presenter.ui.league

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.fixtures.FixturesFragment
import app.league.listeners.InjectableActivity
import app.league.listeners.LeagueNavigationListener
import app.league.listeners.LeagueResultObserver
import app.ui.fixtures.FixturesDateFragment
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.sysavel.tr.R
import com.sysavel.tr.databinding.ActivityLeagueBinding
import com.sysavel.tr.presenter.ui.ad.AdViewModel
import com.sysavel.tr.presenter.ui.league.fixtures.FixturesViewModel
import redirect.RedirectFragment

/**
 * The main screen: the date tabs, the picked-date list and the TV page, switched by the bottom
 * navigation; personalize and standings open from the top buttons.
 */
class LeagueActivity : InjectableActivity() {


    /**
     * All three view models are activity-scoped, so fragments that ask for activityViewModels of
     * these types get these same instances.
     */
    val viewModel: FixturesViewModel by viewModels()
    val leagueViewModel: LeagueViewModel by viewModels()
    val adViewModel: AdViewModel by viewModels()
    lateinit var binding: ActivityLeagueBinding
    lateinit var contractPersonalize: ActivityResultLauncher<Intent>
    // the loaded interstitial shown before a fixture opens; null when none loaded
    var interstitialAd: InterstitialAd? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLeagueBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // registerForActivityResult must run before the activity is started, so it sits in
        // onCreate; the suppression covers the unchecked cast of the callback.
        contractPersonalize = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            LeagueResultObserver(this, 0) as ActivityResultCallback<ActivityResult>
        )
        leagueViewModel.leagues.observe(this, LeagueResultObserver(this, 1))
        binding.btnPersonalize.setOnClickListener(LeagueNavigationListener(this, 0))
        binding.btnStandings.setOnClickListener(LeagueNavigationListener(this, 1))
        // Each pick builds a new fragment, so a tab's view state is not kept across switches. Any
        // item other than the date and TV ones shows the fixture list, and returning true marks
        // the item as selected.
        binding.navLeague.setOnItemSelectedListener {
            show(
                when (it.itemId) {
                    R.id.navDate -> FixturesDateFragment()
                    R.id.navTv -> RedirectFragment()
                    else -> FixturesFragment()
                }
            )
            true
        }
        // After recreation the fragment manager restores the shown fragment itself, so the default
        // list is added only on a fresh start.
        if (savedInstanceState == null) show(FixturesFragment())
        adViewModel.loadBannerAd(this, binding.containerBanner)
        adViewModel.loadInterstitialAd(this) { interstitialAd = it }
    }

    override fun onResume() {
        super.onResume()
        // refreshNow = true asks for an immediate reload on every resume, the first one included.
        viewModel.scheduleRefresh(refreshNow = true)
    }

    private fun show(fragment: Fragment) {
        // replace drops whatever fragment the container holds, and commit applies the change later
        // on the main thread rather than at once.
        supportFragmentManager.beginTransaction().replace(R.id.containerLeague, fragment).commit()
    }
}
