/*
 * Picks one composable content lambda from the integer kind given at construction, then runs it as
 * the compiled composable function it becomes. invoke builds the lambda in a when expression,
 * casts it to a three-argument function of scope, Composer and changed flags, and calls it with
 * the values it received. The companion's wrapper functions only give each lambda its receiver or
 * parameter type (LazyItemScope, RowScope, ColumnScope, BoxScope, SliderState or Throwable), so
 * that scope-only modifiers such as weight and align compile. The composer and changed arguments
 * are cast with as, so anything other than a Composer and an Int throws ClassCastException.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.addmeter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.R
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.addmeter.UtilityProviderSectionTitle
import com.norriria.watts.velvonex.feature.homegrid.presentation.homegridErrorMessage
import com.norriria.watts.velvonex.feature.notificationcenter.ui.notifications.NoMoreNotifications
import com.norriria.watts.velvonex.feature.notificationcenter.ui.notifications.NotificationLoader
import com.norriria.watts.velvonex.feature.dralavan.ui.component.selectseebbarvalue.SliderThumb
import app.consumption.amulet.AmuletDrawer

/**
 * Composable content lambdas, one per [kind], invoked with their scope, composer and changed flags.
 */
class ComposableLambda2(private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Works in two steps: choose the lambda for kind, then invoke it. The result is whatever that
     * lambda returns: Unit for layout content, and the message String for kinds 12 and 26.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Any kind outside 0 to 27, including a negative one, falls to else and draws the same xxs
        // spacer as kinds 17, 21 and 27, so an unexpected kind renders a small gap rather than
        // failing.
        val content: Any = when (kind) {
            0 -> lazyItemContent {
                UtilityProviderSectionTitle()
            }

            1 -> lazyItemContent {
                // placeholder is hard-coded visible, so the shimmer always covers this box. The
                // background uses the same radiusM shape underneath it. With no children, the box
                // is exactly the 120dp minimum tall and as wide as the item.
                Box(
                    Modifier
                        .background(
                            color = VelvoNexTheme.colors.surfaceSecondary,
                            shape = VelvoNexTheme.shapes.radiusM
                        )
                        .fillMaxWidth()
                        .placeholder(
                            visible = true,
                            shape = VelvoNexTheme.shapes.radiusM,
                            highlight = PlaceholderHighlight.shimmer(),
                        )
                        .heightIn(min = 120.dp)
                )
            }

            2 -> lazyItemContent {
                // Only the top two corners are rounded, at 16dp. With no children, the box's size
                // comes from padding alone, so its height equals spacing.s. Horizontally,
                // fillMaxWidth fills the space inside the padding and the padding adds it back:
                // with spacing.l at 16dp in a 360dp item, the inner fill is 328dp and the box is
                // 360dp. The background comes before the padding, so it colours that whole area.
                Box(
                    Modifier
                        .background(
                            VelvoNexTheme.colors.surfaceSecondary, RoundedCornerShape(
                                topStart = 16.dp,
                                topEnd = 16.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 0.dp
                            )
                        )
                        .padding(horizontal = VelvoNexTheme.spacing.l, vertical = 0.dp)
                        .padding(top = VelvoNexTheme.spacing.s)
                        .fillMaxWidth()
                )
            }

            3 -> lazyItemContent {
                // Mirrors kind 2 with the bottom corners rounded and the spacing.s padding at the
                // bottom, so this box is also spacing.s tall.
                Box(
                    Modifier
                        .background(
                            VelvoNexTheme.colors.surfaceSecondary, RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = 16.dp,
                                bottomStart = 16.dp
                            )
                        )
                        .padding(horizontal = VelvoNexTheme.spacing.l, vertical = 0.dp)
                        .padding(bottom = VelvoNexTheme.spacing.s)
                        .fillMaxWidth()
                )
            }

            4 -> rowContent {
                // Kinds 4 and 5 differ only in the drawable. A null contentDescription makes the
                // icon decorative, so accessibility services do not announce it.
                Icon(
                    modifier = Modifier.size(44.dp),
                    painter = painterResource(R.drawable.light_on),
                    contentDescription = null,
                    tint = VelvoNexTheme.colors.iconPrimary,
                )
            }

            5 -> rowContent {
                Icon(
                    modifier = Modifier.size(44.dp),
                    painter = painterResource(R.drawable.ic_flash_off),
                    contentDescription = null,
                    tint = VelvoNexTheme.colors.iconPrimary,
                )
            }

            6 -> columnContent {
                Text(
                    text = stringResource(R.string.add_heater_name_device_hint),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                )
            }

            7 -> rowContent {
                // The text is a literal rather than a string resource, so it is not translated.
                // Kind 9 repeats this content exactly.
                Text(
                    "20% charged",
                    color = VelvoNexTheme.colors.textSecondary,
                    style = VelvoNexTheme.typography.bodySmall,
                )
            }

            8 -> columnContent {
                // Kinds 8 and 10 are identical. fillMaxSize takes all the space the enclosing
                // constraints allow, and the grey background and centred text fill that space.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.LightGray),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = "Content")
                }
            }

            9 -> rowContent {
                Text(
                    "20% charged",
                    color = VelvoNexTheme.colors.textSecondary,
                    style = VelvoNexTheme.typography.bodySmall,
                )
            }

            10 -> columnContent {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.LightGray),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = "Content")
                }
            }

            11 -> boxContent {
                val backgroundColor = VelvoNexTheme.colors.surfaceSecondary
                // remember is keyed on the theme colour, so a new AmuletDrawer is built only when
                // that colour changes, not on every recomposition. Canvas calls it as its
                // DrawScope function on each draw.
                val amuletDrawer = remember(backgroundColor) {
                    AmuletDrawer(backgroundColor, 12)
                }
                Canvas(
                    modifier = Modifier.fillMaxSize(),
                    onDraw = amuletDrawer
                )
            }

            12 -> errorText {
                // The throwable is ignored, so every error maps to the same resource string,
                // unlike kind 26.
                stringResource(R.string.home_grid_error_model)
            }

            13 -> rowContent {
                val rssi = stringResource(R.string.tool_discover_everblu_meters_rssi)
                // weight(1f), available only in RowScope, gives this text the row width left after
                // unweighted siblings are measured. TextAlign.End then places the text at the
                // right of that space, inset 8dp by the end padding.
                Text(
                    rssi,
                    color = VelvoNexTheme.colors.textSecondary,
                    style = VelvoNexTheme.typography.bodySmall,
                    textAlign = TextAlign.End,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp, bottom = 2.dp)
                )
            }

            14 -> columnContent {
                Text(text = stringResource(id = R.string.notification_center_notification_center_description))
            }

            15 -> rowContent {
                // align, from RowScope, centres this text vertically whatever the row's own
                // vertical alignment is. Kind 16 does the same with a different string.
                Text(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = stringResource(id = R.string.notification_center_filter_markedasread),
                    style = VelvoNexTheme.typography.body,
                )
            }

            16 -> rowContent {
                Text(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = stringResource(id = R.string.notification_center_all_read),
                    style = VelvoNexTheme.typography.body,
                )
            }

            17 -> lazyItemContent {
                // This is the same xxs spacer as kinds 21 and 27 and the else branch.
                Spacer(
                    modifier = Modifier.height(VelvoNexTheme.spacing.xxs),
                )
            }

            18 -> lazyItemContent {
                // The count is fixed at six, and all six loaders sit inside a single lazy item, so
                // they scroll as one unit.
                repeat(6) {
                    NotificationLoader(
                        modifier = Modifier.padding(
                            VelvoNexTheme.spacing.xxs
                        )
                    )
                }
            }

            19 -> lazyItemContent {
                NotificationLoader(
                    modifier = Modifier.padding(VelvoNexTheme.spacing.xxs)
                )
            }

            20 -> lazyItemContent {
                NoMoreNotifications()
            }

            21 -> lazyItemContent {
                Spacer(
                    modifier = Modifier.height(VelvoNexTheme.spacing.xxs),
                )
            }

            22 -> columnContent {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.add_device_seekbar_hint),
                    color = VelvoNexTheme.colors.textPrimary,
                    style = VelvoNexTheme.typography.body,
                    textAlign = TextAlign.Center,
                )
            }

            23 -> columnContent {
                renderWifiIcon()
            }

            24 -> columnContent {
                renderWifiHintText()
            }

            25 -> sliderContent {
                // The SliderState parameter is received but not passed on to SliderThumb.
                SliderThumb()
            }

            // The throwable is mapped by homegridErrorMessage, and the returned String becomes
            // invoke's result.
            26 -> errorText { throwable ->
                homegridErrorMessage(throwable)
            }

            27 -> lazyItemContent {
                renderDeviceSpacer()
            }

            else -> lazyItemContent {
                Spacer(
                    modifier = Modifier.height(VelvoNexTheme.spacing.xxs),
                )
            }
        }
        // A composable lambda is compiled to a function taking its parameter, the composer and the changed flags.
        @Suppress("UNCHECKED_CAST")
        return (content as Function3<Any?, Composer, Int, Any?>).invoke(scope, composer as Composer, changed as Int)
    }

    companion object {
        /**
         * Each wrapper returns its argument unchanged. The parameter type makes the compiler build
         * a composable lambda with that receiver, and returning Any gives every when branch one
         * common type.
         */
        private fun lazyItemContent(content: @Composable LazyItemScope.() -> Unit): Any = content

        private fun rowContent(content: @Composable RowScope.() -> Unit): Any = content

        private fun columnContent(content: @Composable ColumnScope.() -> Unit): Any = content

        private fun boxContent(content: @Composable BoxScope.() -> Unit): Any = content

        private fun sliderContent(content: @Composable (SliderState) -> Unit): Any = content

        private fun errorText(content: @Composable (Throwable) -> String): Any = content

        /**
         * The centred Row spreads across the full column width, so the 36dp icon sits in the
         * horizontal middle.
         */
        @JvmStatic
        @Composable
        private fun ColumnScope.renderWifiIcon() {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
            ) {
                Icon(
                    modifier = Modifier.size(36.dp),
                    painter = painterResource(R.drawable.wifi_l),
                    contentDescription = null,
                    tint = VelvoNexTheme.colors.iconPrimary,
                )
            }
        }

        /**
         * fillMaxWidth combined with TextAlign.Center centres each wrapped line across the whole
         * column, not just within the text's own width.
         */
        @JvmStatic
        @Composable
        private fun ColumnScope.renderWifiHintText() {
            Text(
                text = stringResource(R.string.wifi_credentials_info),
                modifier = Modifier.fillMaxWidth(),
                color = VelvoNexTheme.colors.textPrimary,
                style = VelvoNexTheme.typography.body,
                textAlign = TextAlign.Center,
            )
        }

        /**
         * Draws the same xxs spacer as kinds 17 and 21, but through a named function.
         */
        @JvmStatic
        @Composable
        private fun LazyItemScope.renderDeviceSpacer() {
            Spacer(
                modifier = Modifier.height(VelvoNexTheme.spacing.xxs),
            )
        }
    }
}
