/*
 * Picks one of four wifi drawables from an optional signal level and draws it at most 24 dp tall,
 * with one themed preview per band.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.theme.WattsAppTheme

@Composable
fun WifiIcon(signalLevel: Int? = null, modifier: Modifier = Modifier) {
    // Any level up to 40, negatives included, counts as a bad signal
    val resourceId = when {
        // Null is tested first so the later comparisons work on a non-null Int; it selects the
        // offline drawable.
        signalLevel == null -> R.drawable.ic_velvonex_wifi_off
        signalLevel <= 40 -> R.drawable.ic_velvonex_wifi_bad
        // Levels 41 through 70, such as 60, are average; anything above 70, such as 90, falls
        // through to good.
        signalLevel in 41..70 -> R.drawable.ic_velvonex_wifi_average
        else -> R.drawable.ic_velvonex_wifi_good
    }

    Icon(
        painter = painterResource(id = resourceId),
        contentDescription = null,
        modifier = modifier
            .sizeIn(maxHeight = 24.dp)
    )
}

/**
 * The preview values cover every band: 20 bad, 60 average, 90 good, null offline.
 */
@Preview
@Composable
private fun WifiIconPreview_Bad() {
    WattsAppTheme {
        WifiIcon(20)
    }
}

@Preview
@Composable
private fun WifiIconPreview_Average() {
    WattsAppTheme {
        WifiIcon(60)
    }
}

@Preview
@Composable
private fun WifiIconPreview_Good() {
    WattsAppTheme {
        WifiIcon(90)
    }
}

@Preview
@Composable
private fun WifiIconPreview_Offline() {
    WattsAppTheme {
        WifiIcon(null)
    }
}
