/*
 * Resolves the connection-lost string resource as the chat's error text; ReadOnlyComposable allows
 * calling it during composition without writing state.
 */
package com.norriria.watts.velvonex.feature.support.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R

@Composable
@ReadOnlyComposable
fun supportErrorMessage(e: Throwable): String {
    val res = R.string.feature_get_watts_web_socket_error_connection_lost
    return stringResource(res)
}
