/*
 * Builds the flow handed to the action config's handler, choosing the case by classId. Cases 0 and
 * 2 wait for non-empty location and device ids, then turn each pair into a flow from the
 * save-auto-discovered or auto-discover use case. Case 1 also needs inverter type, address and
 * port, and fails with a missing-data exception if any of them emits null. Any other classId maps
 * each non-null inverter information through InverterSettingsPairLambda, where mapLatest cancels
 * an unfinished mapping when newer information arrives. In every combine case, a new value on any
 * source produces a new inner flow.
 */
package app.compose.screens

import com.norriria.watts.core.common.interaction.ActionConfig
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridAutoDiscoverInverterSettingsUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveAutoDiscoveredInverterUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveManualIyEnteredInverterUseCase
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.exception.HomegridSetupSaveInverterMissingOrInvalidDataException
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.invertersetup.HomegridSettingsInverterSettingsViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transform

/**
 * classId is fixed at construction, so one instance always builds the same kind of flow.
 */
class InverterSettingsActionHandler(
    private val viewModel: HomegridSettingsInverterSettingsViewModel,
    private val classId: Int
) : Function1<ActionConfig, Unit> {
    override fun invoke(actionConfig: ActionConfig) {
        when (classId) {
            0 -> {
                // Empty ids are filtered out, and combine emits nothing until every source has
                // produced a value, so no save starts before both ids are non-empty.
                val filter1 = viewModel.locationId.filter { it.isNotEmpty() }
                val filter2 = viewModel.deviceId.filter { it.isNotEmpty() }
                // The adapted reference serves as the combine transform, so each id pair becomes
                // the inner flow returned by invokeAsFlow.
                val combine = combine(
                    filter1,
                    filter2,
                    AdaptedSuspendReference(
                        3,
                        viewModel.saveAutoDiscoveredInverterUseCase,
                        HomegridSaveAutoDiscoveredInverterUseCase::class.java,
                        "invokeAsFlow",
                        "invokeAsFlow(Ljava/lang/String;Ljava/lang/String;)Lkotlinx/coroutines/flow/Flow;",
                        4,
                        2
                    )
                )

                // flattenConcat collects inner flows one at a time, so a save started by a later
                // id pair begins only after the earlier one completes.
                actionConfig.handler(combine.flattenConcat())
            }

            1 -> {
                val filter2 = viewModel.locationId.filter { it.isNotEmpty() }
                val filter3 = viewModel.deviceId.filter { it.isNotEmpty() }
                val inverterType = viewModel.inverterType
                // A separate exception instance is created for each nullable source on every
                // invoke, and throwing it ends the combined flow with that error.
                val e1 = HomegridSetupSaveInverterMissingOrInvalidDataException()
                // Missing values fail the save instead of being skipped
                val filter4 = inverterType.transform { value -> emit(value ?: throw e1) }
                val inverterIpAddress = viewModel.inverterIpAddress
                val e2 = HomegridSetupSaveInverterMissingOrInvalidDataException()
                val filter6 = inverterIpAddress.transform { value -> emit(value ?: throw e2) }
                val inverterPort = viewModel.inverterPort
                val e3 = HomegridSetupSaveInverterMissingOrInvalidDataException()
                val filter8 = inverterPort.transform { value -> emit(value ?: throw e3) }
                actionConfig.handler(
                    combine(
                        filter2,
                        filter3,
                        filter4,
                        filter6,
                        filter8,
                    ) { locationId, deviceId, type, ipAddress, port ->
                        viewModel.saveManualInverterUseCase.invokeAsFlow(locationId, deviceId, type.value, ipAddress, port)
                    }.flattenConcat()
                )
            }

            2 -> {
                val filter2 = viewModel.locationId.filter { it.isNotEmpty() }
                val filter3 = viewModel.deviceId.filter { it.isNotEmpty() }
                // This is the same pairing as case 0, but the inner flow comes from the
                // auto-discover use case instead of the save use case.
                val combine = combine(
                    filter2,
                    filter3,
                    AdaptedSuspendReference(
                        3,
                        viewModel.autoDiscoverInverterUseCase,
                        HomegridAutoDiscoverInverterSettingsUseCase::class.java,
                        "invokeAsFlow",
                        "invokeAsFlow(Ljava/lang/String;Ljava/lang/String;)Lkotlinx/coroutines/flow/Flow;",
                        4,
                        1
                    )
                )

                actionConfig.handler(combine.flattenConcat())
            }

            else -> actionConfig.handler(
                viewModel.inverterInformation.filterNotNull().mapLatest { InverterSettingsPairLambda().invoke(it) }
            )
        }
    }
}
