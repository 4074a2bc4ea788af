/*
 * Turns the settings into what screens use: a one-shot flow with the Update to offer, and the
 * stored redirect as the repository reports it.
 */
package usecase

import com.sysavel.tr.domain.models.Response
import com.sysavel.tr.domain.models.settings.Redirect
import com.sysavel.tr.domain.models.settings.Update
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.SettingsRepository

class SettingUseCase(private val repository: SettingsRepository) {
    /**
     * Fetches the settings once: the announced Update, or an empty Update when none is announced.
     * When the settings can't be fetched, the flow fails with the API's or the network's message.
     */
    fun getUpdate(): Flow<Update> = flow {
        // The flow is cold, so each collection fetches again and, on success, rewrites the stored
        // redirect.
        when (val response = repository.getSettings()) {
            is Response.Success -> emit(if (response.value.shouldUpdate) response.value.update else Update())
            is Response.Error -> throw IllegalStateException(response.error)
        }
    }

    // The stored redirect, or null when none is stored.
    fun getRedirect(): Flow<Redirect?> = repository.getRedirect()
}
