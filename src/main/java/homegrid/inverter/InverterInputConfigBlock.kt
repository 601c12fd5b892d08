/*
 * Configures one inverter input on an InputConfig: it attaches a validator and then registers two
 * update sources, the view model's auto-scan action and its fetch-settings action, each with its
 * own collector. [type] picks the set: 0 gives the ValidateIpAddress group, 1 gives the
 * ParsePortValidator group, and any other value gives the InverterTypeMapper group.
 */
package homegrid.inverter

import com.norriria.watts.core.common.interaction.InputConfig
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.BaseHomegridInverterViewModel

// Sets up validation and update sources of one inverter input; [type] selects the input.
class InverterInputConfigBlock(
    val viewModel: BaseHomegridInverterViewModel,
    val type: Int
) : (InputConfig) -> Unit {
    override fun invoke(inputConfig: InputConfig) {
        // Every branch registers the same two actions in the same order; only the validator and
        // the two collectors change.
        when (type) {
            0 -> {
                inputConfig.validate(ValidateIpAddress(2, null))
                inputConfig.updatedBy(viewModel.actionAutoScan, IpAddressCollector(3, null))
                inputConfig.updatedBy(viewModel.actionFetchInverterSettings, IpAddressPairCollector(3, null))
            }

            1 -> {
                inputConfig.validate(ParsePortValidator(2, null))
                inputConfig.updatedBy(viewModel.actionAutoScan, PortStringCollector(3, null))
                inputConfig.updatedBy(viewModel.actionFetchInverterSettings, PortStringPairCollector(3, null))
            }

            else -> {
                inputConfig.validate(InverterTypeMapper(2, null))
                inputConfig.updatedBy(viewModel.actionAutoScan, InverterTypeCollector(3, null))
                inputConfig.updatedBy(viewModel.actionFetchInverterSettings, InverterTypePairCollector(3, null))
            }
        }
    }
}
