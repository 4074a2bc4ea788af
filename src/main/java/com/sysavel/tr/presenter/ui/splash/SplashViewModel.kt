/*
 * Loads the splash data: it refreshes countries and leagues, reads the first update setting, and
 * publishes progress, errors and the update through LiveData. refresh runs once from init and
 * again when the activity asks, after a retry or a return from the update page.
 */
package com.sysavel.tr.presenter.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysavel.tr.domain.models.Response
import com.sysavel.tr.domain.models.settings.Update
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import usecase.CountryUseCase
import usecase.SettingUseCase

class SplashViewModel(
    val settingUseCases: SettingUseCase, private val countryUseCases: CountryUseCase
) :
    ViewModel() {
    val isReady = MutableLiveData(false)
    val isDone = MutableLiveData(false)
    val isLoading = MutableLiveData(false)
    val updateInfo = MutableLiveData<Update>()
    val errorMessage = MutableLiveData("")

    init {
        refresh()
    }

    fun refresh() = viewModelScope.launch {
        // Cleared first so that a retry hides the previous error before the new attempt.
        errorMessage.value = ""
        viewModelScope.launch {
            isLoading.value = true
            // Countries and leagues are fetched into the database; a failure carries the API's or
            // the network's message.
            val leagues = countryUseCases.repository.refreshLeagues()
            // runCatching turns an exception from the settings flow into a failure instead of
            // ending the coroutine, including first() on a flow that completes empty.
            val update = runCatching { settingUseCases.getUpdate().first() }
            isLoading.value = false
            // Either call's failure shows its message in the error panel.
            if (leagues is Response.Error) errorMessage.value = leagues.error
            else update.onSuccess { updateInfo.value = it }.onFailure { errorMessage.value = it.message }
        }
    }
}
