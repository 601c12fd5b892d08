/*
 * Carries no message or cause, so callers can tell it apart only by its type.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.exception

internal class HomegridOnboardingAddLocationBlankSearchInputException : Exception()
