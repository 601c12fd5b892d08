/*
 * Shows a full-size platform WebView inside Compose and loads the given url when the view is first
 * created. JavaScript is enabled, while content, file and geolocation access are turned off.
 * Because loadUrl runs only in the factory, a later recomposition with a different url does not
 * reload the page. Only in chromeless mode does a back press call onNavigateUp.
 */
package com.norriria.watts.velvonex.feature.webview

import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun VelvoNexWebviewScreen(
    url: String,
    onNavigateUp: () -> Unit,
    modifier: Modifier = Modifier,
    chromeless: Boolean = false,
) {
    AndroidView(
        modifier = modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                // These settings are applied once, before the first load, so the first page is
                // loaded with them in place.
                with(settings) {
                    javaScriptEnabled = true
                    // Keep file, content and geolocation access off
                    allowContentAccess = false
                    allowFileAccess = false
                    allowFileAccessFromFileURLs = false
                    allowUniversalAccessFromFileURLs = false
                    builtInZoomControls = false
                    setGeolocationEnabled(false)
                }
                // With a default WebViewClient, links the page opens load in this same WebView
                // instead of being handed to an external browser app.
                webViewClient = WebViewClient()
                loadUrl(url)
            }
        }
    )

    // When chromeless is false, no BackHandler is registered here, so back presses fall through to
    // the host's normal back handling.
    if (chromeless) {
        BackHandler {
            onNavigateUp()
        }
    }
}
