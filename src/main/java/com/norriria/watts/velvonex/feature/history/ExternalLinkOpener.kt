/*
 * Opens a help page through Compose's UriHandler. The index picks a page format, and the locale's
 * language code fills its %s slot. Each instance is a no-argument function, so it can be passed
 * straight to a click handler.
 */
package com.norriria.watts.velvonex.feature.history

import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.intl.Locale

// Opens the help page of a screen component in the user's language; index selects the component.
internal class ExternalLinkOpener(
    private val uriHandler: UriHandler,
    private val locale: Locale,
    private val index: Int,
) : () -> Unit {

    /**
     * Indexes 1, 4 and 6, and any index outside 0 to 5, all use the homegrid format. The language
     * is read from the stored Locale on each call, so a Locale whose language is "de" puts "de" in
     * the %s slot.
     */
    override operator fun invoke() = when (index) {
        0 -> uriHandler.openUri(String.format(URLFormat, locale.language))
        1 -> uriHandler.openUri(String.format(HomegridURLFormat, locale.language))
        2 -> uriHandler.openUri(String.format(PriceURLFormat, locale.language))
        3 -> uriHandler.openUri(String.format(LiveURLFormat, locale.language))
        4 -> uriHandler.openUri(String.format(HomegridURLFormat, locale.language))
        5 -> uriHandler.openUri(String.format(NotificationsURLFormat, locale.language))
        6 -> uriHandler.openUri(String.format(HomegridURLFormat, locale.language))
        else -> uriHandler.openUri(String.format(HomegridURLFormat, locale.language))
    }

    companion object {
        private const val URLFormat = "https://www.energy-app.example/%s/app/components/history"
        private const val HomegridURLFormat = "https://www.energy-app.example/%s/app/components/homegrid"
        private const val PriceURLFormat = "https://www.energy-app.example/%s/app/components/price"
        private const val LiveURLFormat = "https://www.energy-app.example/%s/app/components/live"
        private const val NotificationsURLFormat = "https://www.energy-app.example/%s/app/components/Menus & Notifications"
    }
}
