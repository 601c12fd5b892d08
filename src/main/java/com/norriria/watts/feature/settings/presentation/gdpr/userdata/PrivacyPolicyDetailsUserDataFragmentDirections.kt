/*
 * Builds the navigation actions that leave the user-data details screen. One goes to the
 * download-code screen and carries a verificationCode string argument; the other goes to the
 * download screen with no arguments. The outer class has a private constructor, so callers use the
 * companion factory functions.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.userdata

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R

class PrivacyPolicyDetailsUserDataFragmentDirections private constructor() {
  data class ActionPrivacyPolicyDetailsUserDataFragmentToDownloadUserDataCodeFragment(
    val verificationCode: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_privacyPolicyDetailsUserDataFragment_to_downloadUserDataCodeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "verificationCode" must match what DownloadUserDataCodeFragmentArgs.fromBundle
        // reads, since SettingsUserDataModule uses that to supply the code. A new Bundle is built
        // on every read of arguments.
        result.putString("verificationCode", this.verificationCode)
        return result
      }
  }

  public companion object {
    public
        fun actionPrivacyPolicyDetailsUserDataFragmentToDownloadUserDataCodeFragment(verificationCode:
        String): NavDirections =
        ActionPrivacyPolicyDetailsUserDataFragmentToDownloadUserDataCodeFragment(verificationCode)

    public
        fun actionPrivacyPolicyDetailsUserDataFragmentToDownloadUserDataFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_privacyPolicyDetailsUserDataFragment_to_downloadUserDataFragment)
  }
}
