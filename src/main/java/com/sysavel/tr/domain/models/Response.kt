/*
 * Holds either a Success with a value or an Error with a message; because Error extends
 * Response<Nothing>, it fits any Response<T>.
 */
package com.sysavel.tr.domain.models

sealed class Response<out T> {
    data class Success<out T>(val value: T) : Response<T>()
    data class Error(val error: String) : Response<Nothing>()
}
