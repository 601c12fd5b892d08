/*
 * Builds navigation directions out of the privacy policy screen; its one action takes no
 * arguments, so only the action id is wrapped.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R

class PrivacyPolicyFragmentDirections private constructor() {
  public companion object {
    /**
     * Flags callers that discard the returned directions.
     */
    @CheckResult
    public fun actionPrivacyPolicyFragmentToUserDataAggregationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_privacyPolicyFragment_to_userDataAggregationFragment)
  }
}
