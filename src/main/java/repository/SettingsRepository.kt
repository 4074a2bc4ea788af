/*
 * Declares a suspend settings fetch wrapped in Response and a Flow of Redirect that may emit null.
 */
package repository

import kotlinx.coroutines.flow.Flow
import com.sysavel.tr.domain.models.Response
import com.sysavel.tr.domain.models.settings.Redirect
import com.sysavel.tr.domain.models.settings.Settings

interface SettingsRepository {
    suspend fun getSettings(): Response<Settings>
    fun getRedirect(): Flow<Redirect?>
}
