/*
 * Sets the in-app review request flag by saving true under IN_APP_REVIEW_REQUESTED without reading
 * the event. InAppReviewDeleteHandler writes false to the same key, and both handlers report true
 * in every case.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.event.Event
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveSettingValueUseCase
import javax.inject.Inject

class InAppReviewRequestHandler @Inject constructor(
    private val saveSettingValueUseCase: SaveSettingValueUseCase,
) : Event {
    override suspend fun handle(event: EventDomainModel): Boolean {
        saveSettingValueUseCase(SettingKey.IN_APP_REVIEW_REQUESTED, true)
        return true
    }
}


internal const val IN_APP_REVIEW_REQUEST_HANDLER = "IN_APP_REVIEW_REQUEST_HANDLER"
