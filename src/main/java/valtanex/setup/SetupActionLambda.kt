package valtanex.setup

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridBindAuthenticatedUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireConnectedUseCase
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.BaseDraleRoViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexNavigationStep
import com.norriria.watts.velvonex.interactions.requireSuccess
import kotlinx.coroutines.flow.flatMapConcat
import kotlin.jvm.functions.Function0

/**
 * Back action of the setup flow: leaves the flow from the first step, otherwise steps back in the view model.
 */
internal class SetupActionLambda(
    private val currentStep: ValtaNexNavigationStep,
    private val navController: NavController,
    private val viewModel: ValtaNexSetupViewModel,
) : Function0<Unit> {
    override operator fun invoke() {
        // From the first step, back leaves the setup flow entirely; from any later step the view
        // model picks the previous step.
        if (currentStep == ValtaNexNavigationStep.SELECT_LOCATION) {
            navController.navigateUp()
        } else {
            viewModel.onNavigateBack()
        }
    }

    /**
     * Builds the bind-device action: requires a successful serial number, a connection and then binds the device.
     */
    internal class BindDeviceActionLambda(
        private val viewModel: BaseDraleRoViewModel,
        private val requireConnectedUseCase: RequireConnectedUseCase,
        private val homegridBindAuthenticatedUseCase: HomegridBindAuthenticatedUseCase,
    ) : Function0<Any?> {
        /**
         * flatMapConcat runs one inner flow at a time, and each stage starts only for values the
         * stage before emits, so binding never starts before the connection check emits.
         */
        override operator fun invoke() = viewModel.serialNumber.requireSuccess()
            .flatMapConcat(requireConnectedUseCase::invoke)
            .flatMapConcat(homegridBindAuthenticatedUseCase::invoke)
            .byAction(viewModel.viewModelScope)
    }
}
