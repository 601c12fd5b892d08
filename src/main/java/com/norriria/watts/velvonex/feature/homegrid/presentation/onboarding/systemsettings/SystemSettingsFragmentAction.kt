/*
 * Acts as a fragment callback whose behavior is chosen by kind. A kind of 0 returns the fragment's
 * view model factory. Any other value navigates to inverter setup using the current serial number
 * and the location id from the args, then returns Unit.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.systemsettings

import androidx.navigation.fragment.findNavController
import com.norriria.watts.core.navigation.safeNavigate

class SystemSettingsFragmentAction(
	private val fragment: HomegridOnboardingSystemSettingsFragment,
	private val kind: Int,
) : Function0<Any?> {
	override fun invoke(): Any? = when (kind) {
		0 -> fragment.viewModelFactory
		else -> {
			val serialNo = fragment.viewModel.serialNo.value
			fragment.findNavController().safeNavigate(
				HomegridOnboardingSystemSettingsFragmentDirections.actionHomegridSystemSettingsFragmentToHomeGridSetupInverterFragment(serialNo.value, fragment.args.locationId),
			)
			Unit
		}
	}
}
