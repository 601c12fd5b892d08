/*
 * A module-internal exception that carries no message or cause.
 */
package com.norriria.watts.core.common.interaction

internal class MissingRequirementException : Exception()
