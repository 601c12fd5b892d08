/*
 * Renders one chat image thumbnail, loaded asynchronously from a URI string, with a placeholder
 * while loading and a broken-image drawable on error. The loader's callbacks drive a loading flag
 * that controls both the placeholder and whether the item can be clicked. An optional remove
 * button sits in the top-end corner. The item's shape comes from a shared helper, so other code
 * can use the same outline.
 */
package com.norriria.watts.velvonex.feature.support.chat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.modifier.velvoNexPlaceholder

@Composable
fun ImageItem(
    uriString: String,
    onClick: () -> Unit,
    onRemove: (() -> Unit)?,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    backgroundColor: Color = VelvoNexTheme.colors.surfaceCard,
    contentScale: ContentScale = ContentScale.Crop
) {
    // Starts false, so there is no placeholder and clicks work until the first onLoading callback
    // arrives. It is cleared on error as well as on success, so a failed load still makes the item
    // clickable again.
    var isLoading by remember { mutableStateOf(false) }
    val shape = getImageItemShape()
    // Clicks are ignored while the image is still loading
    val interactionEnabled = enabled && !isLoading
    // The background is drawn with the shape before clip, and clip then trims the placeholder and
    // image. Clickable comes after clip, so its ripple stays inside the same outline.
    Box(
        modifier = modifier
            .background(backgroundColor, shape)
            .clip(shape)
            .velvoNexPlaceholder(isLoading, shape)
            .clickable(
                enabled = interactionEnabled,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // Passing the singleton loader means the request uses the shared cache and configuration.
        // Crossfade animates the switch from placeholder to image.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(uriString)
                .crossfade(true)
                .build(),
            contentDescription = null,
            imageLoader = SingletonImageLoader.get(LocalContext.current),
            modifier = Modifier.fillMaxSize(),
            contentScale = contentScale,
            error = painterResource(R.drawable.ic_broken_image),
            onLoading = { isLoading = true },
            onSuccess = { isLoading = false },
            onError = { isLoading = false }
        )
        // The button appears only when a remove callback is given. It follows enabled but not
        // isLoading, so an image can still be removed while it loads.
        if (onRemove != null) {
            // The button size is the 16dp icon plus 12dp on each side, 40dp in total.
            VelvoNexIconButton(
                onClick = onRemove,
                iconRes = R.drawable.ic_cross,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 4.dp, end = 4.dp),
                enabled = enabled,
                colors = VelvoNexIconButtonDefaults.secondaryColors(),
                iconSize = 16.dp,
                buttonSize = 16.dp + 12.dp * 2
            )
        }
    }
}

/**
 * ImageItem uses this shape for its background, clip and placeholder, so all three share one
 * outline.
 */
@Composable
fun getImageItemShape(): Shape {
    return VelvoNexTheme.shapes.radiusS
}
