package com.norriria.watts.feature.help

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import com.norriria.watts.core.ui.components.WebView
import com.norriria.watts.core.ui.theme.WattsAppTheme

@Composable
fun HelpScreen(modifier: Modifier = Modifier) {
    // HelpFragment sets this screen as content with no surrounding theme, so the theme must be
    // applied here.
    WattsAppTheme {
        HelpScreenLayout(modifier = modifier)
    }
}

// Shows the help center page for the device's first locale.
@Composable
private fun HelpScreenLayout(modifier: Modifier = Modifier) {
    val languageTag = LocalConfiguration.current.locales[0].toLanguageTag()
    WebView(
        url = getUrl(languageTag),
        modifier = modifier.fillMaxSize(),
        javaScriptEnabled = true,
        domStorageEnabled = true,
        onUrl = { false },
    )
}

// Help center address for the given language tag; Danish gets its own page, everything else English.
private fun getUrl(languageTag: String): String =
    if (languageTag.substringBefore('-') == "da") "https://help.example/hc/da" else "https://help.example/hc/en-us"
