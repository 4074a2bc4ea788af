/*
 * Defines what the redirect store offers: callers watch fetchRedirect and change the stored value
 * only through the two suspend calls.
 */
package com.sysavel.tr.domain.repository

import com.sysavel.tr.domain.models.settings.Redirect
import kotlinx.coroutines.flow.Flow

/**
 * Local store of the TV and IPTV redirect; fetchRedirect emits null while none is stored.
 */
interface RedirectRepository {
    fun fetchRedirect(): Flow<Redirect?>
    suspend fun saveRedirect(redirect: Redirect)
    suspend fun clearRedirect()
}
