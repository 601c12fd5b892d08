/*
 * Bare exception with no message or cause, told apart only by its type.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.exception

class HomegridEnergyHistoryNotAvailableYetException : Exception()
