package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norriria.watts.core.ui.components.VelvoNexNavigationBackArrow
import com.norriria.watts.core.ui.components.VelvoNexNavigationClose
import com.norriria.watts.core.ui.components.VelvoNexTopBar
import com.norriria.watts.core.ui.theming.VelvoNexTheme

// Top bar of the create-trigger flow: a title (with the trigger type's title under it, if given),
// back to the previous step, close to leave the flow.
@Composable
internal fun VelvoNexCreateFlowTopBar(
    @StringRes title: Int,
    onBack: () -> Unit,
    onClose: () -> Unit,
    subtitle: String? = null,
) {
    VelvoNexTopBar(
        title = stringResource(id = title),
        subtitle = subtitle,
        navigationIcon = { modifier ->
            VelvoNexNavigationBackArrow(
                modifier = modifier,
                onClick = onBack
            )
        },
        actions = {
            VelvoNexNavigationClose(
                modifier = Modifier.padding(horizontal = VelvoNexTheme.spacing.m),
                onClick = onClose
            )
        }
    )
}
