package com.norriria.watts.velvonex.feature.insight.components

import androidx.annotation.FloatRange
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexTileContainer
import com.norriria.watts.velvonex.feature.insight.model.BravaVanUi

@Composable
fun BravaVanWidget(
    @FloatRange(0.0, 1.0) percent: Float,
    utilisationStatus: BravaVanUi.Status,
    modifier: Modifier = Modifier
) {
    val label = stringResource(R.string.insights_utilisation)

    VelvoNexTileContainer(
        label,
        false,
        false,
        {},
        modifier
            .fillMaxWidth()
            .animateContentSize(),
        R.drawable.ic_flame_fill,
        content = { BravaVan(percent, utilisationStatus) }
    )
}
