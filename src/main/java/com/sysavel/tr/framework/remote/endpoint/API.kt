/*
 * Generic response envelope: a numeric status, a message and a nullable typed result.
 */
package com.sysavel.tr.framework.remote.endpoint

data class API<T>(
    val status: Int,
    val message: String,
    val result: T?
)
