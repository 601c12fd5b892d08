/*
 * Provides one callback object that acts either as a composable content function or as a
 * subcompose measure policy, with the integer index picking which. Callers build it with an
 * optional click handler and an index. invoke then casts its two untyped arguments to match that
 * index, so arguments of the wrong kind raise a ClassCastException. Index 1 takes the layout path,
 * which measures a background image slot and then a content slot sized to match it. Every other
 * index composes Body, which maps the index to a button, top app bar or back icon that all share
 * the one onClick handler.
 */
package app.ui.datepicker

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.appbar.NavigationTopAppBar
import com.norriria.watts.core.ui.appbar.VelvoNexLargeTopAppBar
import com.norriria.watts.core.ui.appbar.defaultVelvoNexTopAppBarColors
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexMediumButton
import com.norriria.watts.core.ui.components.iconbuttons.VelvoNexBackIconButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridTopAppBarNavigationButtonsOnly
import com.norriria.watts.velvonex.feature.insight.ui.electricity.BackgroundImage
import com.norriria.watts.velvonex.feature.insight.ui.electricity.Content
import com.norriria.watts.velvonex.feature.notificationcenter.ui.NotificationCenterTopAppBarActions
import kotlin.math.min

/**
 * Two-argument callback that, chosen by [index], either renders one of several composable
 * bodies (called with a composer and its change flags) or measures the promotion layout
 * (called with a subcompose scope and constraints).
 */
class ComposeLambdaSwitch(
    @JvmField val onClick: (() -> Unit)?,
    @JvmField val index: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Arguments are checked only by cast. For index 1 the first must be a SubcomposeMeasureScope
     * and the second a Constraints; for every other index they must be a Composer and the Int
     * change flags that the composer passes along.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        if (index == 1) {
            // Returns before any composable lambda is built, so the layout path never reaches
            // Body.
            return measurePromotion(first as SubcomposeMeasureScope, second as Constraints)
        }
        // Wrapping Body in a lambda gives a composable function value whose compiled form can be
        // called directly with the incoming composer and flags.
        val content: @Composable () -> Unit = { Body() }
        // A composable lambda compiles to a (Composer, Int) function; run it with the caller's composer.
        @Suppress("UNCHECKED_CAST")
        ((content as Any) as (Composer, Int) -> Unit).invoke(first as Composer, second as Int)
        // Function2 must return a value, and the composable path produces none of its own, so Unit
        // is returned.
        return Unit
    }

    /** Sizes the background to a square of the smaller max dimension and the content to the background's size. */
    private fun measurePromotion(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult =
        with(scope) {
            // The two subcompose calls in one measure pass must use distinct slot keys. The
            // background slot is measured first because the content size is taken from it.
            val placeables = subcompose("background") {
                BackgroundImage()
            }.map { place ->
                val size = min(constraints.maxWidth, constraints.maxHeight)
                place.measure(Constraints(minWidth = size, maxWidth = size, minHeight = size, maxHeight = size))
            }
            // If the background slot emits nothing, both dimensions fall back to 0 and the content
            // is forced to zero size.
            val width = placeables.maxOfOrNull { it.width } ?: 0
            val height = placeables.maxOfOrNull { it.height } ?: 0
            val contentConstraints = Constraints(minWidth = width, maxWidth = width, minHeight = height, maxHeight = height)
            val contentPlaceables = subcompose("content") {
                // onClick must be non-null here, or the non-null assertion throws during
                // measurement.
                Content(onClick!!)
            }.map { it.measure(contentConstraints) }
            // Both layers are placed at the origin with the background first, so the content is
            // drawn on top and covers the same square.
            layout(width, height) {
                placeables.forEach { it.placeRelative(0, 0) }
                contentPlaceables.forEach { it.placeRelative(0, 0) }
            }
        }

    @Composable
    private fun Body() {
        // Indexes 0, 2, 10, 11, 12 and the else branch assert that onClick is non-null. Indexes 3,
        // 4, 7, 8, 9 and 13 pass it through even when null, and 5 and 6 emit nothing when it is
        // null.
        when (index) {
            0 -> {
                // Setting testTagsAsResourceId exposes the test tag below as a resource id to UI
                // automation tooling.
                VelvoNexMediumButton(
                    text = stringResource(2131952171),
                    onClick = onClick!!,
                    modifier = Modifier
                        .semantics { testTagsAsResourceId = true }
                        .testTag("global_datePicker_button_cancel"),
                    colors = VelvoNexButtonDefaults.textButtonColors()
                )
            }
            2 -> {
                Content(onClick!!)
            }
            3 -> {
                VelvoNexLargeTopAppBar(
                    title = stringResource(2131953410),
                    onBackIconButtonClick = onClick
                )
            }
            4 -> {
                VelvoNexLargeTopAppBar(
                    title = stringResource(2131953671),
                    onBackIconButtonClick = onClick
                )
            }
            5 -> {
                if (onClick != null) {
                    VelvoNexBackIconButton(onClick = onClick)
                }
            }
            6 -> {
                if (onClick != null) {
                    VelvoNexBackIconButton(onClick = onClick)
                }
            }
            7 -> {
                HomegridTopAppBarNavigationButtonsOnly(
                    onBackClick = onClick,
                    onClose = null
                )
            }
            8 -> {
                // Unlike index 7, this leaves onClose at its default and sets the container to the
                // theme's primary surface color.
                HomegridTopAppBarNavigationButtonsOnly(
                    onBackClick = onClick,
                    containerColor = VelvoNexTheme.colors.surfacePrimary
                )
            }
            9 -> {
                VelvoNexLargeTopAppBar(
                    title = stringResource(2131952972),
                    onCloseIconButtonClick = onClick
                )
            }
            10 -> {
                // Renders the same cancel-tagged text button as index 0.
                VelvoNexMediumButton(
                    text = stringResource(2131952171),
                    onClick = onClick!!,
                    modifier = Modifier
                        .semantics { testTagsAsResourceId = true }
                        .testTag("global_datePicker_button_cancel"),
                    colors = VelvoNexButtonDefaults.textButtonColors()
                )
            }
            11 -> {
                // Supplies the theme's body style as the ambient text style for the close button;
                // index 12 composes the same button without this override.
                CompositionLocalProvider(
                    LocalTextStyle provides VelvoNexTheme.typography.body
                ) {
                    SupportTicketSentCloseButton()
                }
            }
            12 -> {
                SupportTicketSentCloseButton()
            }
            13 -> {
                VelvoNexLargeTopAppBar(
                    title = stringResource(2131953144),
                    onBackIconButtonClick = onClick,
                    actions = { NotificationCenterTopAppBarActions() }
                )
            }
            else -> {
                // Unlike the other app bars, this one takes its handler positionally and requires
                // it to be non-null. The transparent colors let whatever is drawn behind the bar
                // show through, and the bar is offset 40 dp from the top.
                NavigationTopAppBar(
                    stringResource(2131953288),
                    null,
                    onClick!!,
                    VelvoNexTheme.colors.textInvert,
                    colors = defaultVelvoNexTopAppBarColors(Color.Transparent),
                    modifier = Modifier.padding(top = 40.dp)
                )
            }
        }
    }

    @Composable
    private fun SupportTicketSentCloseButton() {
        // The button spans the full width, uses inverted colors and asserts that onClick is
        // non-null, so both index 11 and index 12 require a handler.
        VelvoNexButton(
            text = stringResource(2131952201),
            onClick = onClick!!,
            modifier = Modifier.fillMaxWidth(),
            colors = VelvoNexButtonDefaults.invertedColors()
        )
    }
}
