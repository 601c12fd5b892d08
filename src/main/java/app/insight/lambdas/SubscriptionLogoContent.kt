/*
 * Draws a SubscriptionProviderLogo for the given providerId, with the utility type fixed by the
 * constructor index. The provider state is read during composition, and a null providerId draws
 * nothing.
 */
package app.insight.lambdas

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.velvonex.feature.insight.components.SubscriptionProviderLogo

class SubscriptionLogoContent(
    private val index: Int,
    private val providerState: State<String?>
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, providerId: String?) {
        // Index 0 picks electricity and 1 district heating; any other index, including negative
        // ones, falls back to water.
        when (index) {
            0 -> providerId?.let { SubscriptionProviderLogo(UtilityType.ELECTRICITY, it, providerState.value) }
            1 -> providerId?.let { SubscriptionProviderLogo(UtilityType.DISTRICT_HEATING, it, providerState.value) }
            else -> providerId?.let { SubscriptionProviderLogo(UtilityType.WATER, it, providerState.value) }
        }
    }
}
