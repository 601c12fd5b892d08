/*
 * Exception whose message is supplied by the caller through the overridden message property.
 */
package com.norriria.watts.feature.location.domain.usecase

class NoLocationsFound(override val message: String): Exception()
