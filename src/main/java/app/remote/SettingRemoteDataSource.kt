/*
 * Fetches settings from the remote API by passing the endpoint's settings call to
 * APICaller.execute with the context, and returns the Response that execute produces.
 */
package app.remote

import android.content.Context
import com.sysavel.tr.domain.models.Response
import com.sysavel.tr.domain.models.settings.Settings
import com.sysavel.tr.framework.remote.endpoint.APICaller
import com.sysavel.tr.framework.remote.endpoint.APIEndpoint
import settings.SettingDataSource

class SettingRemoteDataSource(private val context: Context, private val endpoint: APIEndpoint): SettingDataSource {
    override suspend fun fetchSettings(): Response<Settings> {
        return APICaller.execute(context) {
            // Each fetch sends the same fixed version string.
            endpoint.settings(version = "2.0.1")
        }
    }
}
