// Stand-in for accompanist-web: navigation requests for an android.webkit.WebView.
package com.google.accompanist.web

import android.webkit.WebView
import kotlinx.coroutines.flow.MutableSharedFlow

/** Requests sent through navigationEvents are carried out by handleNavigationEvents on a WebView. */
class WebViewNavigator {
    sealed interface NavigationEvent {
        object Reload : NavigationEvent
        object StopLoading : NavigationEvent
    }

    val navigationEvents: MutableSharedFlow<NavigationEvent> = MutableSharedFlow(replay = 1)

    suspend fun handleNavigationEvents(webView: WebView) {
        navigationEvents.collect { event ->
            when (event) {
                NavigationEvent.Reload -> webView.reload()
                NavigationEvent.StopLoading -> webView.stopLoading()
            }
        }
    }
}
