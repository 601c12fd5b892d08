/*
 * Exception that carries an integer daysRemaining count for the catcher to read.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard

class ControlPlanNotAvailableYetException(
    val daysRemaining: Int
) : Exception()
