/*
 * Exception that the view model maps to ConnectionState.TimedOut.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting

class HomegridConnectionTimedOutException() : Exception()
