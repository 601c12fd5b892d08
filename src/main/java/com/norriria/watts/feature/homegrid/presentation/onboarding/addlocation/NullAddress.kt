/*
 * Declares a singleton exception with a fixed message for a null address selection.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.addlocation

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object NullAddress : Exception("Null Address selected")
