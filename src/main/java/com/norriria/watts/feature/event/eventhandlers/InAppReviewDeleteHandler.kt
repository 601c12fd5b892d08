/*
 * Clears the in-app review request flag by saving false under IN_APP_REVIEW_REQUESTED, whatever
 * the event holds.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.event.Event
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveSettingValueUseCase
import javax.inject.Inject

const val IN_APP_REVIEW_DELETE_HANDLER = "IN_APP_REVIEW_DELETE_HANDLER"

class InAppReviewDeleteHandler @Inject constructor(
    private val saveSettingValueUseCase: SaveSettingValueUseCase,
) : Event {
    override suspend fun handle(event: EventDomainModel): Boolean {
        // The value returned by the save is not inspected, and true is returned in every case.
        saveSettingValueUseCase(SettingKey.IN_APP_REVIEW_REQUESTED, false)
        return true
    }
}
