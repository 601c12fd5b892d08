/*
 * Routes one three-argument call to one of thirty bodies chosen by the fixed index: Compose
 * content, animation specs, error strings, a UI-state builder and a measure block. For every case
 * except 13 and 25, the arguments go to invokeComposable, which treats the first as the lambda's
 * own parameter, the second as the Composer and the third as the Int change flags. Callers must
 * therefore pass them in that order and with those types. Case 13 builds a unit-price UI state
 * from plain values, and case 25 measures one child.
 */
package app.compose.lambdas4

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.modifier.velvoNexPlaceholder
import com.norriria.watts.velvonex.feature.addmeter.SelectionListHeaderImage
import com.norriria.watts.velvonex.feature.addmeter.SelectionListHeaderTitle
import com.norriria.watts.velvonex.feature.homegrid.presentation.homegridErrorMessage
import com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.WelmeRenChangeUnitPriceViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet.LoadingAmulet

// Shared body for several small lambdas; `index` picks which one runs.
class LambdaDispatcher(val index: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The result's type depends on the case: Unit for emitted content, a String from
     * stringResource, an animation spec, a ChangeUnitPriceUiState or a MeasureResult. Callers must
     * cast it back themselves.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any index outside 0 to 28, negative ones included, falls to the else branch and shows
        // SelectionListHeaderTitle.
        return when (index) {

            // Cases 0, 1, 5 and 22 have identical bodies, each turning the Throwable into a
            // message through homegridErrorMessage.
            0 -> invokeComposable(p1, p2, p3) { error: Throwable ->
                homegridErrorMessage(error)
            }

            1 -> invokeComposable(p1, p2, p3) { error: Throwable ->
                homegridErrorMessage(error)
            }

            // This row slot emits nothing but still goes through the composer, so the caller gets
            // Unit.
            2 -> invokeComposable(p1, p2, p3) { _: RowScope ->
            }

            3 -> invokeComposable(p1, p2, p3) { _: RowScope ->
                Text("Label left")
            }

            4 -> invokeComposable(p1, p2, p3) { _: RowScope ->
                Text("Label right")
            }

            5 -> invokeComposable(p1, p2, p3) { error: Throwable ->
                homegridErrorMessage(error)
            }

            6 -> invokeComposable(p1, p2, p3) { _: LazyItemScope ->
                Spacer(Modifier.height(16.dp))
            }

            // This loading skeleton has a 48dp bar and then two 32dp bars, with 6dp spacers
            // between them. Every bar uses the theme's radiusXS shape and passes true as the
            // placeholder's first argument.
            7 -> invokeComposable(p1, p2, p3) { _: LazyItemScope ->
                Box(Modifier.fillMaxWidth().height(48.dp).velvoNexPlaceholder((true), VelvoNexTheme.shapes.radiusXS))
                Spacer(Modifier.height(6.dp))
                Box(Modifier.fillMaxWidth().height(32.dp).velvoNexPlaceholder((true), VelvoNexTheme.shapes.radiusXS))
                Spacer(Modifier.height(6.dp))
                Box(Modifier.fillMaxWidth().height(32.dp).velvoNexPlaceholder((true), VelvoNexTheme.shapes.radiusXS))
            }

            // The column receiver is kept because ColumnScope.align is what centres the 36dp icon
            // horizontally.
            8 -> invokeComposable(p1, p2, p3) { column: ColumnScope ->
                Icon(painterResource(2131231033), null, with(column) { Modifier.size(36.dp).align(Alignment.CenterHorizontally) }, VelvoNexTheme.colors.iconPrimary)
            }

            9 -> invokeComposable(p1, p2, p3) { _: AnimatedVisibilityScope ->
                LoadingAmulet(Modifier.size(20.dp))
            }

            // The segment is ignored, so every state change gets the same spec. Cases 10 and 11
            // use a tween of the theme's fadeInOutShort duration, 24 uses movementMedium and 12
            // uses a default spring.
            10 -> invokeComposable(p1, p2, p3) { _: Transition.Segment<*> ->
                tween<Any?>(durationMillis = VelvoNexTheme.animationDuration.fadeInOutShort)
            }

            11 -> invokeComposable(p1, p2, p3) { _: Transition.Segment<*> ->
                tween<Any?>(durationMillis = VelvoNexTheme.animationDuration.fadeInOutShort)
            }

            12 -> invokeComposable(p1, p2, p3) { _: Transition.Segment<*> ->
                spring<Any?>()
            }

            // The price and error may be null, but a null second argument makes the non-null
            // Result cast throw. For example, a null price sets the first flag. A price of "  "
            // with no error and a non-loading result sets the second flag but not the fourth,
            // because trimming leaves it blank. A price of "12.5" with no error sets the fourth
            // flag. The result itself is passed through as the last field.
            13 -> {
                val price = p1 as String?
                val result = p2 as Result<Unit>
                val error = p3 as Result.Error?
                WelmeRenChangeUnitPriceViewModel.ChangeUnitPriceUiState(
                    price == null,
                    price != null && result !is Result.Loading,
                    error,
                    error == null && price != null && price.trim().isNotBlank(),
                    result
                )
            }

            // Cases 14 to 18 ignore which Throwable arrived and always return one fixed string
            // resource. Cases 15 and 16 use the same resource.
            14 -> invokeComposable(p1, p2, p3) { _: Throwable ->
                stringResource(2131953387)
            }

            15 -> invokeComposable(p1, p2, p3) { _: Throwable ->
                stringResource(2131953189)
            }

            16 -> invokeComposable(p1, p2, p3) { _: Throwable ->
                stringResource(2131953189)
            }

            17 -> invokeComposable(p1, p2, p3) { _: Throwable ->
                stringResource(2131951663)
            }

            18 -> invokeComposable(p1, p2, p3) { _: Throwable ->
                stringResource(2131952203)
            }

            // The Boolean picks between two icon resources. Color.Unspecified applies no tint, so
            // the painter keeps its own colours.
            19 -> invokeComposable(p1, p2, p3) { visible: Boolean ->
                if (visible) {
                    Icon(painterResource(2131231039), null, Modifier.size(24.dp), Color.Unspecified)
                } else {
                    Icon(painterResource(2131231038), null, Modifier.size(24.dp), Color.Unspecified)
                }
            }

            20 -> invokeComposable(p1, p2, p3) { _: ColumnScope ->
                Text("Content")
            }

            21 -> invokeComposable(p1, p2, p3) { _: ColumnScope ->
                Text("Content")
            }

            22 -> invokeComposable(p1, p2, p3) { error: Throwable ->
                homegridErrorMessage(error)
            }

            23 -> invokeComposable(p1, p2, p3) { _: AnimatedVisibilityScope ->
                Spacer(Modifier.width(12.dp))
            }

            24 -> invokeComposable(p1, p2, p3) { _: Transition.Segment<*> ->
                tween<Any?>(durationMillis = VelvoNexTheme.animationDuration.movementMedium)
            }

            25 -> {
                // Places the content at the layout's top left, 1dp down; the layout ends at its last
                // baseline.
                val layout = p1 as MeasureScope
                val constraints = p3 as Constraints
                // The child is measured with the incoming constraints unchanged, so its width can
                // reach the maximum allowed.
                val placeable = (p2 as Measurable).measure(constraints)
                // LastBaseline reads Int.MIN_VALUE when the child has no baseline; the descent is
                // then 0 and the full height is kept. With a height of 40 and a baseline at 32,
                // the descent is 8 and the layout height is 32.
                val descent = if (placeable[LastBaseline] != Int.MIN_VALUE) placeable.height - placeable[LastBaseline] else 0
                val height = placeable.height - descent
                // The layout is as wide as the content, so the content starts at x 0, and 1dp down.
                layout.layout(placeable.width, height) { placeable.place(0, with(layout) { 1.dp.roundToPx() }) }
            }

            // SelectionListHeaderImage is an extension on LazyItemScope, so this case needs the
            // item scope as its first argument.
            26 -> invokeComposable(p1, p2, p3) { column: LazyItemScope ->
                column.SelectionListHeaderImage()
            }

            // This case and the next use the material3 Text and Icon, not the material versions
            // used elsewhere. The text fills the column's width so that centred alignment has room
            // to take effect.
            27 -> invokeComposable(p1, p2, p3) { _: ColumnScope ->
                androidx.compose.material3.Text(stringResource(2131951659), Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
            }

            28 -> invokeComposable(p1, p2, p3) { _: RowScope ->
                androidx.compose.material3.Icon(painterResource(2131231050), null, Modifier.size(44.dp), VelvoNexTheme.colors.iconSecondary)
            }

            else -> invokeComposable(p1, p2, p3) { _: LazyItemScope ->
                SelectionListHeaderTitle()
            }
        }
    }
}

// Runs a composable lambda with the composer and change flags handed in by the caller.
@Suppress("UNCHECKED_CAST")
private fun <T, R> invokeComposable(argument: Any?, composer: Any?, changed: Any?, content: @Composable (T) -> R): R =
    (content as (T, Composer, Int) -> R)(argument as T, composer as Composer, changed as Int)
