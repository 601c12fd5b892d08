/*
 * Draws the lock drawable tinted solid black, sized and placed only by the caller's modifier, with
 * a null content description so accessibility services treat it as decorative.
 */
package com.norriria.watts.feature.valtanex.ui.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.norriria.watts.R

@Preview
@Composable
fun Lock(
    modifier: Modifier = Modifier,
) {
    // The black tint overrides whatever colors the drawable defines.
    Image(
        painter = painterResource(id = R.drawable.ic_lock_black_16dp),
        contentDescription = null,
        modifier = modifier,
        colorFilter = ColorFilter.tint(color = Color.Black),
    )
}
