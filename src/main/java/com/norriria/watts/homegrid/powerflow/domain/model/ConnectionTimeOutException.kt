/*
 * Exception with no message or cause, marking a connection timeout.
 */
package com.norriria.watts.homegrid.powerflow.domain.model

internal class ConnectionTimeOutException: Exception()
