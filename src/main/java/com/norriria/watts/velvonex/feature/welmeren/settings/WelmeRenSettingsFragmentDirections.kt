/*
 * Builds the NavDirections that lead from the settings screen to the change-name screen or the
 * change-unit-price screen. Each direction pairs an action id from R.id with a Bundle that carries
 * welmeRenId under the key "welmeRenId", the same key WelmeRenSettingsFragmentArgs uses. The
 * companion functions are the entry points, and @CheckResult flags any call whose returned
 * direction is discarded.
 */
package com.norriria.watts.velvonex.feature.welmeren.settings

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.R

class WelmeRenSettingsFragmentDirections private constructor() {
    data class ActionWelmeRenSettingsFragmentToWelmeRenChangeNameFragment(
        val welmeRenId: String
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_welmeRenSettingsFragment_to_welmeRenChangeNameFragment

        /**
         * A new Bundle is built on every read of this property, so a change to one returned Bundle
         * does not affect later ones.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("welmeRenId", this.welmeRenId)
                return result
            }
    }

    data class ActionWelmeRenSettingsFragmentToWelmeRenChangeUnitPriceFragment(
        val welmeRenId: String
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_welmeRenSettingsFragment_to_welmeRenChangeUnitPriceFragment

        /**
         * Same layout as the change-name direction; only the action id differs, so both
         * destinations receive the id under the same key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("welmeRenId", this.welmeRenId)
                return result
            }
    }

    companion object {
        @CheckResult
        fun actionWelmeRenSettingsFragmentToWelmeRenChangeNameFragment(welmeRenId: String): NavDirections = ActionWelmeRenSettingsFragmentToWelmeRenChangeNameFragment(welmeRenId)

        @CheckResult
        fun actionWelmeRenSettingsFragmentToWelmeRenChangeUnitPriceFragment(welmeRenId:
                String): NavDirections = ActionWelmeRenSettingsFragmentToWelmeRenChangeUnitPriceFragment(welmeRenId)
    }
}
