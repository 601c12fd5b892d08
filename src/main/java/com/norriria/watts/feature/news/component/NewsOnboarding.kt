/*
 * Builds an animated news onboarding screen in Compose: a top bar with a header and close button,
 * a horizontal pager of image pages, a bar indicator and a page counter, then optional caller
 * content. A saveable flag, pagesLoad, turns true in a launched effect after the first
 * composition. Every entrance animation keys off that flag, so the screen first draws without them
 * and then animates them in. One PagerState is handed down and read by the pager, by each page's
 * scale and fade layer, by the counter, and by the indicator through the state returned by follow.
 * A press on the pager sets the caller's isPagerInteracting state until the finger lifts.
 */
package com.norriria.watts.feature.news.component

import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.norriria.watts.R
import com.norriria.watts.component.pager.follow
import com.norriria.watts.core.ui.theme.Gray800
import com.norriria.watts.core.ui.theme.Tundora
import com.norriria.watts.core.ui.theme.WattsTheme
import com.norriria.watts.core.ui.theme.disabled
import com.norriria.watts.core.ui.theme.interactive
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import java.util.Locale
import kotlin.math.absoluteValue
import kotlin.collections.emptyList

/**
 * Callers can pass their own pagerState and isPagerInteracting to watch the page position and
 * presses from outside. imageSize is shown only as the counter's denominator.
 */
@Composable
fun NewsOnboarding(
    modifier: Modifier = Modifier,
    pagerState: PagerState = rememberPagerState(),
    title: String = "",
    description: String = "",
    newsPages: List<NewsPage> = emptyList(),
    imageSize: Int = 5,
    content: @Composable (() -> Unit)? = null,
    onBackClick: () -> Unit = {},
    isPagerInteracting : MutableState<Boolean> = remember { mutableStateOf(false) }
) {
    // Because the flag is saveable, it comes back as true after recreation. Each
    // AnimatedVisibility then starts visible and skips its enter transition, so the intro plays
    // only the first time.
    val pagesLoad = rememberSaveable { mutableStateOf(false) }
    // The constant key means the effect runs once per entry into composition. It runs after a
    // frame composed with false, which gives each AnimatedVisibility the false-to-true change it
    // needs to run its enter animation.
    LaunchedEffect(key1 = null) {
        pagesLoad.value = true
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        NewsTopBar(
            modifier = Modifier.padding(horizontal = 16.dp),
            onBackClick = onBackClick,
            title = title,
            description = description,
            visible = pagesLoad.value
        )
        Spacer(Modifier.requiredHeight(12.dp))

        // weight(1f) gives the pager box all the height left after the top bar, the spacer and the
        // trailing content.
        NewsPagerBox(
            modifier = Modifier.weight(1f),
            list = newsPages,
            state = pagerState,
            imageSize = imageSize,
            pagesLoad = pagesLoad.value,
            isPagerInteracting = isPagerInteracting
        )
        // The initial offset of fullHeight starts the content one full own height below its place.
        // It rises and fades in 250 ms after the flag turns true.
        AnimatedVisibility(
            visible = pagesLoad.value,
            enter = fadeIn() + slideInVertically(
                animationSpec = tween(durationMillis = 500, delayMillis = 250)
            ) { fullHeight ->
                fullHeight
            }
        )
        {
            content?.invoke()
        }
    }
}

/**
 * The `NewsTopBar` composable is responsible for displaying the news topbar.
 *
 * @param title String. The title of the news.
 * @param onBackClick () -> Unit. The lambda function to execute when the back button is clicked.
 */

@Composable
fun NewsTopBar(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    title : String,
    description : String,
    visible : Boolean,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The header slides in from the left over 500 ms at once. Its fade waits 300 ms and lasts
        // 200 ms, so the text becomes visible only late in the slide.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 200,
                    delayMillis = 300
                )
            ) + slideInHorizontally(
                animationSpec = tween(
                    durationMillis = 500,
                    delayMillis = 0
                )
            )
        ) {
            NewsHeader(
                title = title,
                subtitle = description
            )
        }

        // The weighted spacer takes the free width, pushing the close button to the row's end.
        Spacer(Modifier.weight(1f))

        IconButton(
            onClick = onBackClick,
            modifier = Modifier
                .padding(top = 4.dp, end = 8.dp)
                .requiredSize(18.dp)
        ) {
            Icon(
                modifier = Modifier,
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "Close icon"
            )
        }
    }
}

/**
 * The `NewsImageSection` composable is responsible for displaying the news image section.
 *
 * @param newsPageInfo List. The list of news pages.
 * @param pagerState PagerState. The state of the pager.
 */

@Composable
fun NewsImageSection(
    modifier: Modifier = Modifier,
    newsPageInfo: List<NewsPage>,
    pagerState: PagerState,
    currentPage: Int,
    pagesLoad: Boolean,
) {
    // The caller's modifier goes to the indicator below, not to this column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        PagerIndicator(
            modifier = modifier,
            pagerState = pagerState,
            newsPageInfo = newsPageInfo,
            visible = pagesLoad
        )

        Column(
            horizontalAlignment = Alignment.Start
        ){
            Spacer(Modifier.requiredHeight(16.dp).weight(1f, fill = false))

            // The counter fades in 500 ms after the flag, after the indicator's scale-in has
            // started.
            AnimatedVisibility(
                visible = pagesLoad,
                enter = fadeIn(
                    animationSpec = tween(
                        delayMillis = 500
                    )
                ),
            ) {
                // currentPage here carries the image count, not a page index.
                ImagePager(pagerState = pagerState, currentPage = currentPage)
            }

            Spacer(Modifier.requiredHeight(16.dp).weight(1f, fill = false))
        }

    }
}

/**
 * Shrinks and fades a page the further it has scrolled away, clamped to one page.
 */
private fun GraphicsLayerScope.applyPagerScrollAnimation(pageOffset: Float) {
    // Worked values: an offset of 0 gives scale 1 and alpha 1; 0.5 gives scale 0.7 and alpha 0.6;
    // 1 or more gives scale 0.4 and alpha 0.2.
    val scale = lerp(0.4f, 1f, 1f - pageOffset.coerceIn(0f, 1f))
    scaleX = scale
    scaleY = scale
    alpha = lerp(0.2f, 1f, 1f - pageOffset.coerceIn(0f, 1f))
}

@Composable
fun BodyText(
    modifier: Modifier = Modifier,
    text: String
) {
    Text(
        modifier = modifier,
        text = text,
        style = WattsTheme.typography.body2,
        color = Gray800
    )
}

@Composable
fun HeadingText(
    modifier: Modifier = Modifier,
    text: String
) {
    Text(
        modifier = modifier,
        text = text,
        style = WattsTheme.typography.h6.copy(fontWeight = FontWeight.SemiBold),
        color = Tundora
    )
}

/**
 * The `NewsPagerBox` composable is responsible for displaying the news pager box.
 *
 * @param list List. The list of news pages.
 * @param state PagerState. The state of the pager.
 */
@Composable
fun NewsPagerBox(
    modifier: Modifier,
    list: List<NewsPage>,
    state: PagerState,
    imageSize: Int,
    pagesLoad: Boolean,
    isPagerInteracting: MutableState<Boolean>
) {

    BoxWithConstraints(
        modifier = modifier,
    ) {
        // Bottom alignment keeps the pager and image section against the bottom of the weighted
        // area, so extra height collects above them.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
        ) {

            NewsHorizontalPager(
                list = list,
                state = state,
                pagesLoad = pagesLoad,
                isPagerInteracting = isPagerInteracting
            )

            // imageSize is passed on as the counter's denominator, and the pager's count comes
            // from list.size. The two match only if the caller keeps them equal.
            NewsImageSection(
                newsPageInfo = list,
                pagerState = state,
                pagesLoad = pagesLoad,
                currentPage = imageSize
            )
        }
    }
}

@Composable
fun SubtitleText(
    modifier: Modifier = Modifier,
    text: String
) {
    Text(
        modifier = modifier,
        text = text,
        style = WattsTheme.typography.subtitle2.copy(fontWeight = FontWeight.SemiBold),
        color = Gray800
    )
}

/**
 * Stacks the uppercased title over the subtitle, left-aligned.
 */
@Composable
fun NewsHeader(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        UppercaseTitleText(
            text = title
        )

        SubtitleText(
            text = subtitle
        )
    }
}

/**
 * The `PagerIndicator` composable is responsible for displaying the pager indicator.
 *
 * @param newsPageInfo List. The list of news pages.
 * @param pagerState PagerState. The state of the pager.
 */

@Composable
fun PagerIndicator(
    modifier: Modifier = Modifier,
    newsPageInfo: List<NewsPage>,
    pagerState: PagerState,
    visible: Boolean
) {
    // The bars read the state returned by follow, given the main pager state and a fresh
    // remembered one, rather than reading pagerState directly.
    val follower = pagerState.follow(rememberPagerState())

    // Before the flag is set, the offset parks the bars 1000 dp down. Once it is set, they move to
    // 16 dp over 500 ms after a 400 ms delay.
    val indicatorOffset by animateDpAsState(
        targetValue = if (visible) 16.dp else 1000.dp,
        animationSpec = tween(
            durationMillis = 500,
            delayMillis = 400
        )
    )

    // With no duration given, tween uses its default of 300 ms, so the alpha goes from 0 to 1
    // between 500 and 800 ms. Meanwhile the wrapper scales in from 0 over the first 500 ms.
    val indicatorAlpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(
            delayMillis = 500
        )
    )

    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = scaleIn(
            animationSpec = tween(
                durationMillis = 500,
                delayMillis = 0
            ),
            initialScale = 0f
        )
    ) {
        // indicatorOffset goes to the spacing parameter, which the inner indicator uses as its
        // vertical offset.
        PagerIndicator(
            itemCount = newsPageInfo.size,
            pagerState = follower,
            activeColor = WattsTheme.colors.interactive.primary.toColor(),
            inactiveColor = WattsTheme.colors.disabled.toColor(),
            space = 4.dp,
            indicatorHeight = 4.dp,
            indicatorWidth = 32.dp,
            spacing = indicatorOffset,
            indicatorAlpha = indicatorAlpha
        )
    }
}


/**
 * If no state is passed, the default is a fresh state that nothing else on the screen reads.
 */
@Composable
fun NewsHorizontalPager(
    modifier : Modifier = Modifier,
    list: List<NewsPage>,
    state: PagerState = rememberPagerState(),
    pagesLoad: Boolean,
    isPagerInteracting: MutableState<Boolean>,
) {
    // The Unit key keeps the gesture detector running across recompositions instead of restarting
    // it. tryAwaitRelease suspends until the press ends or is cancelled, and the flag is cleared
    // either way.
    val chainedModifier = modifier
        .pointerInput(Unit) {
            detectTapGestures(onPress = {
                isPagerInteracting.value = true
                tryAwaitRelease()
                isPagerInteracting.value = false
            })
        }

    // Each page gets its own index as currentPage, which ImageItem measures the scroll distance
    // from.
    HorizontalPager(
        modifier = chainedModifier,
        count = list.size,
        state = state
    ) { position ->
        ImageItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = 16.dp),
            imageItem = list[position],
            pagesLoad = pagesLoad,
            pagerState = state,
            currentPage = position
        )
    }
}



@Composable
fun UppercaseTitleText(
    modifier: Modifier = Modifier,
    text: String,
) {
    Text(
        modifier = modifier,
        text = text.uppercase(Locale.getDefault()),
        style = WattsTheme.typography.subtitle1.copy(
            fontWeight = FontWeight.Light
        ),
        color = Tundora
    )
}

/**
 * One page of the news pager: the page's image with its label and description under it. The
 * texts come in once the pages have loaded, and the page shrinks and fades the further the pager
 * has scrolled away from [currentPage].
 */
@Composable
fun ImageItem(
    modifier: Modifier = Modifier,
    imageItem: NewsPage,
    pagesLoad: Boolean,
    pagerState: PagerState,
    currentPage: Int
) {
    Column(
        modifier = modifier.graphicsLayer {
            // The distance is how far the pager has scrolled from this page. For example, if the
            // pager is on page 2 at offset 0.3, page 3 gets |2 - 3 + 0.3| = 0.7, which gives scale
            // 0.58 and alpha 0.44. The state is read inside the layer block, so scrolling updates
            // the layer without recomposing.
            applyPagerScrollAnimation((pagerState.currentPage - currentPage + pagerState.currentPageOffset).absoluteValue)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative for accessibility.
        Image(
            painter = painterResource(id = imageItem.image),
            contentDescription = null
        )

        // The fade runs only for pages already composed when the flag flips. Pages the pager
        // composes later start visible and show their texts at once.
        AnimatedVisibility(
            visible = pagesLoad,
            enter = fadeIn()
        ) {
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(Modifier.requiredHeight(16.dp))
                HeadingText(text = stringResource(id = imageItem.label))
                BodyText(text = stringResource(id = imageItem.description))
            }
        }
    }
}

/**
 * The news pager's place among its images, as "page/count"; the caller passes the number of
 * images (the onboarding's imageSize) as [currentPage].
 */
@Composable
fun ImagePager(
    pagerState: PagerState,
    currentPage: Int
) {
    // The display is one-based: index 0 with an image count of 5 shows "1/5".
    BodyText(text = "${pagerState.currentPage + 1}/$currentPage")
}

/**
 * A row of [itemCount] bars, the one of the page [pagerState] is on in [activeColor] and the others
 * in [inactiveColor], [space] apart. The row is moved down by [spacing] and drawn at
 * [indicatorAlpha].
 */
@Composable
fun PagerIndicator(
    modifier: Modifier = Modifier,
    itemCount: Int,
    pagerState: PagerState,
    activeColor: Color,
    inactiveColor: Color,
    space: Dp,
    indicatorHeight: Dp,
    indicatorWidth: Dp,
    spacing: Dp,
    indicatorAlpha: Float
) {
    // The offset is applied before the alpha, so the moved row is the one that fades.
    Row(
        modifier = modifier
            .offset(y = spacing)
            .alpha(indicatorAlpha),
        horizontalArrangement = Arrangement.spacedBy(space),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An itemCount of 0 draws an empty row. Only the bar whose index equals currentPage is
        // lit, so the highlight jumps when currentPage changes rather than sliding with the drag.
        repeat(itemCount) { page ->
            Box(
                modifier = Modifier
                    .size(indicatorWidth, indicatorHeight)
                    .background(
                        if (page == pagerState.currentPage) activeColor else inactiveColor,
                        CircleShape
                    )
            )
        }
    }
}
