/*
 * Reads the first redirect setting once, when the view model is created, and publishes it through
 * liveData for the screen to observe.
 */
package com.sysavel.tr.presenter.ui.tv

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysavel.tr.domain.models.settings.Redirect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import usecase.SettingUseCase

class TVViewModel(
    settingUseCases: SettingUseCase
) : ViewModel() {

    val liveData = MutableLiveData<Redirect>()

    init {
        viewModelScope.launch {
            // first() takes a single value and stops collecting, so later redirect changes are not
            // published.
            liveData.value = settingUseCases.getRedirect().first()
        }
    }

}
