/*
 * Provides argument-free NavDirections for the three actions leaving the install fragment, each
 * wrapping one action id in ActionOnlyNavDirections.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.install

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R

/**
 * The private constructor prevents instances, so the directions are only reached through the
 * companion object.
 */
public class InstallValtaNexScreenFragmentDirections private constructor() {
    public companion object {
        public fun actionInstallValtaNexScreenFragmentToWiFiScreenFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_installValtaNexScreenFragment_to_wiFiScreenFragment)

        public fun actionInstallValtaNexScreenFragmentToSecurityKeyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_installValtaNexScreenFragment_to_securityKeyFragment)

        /**
         * This one is called by InstallValtaNexScreenFragment when the step event is WIFI_ACTION.
         */
        public fun actionInstallValtaNexScreenFragmentToWiFiActionScreenFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_installValtaNexScreenFragment_to_WiFiActionScreenFragment)
    }
}
