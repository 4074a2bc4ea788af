/*
 * Runs a suspend network call on the IO dispatcher and turns its outcome into a Response. The
 * envelope's status and result decide between success and error, and any thrown exception becomes
 * an error with a localized message from the context's string resources.
 */
package com.sysavel.tr.framework.remote.endpoint

import android.content.Context
import com.sysavel.tr.R
import com.sysavel.tr.domain.models.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object APICaller {
    private fun handleNetworkErrors(context: Context, e: Throwable): Response.Error {
        // SocketTimeoutException is tested first because it is a subclass of IOException and would
        // otherwise get the generic connection message.
        return when (e) {
            is SocketTimeoutException -> Response.Error(context.getString(R.string.network_error_timed_out))
            is IOException, is UnknownHostException -> Response.Error(context.getString(R.string.network_error_internet))
            is HttpException -> Response.Error(
                context.getString(R.string.network_error_http, e.code())
            )

            else -> Response.Error(context.getString(R.string.network_error_unknown))
        }
    }

    suspend fun <T> execute(context: Context, apiCall: suspend () -> API<T>): Response<T> {
        return withContext(Dispatchers.IO) {
            try {
                val api = apiCall()
                when {
                    // Only status 1 counts as success. For example, status 1 with a null result
                    // still yields Error with the server's message.
                    api.status != 1 -> Response.Error(api.message)
                    api.result != null -> Response.Success(api.result)
                    else -> Response.Error(api.message)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                handleNetworkErrors(context, e)
            }
        }
    }
}
