package com.norriria.watts.velvonex.feature.homegrid.data.remote.response

import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridEnergyHistoryNotAvailableYetException

/** The backend's errorCode; each code stands for the exception the caller throws. */
enum class HomegridEnergyHistoryErrorType {
    NOT_AVAILABLE_YET,
    ;

    val exception: Throwable
        get() = when (this) {
            NOT_AVAILABLE_YET -> HomegridEnergyHistoryNotAvailableYetException()
        }
}
