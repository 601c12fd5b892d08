/*
 * Defines two function objects that each choose their behaviour from an integer variant fixed at
 * construction. VelvoNexDialogContentLambda stores dialog arguments in loosely typed fields; when
 * invoked with a composer and change flags it composes either an information-dialog layout or a
 * call to VelvoNexDialogContent. The constructor used decides which casts in the bodies will
 * succeed. ValtaNexAmuletDrawLambda receives a draw or graphics-layer scope and paints or clips
 * it. Each call reads a shared State for progress and a Long that holds a colour, or for variant 1
 * a packed offset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose3

import actions.ActionLambda
import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.norriria.watts.core.designsystem.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonColors
import com.norriria.watts.core.ui.components.iconbuttons.VelvoNexCloseIconButton
import com.norriria.watts.core.ui.dialog.VelvoNexDialogContent
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.CirclePath
import com.norriria.watts.core.ui.utils.ext.topShadow
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet.BaseValtaNexAmuletDefaults
import dialogtokens.BaseVelvoNexDialogTokens
import viewfactories.ViewFactoryLambda
import viewupdates.ViewUpdateLambda

/**
 * Two constructors set the same fields, and each field keeps the type its constructor gave it. A
 * body that casts these fields only works with the constructor that set variant to match.
 */
class VelvoNexDialogContentLambda : Function2<Any?, Any?, Unit> {
    /**
     * The first constructor sets 0 and the second sets 1. invoke sends 0 to the information body
     * and every other value to the base body.
     */
    val variant: Int
    val modifier: Modifier
    /**
     * For variant 0 this is a nullable String that becomes the title. For variant 1 it is the
     * composable passed on as VelvoNexDialogContent's second argument.
     */
    val content: Any?      // String? or Function2
    val enabled: Boolean
    /**
     * For variant 0 this is a String handed to the AndroidView update lambda. For variant 1 it is
     * a ColumnScope composable.
     */
    val description: Any?  // String or Function3
    val colors: Any?       // VelvoNexIconButtonColors or Function3
    val callback: Function<*> // Function0 or Function3

    // VelvoNexInformationDialog lambda: (Composer, Int) -> ...
    constructor(
        modifier: Modifier,
        content: String?,
        enabled: Boolean,
        description: String,
        colors: VelvoNexIconButtonColors,
        callback: () -> Unit
    ) : super() {
        this.variant = 0
        this.modifier = modifier
        this.content = content
        this.enabled = enabled
        this.description = description
        this.colors = colors
        this.callback = callback
    }

    // BaseVelvoNexDialog lambda: (Composer, Int) -> ...
    constructor(
        content: @Composable () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        description: @Composable ColumnScope.() -> Unit,
        colors: @Composable ColumnScope.() -> Unit,
        callback: @Composable RowScope.() -> Unit
    ) : super() {
        this.variant = 1
        this.content = content
        this.modifier = modifier
        this.enabled = enabled
        this.description = description
        this.colors = colors
        this.callback = callback
    }

    /**
     * The composer must be a Composer and the change flags an Int. Other types fail the casts
     * inside invokeComposable with a ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        when (variant) {
            // ::: VelvoNexInformationDialog lambda :::
            0 -> invokeComposable(composer, changed) { InformationDialogBody() }
            // ::: BaseVelvoNexDialog lambda :::
            else -> invokeComposable(composer, changed) { BaseDialogBody() }
        }
    }

    // Runs the composable body with the composer and change flags handed in by the caller.
    private fun invokeComposable(composer: Any?, changed: Any?, body: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }

    /**
     * Every cast here assumes the first constructor. With the second constructor, the String and
     * VelvoNexIconButtonColors casts would fail.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun InformationDialogBody() {
        val text = content as String?
        val string = description as String
        val velvoNexIconButtonColors = colors as VelvoNexIconButtonColors
        val function0 = callback as () -> Unit
        val shape = VelvoNexInformationDialogTokens.dialogShape
        // Takes 91% of the available width and 82% of the height, so a 400dp-wide window gives
        // 364dp. The background is painted with the shape and then the column is clipped to that
        // shape, so children cannot draw past the rounded corners.
        Column(
            modifier = modifier
                .fillMaxWidth(0.91f)
                .fillMaxHeight(0.82f)
                .background(VelvoNexInformationDialogTokens.dialogBackgroundColor, shape)
                .clip(VelvoNexInformationDialogTokens.dialogShape)
        ) {
            // weight(1f) gives this column all the height left after the 1dp strip. This keeps the
            // strip pinned to the bottom edge of the dialog.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = VelvoNexInformationDialogTokens.contentTopPadding)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = VelvoNexInformationDialogTokens.headerHorizontalPadding,
                            end = VelvoNexInformationDialogTokens.headerHorizontalPadding,
                            bottom = 8.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The info button is disabled, and its click lambda is remembered without
                    // keys. The same instance therefore survives recompositions.
                    VelvoNexIconButton(
                        onClick = remember { ActionLambda(12) } as () -> Unit,
                        iconRes = R.drawable.ic_info,
                        enabled = false,
                        colors = velvoNexIconButtonColors,
                        contentDescription = null,
                        buttonSize = VelvoNexInformationDialogTokens.infoButtonSize,
                        iconSize = VelvoNexInformationDialogTokens.infoIconSize
                    )
                    // The weighted spacer takes all free width in the row, pushing the close
                    // button to the end.
                    Spacer(Modifier.weight(1f))
                    // Tapping close runs the callback given to the constructor.
                    VelvoNexCloseIconButton(function0, Modifier.padding(top = 4.dp))
                }
                // A null content skips the title entirely, and no empty Text is laid out.
                if (text != null) {
                    Text(
                        text = text,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                        textAlign = TextAlign.Center,
                        style = VelvoNexTheme.typography.headline1
                    )
                }
                // The factory lambda is rebuilt only when enabled changes, and the update lambda
                // only when the description string changes. Unchanged keys return the remembered
                // instances.
                AndroidView(
                    factory = remember(enabled) { ViewFactoryLambda(enabled, 2) } as (Context) -> View,
                    modifier = Modifier.fillMaxWidth(),
                    update = remember(string) { ViewUpdateLambda(string, 22) } as (View) -> Unit
                )
            }
            // A full-width strip 1dp tall sits below the weighted column. It is passed to
            // topShadow with the token elevation and the dialog background colour.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .topShadow(
                        VelvoNexInformationDialogTokens.shadowElevation,
                        VelvoNexInformationDialogTokens.dialogBackgroundColor
                    )
            )
        }
    }

    /**
     * Every cast assumes the second constructor. The shape comes from the theme and the colours
     * come from BaseVelvoNexDialogTokens.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun BaseDialogBody() {
        val function2 = content as @Composable () -> Unit
        val function3 = description as @Composable ColumnScope.() -> Unit
        val function33 = colors as @Composable ColumnScope.() -> Unit
        val function34 = callback as @Composable RowScope.() -> Unit
        val shape = VelvoNexTheme.shapes.radiusL
        val containerColor = BaseVelvoNexDialogTokens.containerColor
        // contentColorFor returns the matching on-colour when the container is one of the theme's
        // scheme colours. Otherwise it falls back to the current LocalContentColor.
        val contentColor = contentColorFor(BaseVelvoNexDialogTokens.containerColor)
        // The arguments are positional, so their order must match VelvoNexDialogContent's
        // parameter list exactly.
        VelvoNexDialogContent(
            containerColor,
            function2,
            modifier,
            enabled,
            function3,
            function33,
            function34,
            shape,
            contentColor
        )
    }
}

/**
 * invoke expects a different scope type for each variant. Variants 0, 2 and 3 need a
 * ContentDrawScope, variant 1 a GraphicsLayerScope, and all others a DrawScope.
 */
class ValtaNexAmuletDrawLambda : Function1<Any?, Unit> {
    val variant: Int
    /**
     * progress is read on every invoke. Its value must be a Dp for variant 2 and a Number for all
     * other variants.
     */
    val progress: State<*>
    /**
     * Most variants turn this into a Color through toULong. Variant 1 instead splits it into two
     * Float bit patterns: the high 32 bits give x and the low 32 bits give y.
     */
    val color: Long

    /**
     * Defaults to variant 4, which falls into the else branch and draws the rotating arcs.
     */
    constructor(color: Long, progress: State<*>) : super() {
        this.variant = 4
        this.progress = progress
        this.color = color
    }

    /**
     * Any variant outside 0 to 3 also reaches the else branch.
     */
    constructor(color: Long, progress: State<*>, variant: Int) : super() {
        this.variant = variant
        this.color = color
        this.progress = progress
    }

    override fun invoke(p1: Any?) {
        when (variant) {
            // Progress is clamped to 0..1 before scaling. For example, progress 0.4 on a 200px
            // width gives an 80px rectangle starting at the left edge, and 1.5 clamps to the full
            // 200px.
            0 -> {
                // Tints the content over the progress fraction of its width
                val scope = p1 as ContentDrawScope
                // The content is drawn first so that the Multiply blend darkens pixels that are
                // already present.
                scope.drawContent()
                val size = scope.size
                val width = scope.size.width
                scope.drawRect(
                    color = Color(color.toULong()),
                    size = size.copy(width = (progress.value as Number).toFloat().coerceIn(0f, 1f) * width),
                    blendMode = BlendMode.Multiply
                )
            }
            1 -> {
                // Clips the layer to a circle driven by the progress
                val scope = p1 as GraphicsLayerScope
                // Progress is passed unclamped, together with the offset unpacked from the colour
                // field.
                scope.shape = CirclePath(
                    (progress.value as Number).toFloat(),
                    Offset(Float.fromBits((color shr 32).toInt()), Float.fromBits((color and 0xFFFFFFFFL).toInt()))
                )
                // Without clip = true, the shape would not cut the layer's drawing.
                scope.clip = true
            }
            2 -> {
                // Draws a rounded bar whose height follows the progress
                val scope = p1 as ContentDrawScope
                scope.drawContent()
                // The bar is a fixed 8dp wide. Its height is the progress Dp, converted with the
                // scope's density.
                val width = with(scope) { 8.dp.toPx() }
                val height = with(scope) { (progress.value as Dp).toPx() }
                val barSize = Size(width, height)
                // The radius is far larger than half of any bar this code draws, so both ends come
                // out as round as the bar allows.
                val cornerRadius = CornerRadius(1000f, 1000f)
                // The bar starts three quarters across and slightly above the top. On a 100x100px
                // area its top-left corner is at (75, -8).
                val x = scope.size.width * 0.75f
                val y = -scope.size.height * 0.08f
                scope.drawRoundRect(
                    color = Color(color.toULong()),
                    topLeft = Offset(x, y),
                    size = barSize,
                    cornerRadius = cornerRadius
                )
            }
            // Covers the whole draw area with the colour, using the progress value as the alpha.
            3 -> {
                val scope = p1 as ContentDrawScope
                val alpha = (progress.value as Number).toFloat()
                scope.drawRect(color = Color(color.toULong()), alpha = alpha)
            }
            else -> {
                // The first pass rotates by progress around the centre. It draws with 360f and a
                // sweep gradient running from transparent to the colour.
                val scope = p1 as DrawScope
                val rotation = (progress.value as Number).toFloat()
                scope.rotate(rotation, scope.center) {
                    BaseValtaNexAmuletDefaults.drawStrokeArc(
                        scope,
                        360f,
                        Brush.sweepGradient(listOf(Color.Transparent, Color(color.toULong()))),
                        strokeJoin = StrokeJoin.Round
                    )
                }
                // Reads the same State again, so both passes normally share one angle. The second
                // pass draws with 1f and the solid colour.
                val secondRotation = (progress.value as Number).toFloat()
                scope.rotate(secondRotation, scope.center) {
                    BaseValtaNexAmuletDefaults.drawStrokeArc(
                        scope,
                        1f,
                        Color(color.toULong()),
                        strokeJoin = StrokeJoin.Round
                    )
                }
            }
        }
    }
}
