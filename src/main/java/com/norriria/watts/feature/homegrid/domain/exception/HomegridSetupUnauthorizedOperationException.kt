/*
 * Direct Exception subclass with a required message and no cause parameter.
 */
package com.norriria.watts.feature.homegrid.domain.exception

class HomegridSetupUnauthorizedOperationException(message: String) : Exception(message)
