package com.norriria.watts.velvonex.feature.valtanex.ui.setup.components

import androidx.compose.runtime.Composable
import com.norriria.watts.core.ui.components.VelvoNexCloseTopBarAction
import com.norriria.watts.core.ui.components.VelvoNexTopBar

/** The top bar of every live card setup step: back, close and the location and meter type. */
@Composable
fun ValtaNexSetupTopBar(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    subtitle: String = "",
    title: String? = null
) {
    VelvoNexTopBar(
        navigationIcon = onBackClick,
        actions = { VelvoNexCloseTopBarAction(onCloseClick) },
        subtitle = subtitle,
        title = title
    )
}
