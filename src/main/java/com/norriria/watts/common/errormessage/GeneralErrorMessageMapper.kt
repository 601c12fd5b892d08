/*
 * Turns an optional error into a user-facing string. Connectivity failures get the no-internet
 * text, and anything else, including null, gets the caller's default resource. The composable
 * overload only takes the Context from the composition and delegates.
 */
package com.norriria.watts.common.errormessage

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import com.norriria.watts.R
import com.norriria.watts.common.api.exception.NoNetworkException
import com.norriria.watts.util.network.connectivity.NoConnectivityException

@Composable
@ReadOnlyComposable
fun generalErrorMessageMapper(error: Throwable?, @StringRes defaultErrorMessage: Int = R.string.common_error_dialog_text): String {
    return generalErrorMessageMapper(error, defaultErrorMessage, LocalContext.current)
}

fun generalErrorMessageMapper(error: Throwable?, @StringRes defaultErrorMessage: Int = R.string.common_error_dialog_text, context: Context): String {
    // Null matches neither type check, so it falls through to the default message.
    return when (error) {
        is NoConnectivityException,
        is NoNetworkException -> {
            context.getString(R.string.common_no_internet_error_title)
        }
        else -> {
            context.getString(defaultErrorMessage)
        }
    }
}
