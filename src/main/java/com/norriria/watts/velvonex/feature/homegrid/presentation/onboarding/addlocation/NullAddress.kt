/*
 * Exception singleton whose message reports that a null address was selected.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation

object NullAddress : Exception("Null Address selected")
