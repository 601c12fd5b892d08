/*
 * Builds the navigation action from the terms-and-conditions list to the presentation screen,
 * passing the chosen agreement id along as a bundle argument.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.main

import android.os.Bundle

import androidx.navigation.NavDirections

import com.norriria.watts.R

public class TermsAndConditionsFragmentDirections {
  public companion object {
    public fun actionTermsAndConditionsFragmentToTermsPresentationFragment(legalAgreementId: String):
        NavDirections = ActionTermsAndConditionsFragmentToTermsPresentationFragment(legalAgreementId)
  }

  public data class ActionTermsAndConditionsFragmentToTermsPresentationFragment(
    public val legalAgreementId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_termsAndConditionsFragment_to_termsPresentationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "legalAgreementId" must match the argument name the destination reads, and a new
        // Bundle is built each time arguments is read.
        result.putString("legalAgreementId", this.legalAgreementId)
        return result
      }
  }
}
