/*
 * Supplies the content lambda for an AnimatedContent whose target is a nullable string. The fixed
 * id picks either a link button or a subscription provider logo for one utility type. A null
 * target draws nothing in any branch. In the button branch, the click action from SetValueAction
 * gets configUri and a remembered state. While that state holds a uri, WattsUriHandler is composed
 * with it and with a StateUpdateCallback over the same state.
 */
package app.ui.composables

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.norriria.watts.R
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexSlimButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.insight.components.SubscriptionProviderLogo
import com.norriria.watts.velvonex.utils.WattsUriHandler
import insight.screen.StateUpdateCallback

// id 0: provider link button; 1: district heating logo; 2: water logo; otherwise electricity logo
class WidgetAnimatedContentLambda(private val id: Int, private val configUri: String) :
    @Composable AnimatedContentScope.(String?) -> Unit {
    /**
     * p1 is the animation scope and is not used. p2 is the target string the animation is
     * currently showing.
     */
    @Composable
    override fun invoke(p1: AnimatedContentScope, p2: String?) {
        // id is fixed at construction, so one instance always renders the same branch and only p2
        // varies.
        when (id) {
            0 -> {
                if (p2 != null) {
                    // The state starts as null, so no handler is composed until a uri is written
                    // into it.
                    val uriState = remember { mutableStateOf<String?>(null) }
                    uriState.value?.let { uri ->
                        WattsUriHandler(deepLinkUri = uri, onClean = remember { StateUpdateCallback(uriState, 3) })
                    }
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                    ) {
                        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.m))
                        VelvoNexSlimButton(
                            onClick = remember(configUri) {
                                // Keyed on configUri, so a new action is built when the uri
                                // changes instead of keeping the old captured value.
                                SetValueAction(configUri, uriState, 0)
                            },
                            modifier = Modifier.fillMaxWidth(),
                            enabled = true,
                            loading = false,
                            colors = VelvoNexButtonDefaults.invertedColors(VelvoNexTheme.colors.surfaceSecondary)
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ornament_widget_button),
                                contentDescription = null
                            )
                        }
                    }
                }
            }
            // p2 is passed to the logo as the period; a null target skips the logo.
            1 -> p2?.let { period -> SubscriptionProviderLogo(UtilityType.DISTRICT_HEATING, period, configUri) }
            2 -> p2?.let { period -> SubscriptionProviderLogo(UtilityType.WATER, period, configUri) }
            else -> p2?.let { period -> SubscriptionProviderLogo(UtilityType.ELECTRICITY, period, configUri) }
        }
    }
}
