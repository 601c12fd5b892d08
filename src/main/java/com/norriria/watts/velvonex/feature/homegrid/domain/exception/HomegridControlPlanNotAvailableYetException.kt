/*
 * Message-less exception type that callers can catch on its own, apart from other failures.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.exception

class HomegridControlPlanNotAvailableYetException : Exception()
