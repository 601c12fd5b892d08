/*
 * Wraps the action from the introduction screen to location selection as NavDirections, the form
 * that findNavController().navigate takes.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.introduction

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R

public class IntroductionScreenFragmentDirections private constructor() {
  public companion object {
    /**
     * Carries only the action id and no arguments.
     */
    public fun actionIntroductionScreenFragmentToValtaNexSelectLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_introductionScreenFragment_to_valtaNexSelectLocationFragment)
  }
}
