/*
 * Shows the splash screen with an animated logo while SplashViewModel loads, then routes to
 * LeagueActivity. The activity only reacts to the view model's LiveData. isLoading drives the
 * progress bar, errorMessage drives the error panel, whose retry calls refresh, and updateInfo
 * either opens LeagueActivity directly or first shows a blocking update dialog. The update link is
 * opened through updateLauncher, and returning from it re-runs refresh, so the dialog comes back
 * while the settings still report an update URL.
 */
package com.sysavel.tr.presenter.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.bumptech.glide.Glide
import com.sysavel.tr.R
import com.sysavel.tr.databinding.ActivitySplashBinding
import com.sysavel.tr.domain.models.settings.Update
import com.sysavel.tr.presenter.ui.ad.AdViewModel
import com.sysavel.tr.presenter.ui.base.BaseActivity
import com.sysavel.tr.presenter.ui.league.LeagueActivity

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {


    private val adViewModel: AdViewModel by viewModels()
    private val viewModel: SplashViewModel by viewModels()
    private lateinit var binding: ActivitySplashBinding
    private lateinit var updateLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library needs this call before super.onCreate, so it stays first.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Glide.with(this)
            .asGif()
            .load(R.drawable.ic_logo_splash)
            .into(binding.ivLogo)
        // The launcher must be registered here in onCreate, because the activity result API
        // rejects registration after the activity has started.
        updateLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            viewModel.refresh()
        }
        viewModel.isLoading.observe(this, ::setLoading)
        // An empty message, both the initial value and the one refresh sets first, hides the
        // panel; the empty button text keeps the layout's own label.
        viewModel.errorMessage.observe(this) { msg ->
            showError(
                message = msg,
                buttonText = "",
                onRetry = { viewModel.refresh() }
            )
        }
        viewModel.updateInfo.observe(this) {
            // A null value is skipped, so only a loaded Update routes anywhere; an empty updateUrl
            // means there is no update and goes straight on.
            it?.let {
                if (it.updateUrl.isNotEmpty()) {
                    goToFlutterWithRemoteUpdate(it)
                } else goToFlutter()
            }

        }
        viewModel.isReady.observe(this) {
            if (it) goToFlutter()
        }
        viewModel.isDone.observe(this) {
            if (it) goToFlutter()
        }
    }

    fun showError(message: String, buttonText: String, onRetry: () -> Unit) {
        // The error panel is only visible while there is a message to show
        binding.containerError.visibility = if (message.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvError.text = message
        if (buttonText.isNotEmpty()) {
            binding.btnRetry.text = buttonText
        }
        // The listener is replaced on every call, so only the latest onRetry runs.
        binding.btnRetry.setOnClickListener { onRetry() }
    }

    fun setLoading(loading: Boolean) {
        binding.progress.isVisible = loading
    }

    // Opens the main screen in place of the splash.
    fun goToFlutter() {
        startActivity(Intent(this, LeagueActivity::class.java))
        finish()
    }

    // The update prompt; its button opens the update's page, and coming back re-checks.
    fun goToFlutterWithRemoteUpdate(update: Update) {
        // The dialog can't be cancelled, so the user can leave only through the button, and the
        // dialog itself never navigates onward.
        AlertDialog.Builder(this)
            .setTitle(update.updateMessageTitle)
            .setMessage(update.updateMessageBody)
            .setCancelable(false)
            .setPositiveButton(update.updateMessageButton) { _, _ ->
                updateLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(update.updateUrl)))
            }
            .show()
    }
}
