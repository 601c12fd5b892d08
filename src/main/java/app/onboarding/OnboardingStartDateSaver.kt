/*
 * Records the current time as the onboarding start date by passing Instant.now() to the consent
 * view model's setting use case each time it is invoked.
 */
package app.onboarding

import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentViewModel
import java.time.Instant
import kotlinx.coroutines.CoroutineScope

class OnboardingStartDateSaver(private val viewModel: TelriTraConsentViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveSettingValueUseCase(
            key = SettingKey.ENERGINET_ONBOARDING_START_DATE,
            value = Instant.now()
        )
    }
}
