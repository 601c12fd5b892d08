/*
 * Builds the navigation request from the export screen to the verification-code screen, carrying
 * the code as a String argument.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.userdata

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.annotation.NonNull
import androidx.navigation.NavDirections
import com.norriria.watts.R

/**
 * Not instantiable; callers use the companion factory.
 */
class DownloadUserDataFragmentDirections private constructor() {
  data class ActionDownloadUserDataFragmentToDownloadUserDataCodeFragment(
    public val verificationCode: String
  ) : NavDirections {
    /**
     * Ties this request to the action declared in the navigation resources.
     */
    public override val actionId: Int = R.id.action_download_user_data_fragment_to_download_user_data_code_fragment

    /**
     * Builds a new Bundle on each read, keyed "verificationCode" to match
     * DownloadUserDataCodeFragmentArgs.fromBundle.
     */
    public override val arguments: Bundle
      @NonNull
      get() {
        val result = Bundle()
        result.putString("verificationCode", this.verificationCode)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionDownloadUserDataFragmentToDownloadUserDataCodeFragment(verificationCode: String):
        NavDirections =
        ActionDownloadUserDataFragmentToDownloadUserDataCodeFragment(verificationCode)
  }
}
