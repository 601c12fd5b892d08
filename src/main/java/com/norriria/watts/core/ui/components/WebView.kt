package com.norriria.watts.core.ui.components

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import java.net.URISyntaxException
import timber.log.Timber

@Composable
fun WebView(
    url: String,
    modifier: Modifier = Modifier,
    javaScriptEnabled: Boolean = false,
    domStorageEnabled: Boolean = false,
    onUrl: (String) -> Boolean,
) {
    // Set to true by onPageFinished and never reset, so the placeholder hides after the first
    // finished page and stays hidden for later loads; rememberSaveable keeps the flag across
    // saved-state restore.
    val state = rememberSaveable { mutableStateOf(false) }

    val placeholders = modifier.placeholder(
        visible = !state.value,
        highlight = PlaceholderHighlight.shimmer()
    )

    // The factory builds and configures the WebView once; the update block calls loadUrl after
    // creation and again when a recomposition passes a new url.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.apply {
                    this.domStorageEnabled = domStorageEnabled
                    this.javaScriptEnabled = javaScriptEnabled
                }

                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        state.value = true
                    }

                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        val url = request.url.toString()

                        // The caller gets first say, and returning true stops the WebView from
                        // loading the URL at all.
                        if (onUrl(url)) {
                            return true
                        }

                        if (url.startsWith("intent://", ignoreCase = true)) {
                            launchExternalApplication(url, context)
                            return true
                        }

                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }
        },
        modifier = placeholders,
        update = { it.loadUrl(url) }
    )
}

/**
 * Opens an application installed on the device that can handle the given intent URL.
 */
private fun launchExternalApplication(url: String, context: Context) {
    try {
        // URI_INTENT_SCHEME parses the intent: URI form, and malformed input throws
        // URISyntaxException, which is caught below.
        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        if (intent != null) {
            // With BROWSABLE added and any component or selector from the URI cleared, only
            // activities that match by the intent's own fields and declare the browsable category
            // can be chosen.
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            val pm = context.packageManager
            // MATCH_DEFAULT_ONLY limits matches to activities that also declare CATEGORY_DEFAULT;
            // null means nothing matched, and the URL is only logged.
            val info = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
            Timber.i("WebView: Resolved activity: [${info?.resolvePackageName}]")
            if (info != null) {
                // Replaces any flags parsed from the URI. NEW_TASK is needed because the context
                // comes from the WebView factory and might not be an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } else {
                Timber.e(Exception("WebView: Unable to resolve activity for url [$url], intent=${intent.`package`}"))
            }
        } else {
            Timber.e(Exception("WebView: Unable to resolve activity for url [$url], intent null"))
        }
    } catch (e: URISyntaxException) {
        Timber.e(e)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
    }
}
