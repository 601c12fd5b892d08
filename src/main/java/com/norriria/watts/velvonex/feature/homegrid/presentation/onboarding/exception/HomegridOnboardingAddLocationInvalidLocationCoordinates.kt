/*
 * Wraps an underlying cause and takes no message of its own.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.exception

internal class HomegridOnboardingAddLocationInvalidLocationCoordinates(
    cause: Throwable
) : Exception(cause)
