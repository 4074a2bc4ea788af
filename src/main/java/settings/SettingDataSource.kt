/*
 * One suspending call that yields the settings wrapped in a Response.
 */
package settings

import com.sysavel.tr.domain.models.Response
import com.sysavel.tr.domain.models.settings.Settings

interface SettingDataSource {
    suspend fun fetchSettings(): Response<Settings>
}
