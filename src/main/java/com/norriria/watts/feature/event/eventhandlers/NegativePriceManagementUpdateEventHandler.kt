/*
 * Turns a negative price management update event into an in-process broadcast for interested app
 * components. The handler sends the broadcast immediately, then returns a flow that emits a single
 * Unit, so a collector completes even when no receiver is registered.
 */
package com.norriria.watts.feature.event.eventhandlers

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.events.EventHandlerFlowable
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.EventType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

const val NegativePriceManagementUpdateEventBroadCastAction = "com.norriria.watts.NegativePriceManagementUpdate"

class NegativePriceManagementUpdateEventHandler @Inject constructor(
	private val context: Context,
	private val logger: Logger,
) : EventHandlerFlowable {

	private val eventTypes: List<EventType> = listOf(EventType.NegativePriceManagementUpdated)

	override fun isHandling(): List<EventType> = eventTypes

	override suspend fun handle(event: EventDomainModel): Flow<Unit> {
		sendBroadcast()
		return flowOf(Unit)
	}

	private fun sendBroadcast() {
		Intent().also { intent ->
			intent.action = NegativePriceManagementUpdateEventBroadCastAction
			// LocalBroadcastManager returns true only if at least one registered receiver matched
			// the action. A false result is just logged and is not treated as a failure.
			val sentStatus = LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
			logger.i("NegativePriceManagementUpdateEventHandler", "NegativePriceManagementUpdateEventHandler has sent broadcast to observers? $sentStatus")
		}
	}
}
