/*
 * Defines small composable pieces (spacers, texts, icons, buttons, fade specs and error-text
 * mappers) as private lambdas, and lets callers reach any of them through one Function3 keyed by
 * an integer id. ComposableLambdaDispatcher picks a lambda with a when on its id and calls it with
 * a receiver or argument, the current Composer and the change flags. Several ids map to the same
 * lambda, so an id names a call site rather than unique content. The lambdas share no state; they
 * only read theme values during composition.
 */
package app.previews

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.google.android.gms.internal.measurement.i0_2
import com.norriria.watts.core.designsystem.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility
import com.norriria.watts.velvonex.feature.homegrid.presentation.homegridErrorMessage

/**
 * The spacer's whole modifier comes from i0_2.e, called with the theme, the current composer and
 * the theme's stable flag.
 */
private val privacyPolicyTopSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(i0_2.e(VelvoNexTheme, currentComposer, VelvoNexTheme.`$stable`, Modifier))
}

/**
 * The string is resolved by a raw integer resource id, so that id must exist in the app's
 * resources at runtime or the lookup fails.
 */
private val userDataAggregationDialogText: @Composable ColumnScope.() -> Unit = {
    Text(stringResource(2131953415))
}

private val userDataAggregationButtonText: @Composable RowScope.() -> Unit = {
    Text(stringResource(2131953412), textDecoration = TextDecoration.Underline)
}

/**
 * The two padding calls stack: 2 dp on the left and right first, then 10 dp below.
 */
private val tileContainerPreviewContent: @Composable BoxScope.() -> Unit = {
    Text(
        text = "Some Content",
        modifier = Modifier
            .padding(horizontal = 2.dp)
            .padding(bottom = 10.dp),
    )
}

/**
 * onClick is empty, so the button shows a 20 dp info icon in a 24 dp target but does nothing when
 * tapped.
 */
private val tileContainerInfoButton: @Composable RowScope.() -> Unit = {
    VelvoNexIconButton(
        onClick = {},
        icon = R.drawable.ic_info,
        size = 24.dp,
        iconSize = 20.dp,
    )
}

/**
 * The segment receiver is never read, so both directions of the Boolean transition get the same
 * tween length from the theme's short fade duration.
 */
private val shortPlaceholderFadeSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
    tween(durationMillis = VelvoNexTheme.animationDuration.fadeInOutShort)
}

/**
 * This is also what the dispatcher returns for any id outside 0 to 28.
 */
private val mediumPlaceholderFadeSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
    tween(durationMillis = VelvoNexTheme.animationDuration.fadeInOutMedium)
}

/**
 * Color.Unspecified keeps the drawable's own colours instead of applying the Icon's default tint.
 */
private val profileDialogIcon: @Composable ColumnScope.() -> Unit = {
    Icon(
        painter = painterResource(id = 2131231101),
        contentDescription = null,
        modifier = Modifier
            .size(36.dp)
            .align(Alignment.CenterHorizontally),
        tint = Color.Unspecified,
    )
}

private val profileDialogText: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(2131953664),
        style = VelvoNexTheme.typography.body,
        color = VelvoNexTheme.colors.textPrimary,
        textAlign = TextAlign.Center,
    )
}

/**
 * Each button has weight 1f, so the row splits its width evenly between the two. fillMaxHeight
 * makes both as tall as the row. Both click handlers are empty.
 */
private val deleteAccountDialogButtons: @Composable RowScope.() -> Unit = {
    VelvoNexButton(
        text = stringResource(2131953651),
        colors = VelvoNexButtonDefaults.invertedColors(),
        modifier = Modifier
            .fillMaxHeight()
            .weight(1f),
        onClick = { },
    )
    VelvoNexButton(
        text = stringResource(2131953652),
        colors = VelvoNexButtonDefaults.alertColors(),
        modifier = Modifier
            .fillMaxHeight()
            .weight(1f),
        onClick = { },
    )
}

/**
 * Maps every Throwable to an empty string, so ids 17 and 18 show blank error text whatever failed.
 */
private val emptyErrorText: @Composable (Throwable) -> String = { "" }

private val confirmDeleteDialogIcon: @Composable ColumnScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_warning),
        contentDescription = null,
        modifier = Modifier
            .size(36.dp)
            .align(Alignment.CenterHorizontally),
        tint = Color.Unspecified,
    )
}

/**
 * Style and colour are read from the theme inside composition, so they follow the active theme.
 * The secondary text colour differs from the primary colour used by the other dialog texts here.
 */
private val newFeatureDialogHeader: @Composable ColumnScope.() -> Unit = {
    val style = VelvoNexTheme.typography.body
    val color = VelvoNexTheme.colors.textSecondary
    Text(
        text = "New feature",
        modifier = Modifier.align(Alignment.CenterHorizontally),
        color = color,
        textAlign = TextAlign.Center,
        style = style,
    )
}

/**
 * Ids 21, 24 and 25 all render this same fixed text.
 */
private val locationMismatchDialogText: @Composable ColumnScope.() -> Unit = {
    val style = VelvoNexTheme.typography.body
    val color = VelvoNexTheme.colors.textPrimary
    Text(
        text = "The location you are paring with does not match the address of the Homegrid controller. Optimization will be less accurate if location and Homegrid address does not match.",
        modifier = Modifier.align(Alignment.CenterHorizontally),
        color = color,
        textAlign = TextAlign.Center,
        style = style,
    )
}

/**
 * No tint is given, so Icon applies its default content tint to the drawable.
 */
private val wifiDialogIcon: @Composable ColumnScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_wifi_good),
        contentDescription = null,
        modifier = Modifier.align(Alignment.CenterHorizontally),
    )
}

/**
 * scale(3f) only enlarges the image when it is drawn, not its measured size. The picture can
 * therefore spill over the 40 dp spacer above it.
 */
private val quickMessageDialogContent: @Composable ColumnScope.() -> Unit = {
    Text(
        text = "A quick message describing what is to come. Should not be longer than A quick message describing what is to come. Should not be longer than 120 characters",
        modifier = Modifier.align(Alignment.CenterHorizontally),
        textAlign = TextAlign.Center,
    )
    Spacer(Modifier.height(40.dp))
    Image(
        painter = painterResource(id = R.drawable.ic_charger),
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .scale(3f),
    )
}

/**
 * Passes the Throwable, which arrives as p1, to homegridErrorMessage and returns its string.
 */
private val homegridErrorText: @Composable (Throwable) -> String = { homegridErrorMessage(it) }

/**
 * The receiver is AnimatedVisibilityScope, so this lambda must be run as the content of an
 * AnimatedVisibility, which supplies that scope.
 */
private val suggestionLoadingIndicator: @Composable AnimatedVisibilityScope.() -> Unit = {
    CircularProgressIndicator(
        modifier = Modifier.size(24.dp),
        color = VelvoNexTheme.colors.black38G4,
        strokeWidth = 2.dp,
    )
}

/**
 * The HistoryUtility argument is never read. The column paints a card background with medium
 * radius around a fixed label.
 */
private val historyPreviewContent: @Composable (HistoryUtility) -> Unit = {
    Column(
        modifier = Modifier.background(VelvoNexTheme.colors.surfaceCard, VelvoNexTheme.shapes.radiusM),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("Content")
    }
}

/**
 * Runs the composable lambda selected by [id], passing it the receiver or argument,
 * the composer and the change flags given to [invoke], and returns its result.
 */
class ComposableLambdaDispatcher(val id: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p2 must be a Composer and p3 an Int, or the casts below throw ClassCastException. p1 becomes
     * the lambda's receiver, or its single argument for the Throwable and HistoryUtility lambdas.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // For example, id 4 selects tileContainerPreviewContent, so p1 must be the BoxScope it
        // renders into.
        val content: Any = when (id) {
            0 -> privacyPolicyTopSpacer
            1 -> userDataAggregationDialogText
            2 -> userDataAggregationButtonText
            // Five ids share one lambda, so these call sites render identical content.
            3, 4, 5, 6, 7 -> tileContainerPreviewContent
            8 -> tileContainerInfoButton
            // Ids 9 to 12 use the short fade, while id 13 and any unknown id use the medium fade.
            9, 10, 11, 12 -> shortPlaceholderFadeSpec
            13 -> mediumPlaceholderFadeSpec
            14 -> profileDialogIcon
            15 -> profileDialogText
            16 -> deleteAccountDialogButtons
            17, 18 -> emptyErrorText
            19 -> confirmDeleteDialogIcon
            20 -> newFeatureDialogHeader
            21, 24, 25 -> locationMismatchDialogText
            22 -> wifiDialogIcon
            23 -> quickMessageDialogContent
            26 -> homegridErrorText
            27 -> suggestionLoadingIndicator
            // Id 28 is the only lambda here whose result is Unit from a plain argument rather than
            // a receiver.
            28 -> historyPreviewContent
            else -> mediumPlaceholderFadeSpec
        }
        // Composable lambdas are compiled to functions taking the composer and change flags as extra arguments.
        @Suppress("UNCHECKED_CAST")
        return (content as (Any?, Composer, Int) -> Any?)(p1, p2 as Composer, p3 as Int)
    }
}
