/*
 * Calls invoke with null, null, 0.0, null and returns its result.
 */
package com.norriria.watts.feature.meter.domain.usecase

internal suspend fun ValidateRegularMelviRioUseCase.validateRegularMelviRioContinuation(): Any? = invoke(null, null, 0.0, null)
