/*
 * Shows a full-screen, dimmed pager of images that can each be pinch-zoomed and panned, with page
 * indicators below it when there is more than one image. The pager opens on the page of
 * initialImage. Each page keeps its scale and pan in remembered state: a ZoomPanGestureHandler
 * writes them from pointer input, and a graphicsLayer reads them back when drawing. An
 * ImagesPagerZoomObserver turns each scale change into the shared zoomingState flag, which stops
 * pager swiping while an image is zoomed. Back presses go to onBack only while backHandlerEnabled
 * is true.
 */
package app.velvonex.compose

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.norriria.watts.core.ui.components.VelvoNexPageIndicators
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import kotlinx.collections.immutable.ImmutableList

@Composable
fun AnimatedVisibilityScope.ImagesPagerVisibilityContent(
    backHandlerEnabled: Boolean,
    onBack: () -> Unit,
    images: ImmutableList<String>,
    initialImage: String
) {
    BackHandler(
        enabled = backHandlerEnabled,
        onBack = { onBack() }
    )

    // indexOf gives -1 when initialImage is not in the list, so that case falls back to the first
    // page: with images [a, b, c], "b" opens page 1 and "x" opens page 0.
    val initialPage = images.indexOf(initialImage).takeIf { it >= 0 } ?: 0
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { images.size }
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {}
            .background(Color.Black.copy(alpha = 0.9f)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This flag is shared by every page and feeds userScrollEnabled, so true means swiping is
        // allowed; a page sets it false once its scale goes above 1.
        val zoomingState = remember { mutableStateOf(true) }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxHeight(0.8f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // These are the pixel bounds of the box, which takes 80% of the weighted column's
                // height. The gesture handler uses them to limit how far a zoomed image may be
                // panned.
                val maxWidth = constraints.maxWidth
                val maxHeight = constraints.maxHeight
                HorizontalPager(
                    state = pagerState,
                    userScrollEnabled = zoomingState.value
                ) { page ->
                    // Each page shows its image, zoomed and panned by pinching; a zoomed image stops the swiping
                    val scaleState = remember { mutableFloatStateOf(1f) }
                    val panState = remember { mutableStateOf(Offset.Zero) }
                    // Keying the effect on the scale restarts it after every zoom step, so the
                    // shared swipe flag always follows the page whose scale changed last.
                    LaunchedEffect(scaleState.floatValue) {
                        with(ImagesPagerZoomObserver(zoomingState, scaleState)) { notifyZoomState() }
                    }
                    AsyncImage(
                        model = images[page],
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .pointerInput(Unit) {
                                // The handler reads and writes scale and pan through lambdas, so
                                // each pointer event works from the current state values and not
                                // from values captured when the block started.
                                val handler = ZoomPanGestureHandler({ scaleState.floatValue }, { panState.value },
                                    { scaleState.floatValue = it }, maxWidth, maxHeight, { panState.value = it })
                                // awaitEachGesture runs the handler once per gesture, from the
                                // first press until every pointer is lifted, and then starts over
                                // for the next gesture.
                                awaitEachGesture { with(handler) { handleZoomPanGestures() } }
                            }
                            .graphicsLayer {
                                // Scale and translation are read inside the layer block, so a
                                // change redraws the layer without recomposing the page. The layer
                                // scales around its centre by default, which matches the symmetric
                                // pan limits.
                                scaleX = scaleState.floatValue
                                scaleY = scaleState.floatValue
                                translationX = panState.value.x
                                translationY = panState.value.y
                            }
                    )
                }
            }
        }

        // With a single image there is nothing to page through, so the indicator row is left out.
        if (images.size > 1) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 30.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // selectedIndex follows pagerState.currentPage, so the indicators update when a
                // swipe settles on a new page.
                VelvoNexPageIndicators(
                    selectedIndex = pagerState.currentPage,
                    pageCount = images.size,
                    visibleIndicatorCount = 5,
                    activeColor = VelvoNexTheme.colors.iconInvert,
                    inactiveColor = VelvoNexTheme.colors.iconSecondary
                )
            }
        }
    }
}
