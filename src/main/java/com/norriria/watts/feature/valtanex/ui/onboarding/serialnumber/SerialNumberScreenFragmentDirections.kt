/*
 * Navigation directions from the serial number screen; its one action carries no arguments, only
 * the action ID, so ActionOnlyNavDirections is enough.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.serialnumber

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R

class SerialNumberScreenFragmentDirections private constructor() {
    companion object {
        fun actionSerialNumberScreenFragmentToInstallValtaNexScreenFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_serialNumberScreenFragment_to_installValtaNexScreenFragment)
    }
}
