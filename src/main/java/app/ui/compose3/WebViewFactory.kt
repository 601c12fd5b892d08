/*
 * Builds a WebView for the given Context that fills its parent. It wires WebViewEventClient with
 * the page-event callback and the state holder, applies the DOM storage and JavaScript flags, and
 * then starts loading the url.
 */
package app.ui.compose3

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.norriria.watts.core.ui.components.WebViewEventClient

class WebViewFactory(
    private val domStorageEnabled: Boolean,
    private val javaScriptEnabled: Boolean,
    private val url: String,
    private val onPageEvent: Function1<Any?, Unit>,
    private val stateHolder: MutableState<Any?>,
) : Function1<Context, WebView> {
    override fun invoke(ctx: Context): WebView {
        return WebView(ctx).apply {
            this.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            webViewClient = WebViewEventClient(
                onPageEvent = onPageEvent, context = ctx,
                stateHolder = stateHolder
            )
            // These settings are applied before loadUrl, so the first page load already uses them.
            settings.domStorageEnabled = domStorageEnabled
            settings.javaScriptEnabled = javaScriptEnabled
            // Inside apply, a bare url would refer to the WebView's own url property, so the
            // qualifier selects the constructor value.
            loadUrl(this@WebViewFactory.url)
        }
    }

}
