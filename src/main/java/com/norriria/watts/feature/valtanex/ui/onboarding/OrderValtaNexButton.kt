/*
 * Renders a text button tinted with the theme's primary color that opens an external web page
 * through the composition's URI handler, with an icon and a label taken from resources.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.WattsButtonDefaults
import com.norriria.watts.core.ui.components.WattsTextButton

@Composable
fun OrderValtaNexButton(modifier: Modifier) {
    // CompositionLocals can only be read during composition, so the handler is captured here and
    // then used later inside the click lambda.
    val uriHandler = LocalUriHandler.current
    val primaryColor = MaterialTheme.colors.primary

    WattsTextButton(
        modifier = modifier,
        onClick = { uriHandler.openUri("https://watts-live.example/") },
        colors = WattsButtonDefaults.colors(
            contentColor = primaryColor
        )
    ) {
        // The content description comes from a string resource so accessibility services announce
        // the icon, while the Text beside it is the visible label.
        Icon(
            painter = painterResource(id = R.drawable.ic_watts_live_order_icon),
            contentDescription = stringResource(id = R.string.order_watts_live_button_icon_description)
        )
        Text(stringResource(id = R.string.order_watts_live_button_text))
    }
}
