package usecase

import com.sysavel.tr.domain.models.Response
import com.sysavel.tr.domain.models.settings.Redirect
import com.sysavel.tr.domain.models.settings.Update
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.SettingsRepository

class SettingUseCase(private val repository: SettingsRepository) {
    /**
     * Fetches the settings once: the announced Update, an empty Update when none is announced,
     * or null when the settings could not be fetched.
     */
    fun getUpdate(): Flow<Update?> = flow {
        when (val response = repository.getSettings()) {
            is Response.Success -> emit(if (response.value.shouldUpdate) response.value.update else Update())
            is Response.Error -> emit(null)
        }
    }

    // The stored redirect, or null when none is stored.
    fun getRedirect(): Flow<Redirect?> = repository.getRedirect()
}
