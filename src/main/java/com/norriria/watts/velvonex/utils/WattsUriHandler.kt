/*
 * Composables that open a link. The String form calls openUri in an effect keyed on uri and calls
 * onClean(null) on success. A failure is kept in state and shown as an error dialog, whose
 * dismissal also calls onClean(null). The URL overload passes its string form on.
 */
package com.norriria.watts.velvonex.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.common.errormessage.generalErrorMessageMapper
import com.norriria.watts.component.velvonex.VelvoNexErrorDialog
import java.net.URL

/**
 * Opens uri once while composed, then calls onClean(null). A uri that cannot be opened shows an
 * error dialog, and onClean runs when it is dismissed.
 */
@Composable
fun WattsUriHandler(uri: String, onClean: (String?) -> Unit) {
    val uriHandler = LocalUriHandler.current
    // Keyed on uri, so a new uri starts with no error while the effect below restarts for it.
    var error by remember(uri) { mutableStateOf<Throwable?>(null) }
    LaunchedEffect(uri) {
        try {
            uriHandler.openUri(uri)
            onClean(null)
        } catch (e: Exception) {
            error = e
        }
    }
    error?.let { throwable ->
        val message = if (throwable is IllegalArgumentException) {
            // An IllegalArgumentException gets the fixed unable-to-open text, and every other
            // exception goes through the general mapper.
            stringResource(R.string.global_error_unableToOpenUrl)
        } else {
            generalErrorMessageMapper(throwable)
        }
        VelvoNexErrorDialog(errorMessage = message, onDismissClicked = { onClean(null) })
    }
}

@Composable
fun WattsUriHandler(uri: URL, onClean: (String?) -> Unit) = WattsUriHandler(uri.toString(), onClean)
