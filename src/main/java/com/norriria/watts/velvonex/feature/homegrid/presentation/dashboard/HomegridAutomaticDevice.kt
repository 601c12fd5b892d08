/*
 * Models whether a homegrid automatic device is absent, temporary or initialized.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import com.norriria.watts.feature.user.domain.model.Device

sealed class HomegridAutomaticDevice {
    data object NotExists: HomegridAutomaticDevice()
    data object ExistsTemp: HomegridAutomaticDevice()
    class ExistsInitialized(val value: Device): HomegridAutomaticDevice()

    /**
     * ExistsTemp and ExistsInitialized count as onboarded, and only NotExists returns false.
     */
    fun isOnboarded(): Boolean = when (this) {
        is ExistsInitialized -> true
        is ExistsTemp -> true
        else -> false
    }
}
