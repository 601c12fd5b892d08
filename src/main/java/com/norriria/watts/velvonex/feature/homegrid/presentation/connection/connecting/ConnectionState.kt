/*
 * Lists the possible states of a homegrid connection attempt: loading, timed out, failed with a
 * throwable, or connected.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting

sealed class ConnectionState {
    object Loading : ConnectionState()
    object TimedOut : ConnectionState()
    data class Error(val throwable: Throwable) : ConnectionState()
    data class Connected(val authenticated: Boolean) : ConnectionState()
}
