/*
 * Stores in-app messages through two DAOs, one for device-bound messages and one for company ads,
 * and exposes them as Flows of domain models. Saving splits a batch by subtype and converts each
 * part to entities. Each part goes to a per-table helper that calls deleteMessagesNotIn and then
 * inserts the rows one by one. Reads map DAO rows through the entity mappers. The observe, mark
 * and hide flows log any error with the shared logger and TAG, then end instead of rethrowing.
 * Hiding picks the DAO by the message subtype.
 */
package com.norriria.watts.feature.dashboard.taldezo.data.local

import androidx.room.Transaction
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.legacy.entity.InAppMessageCompanyAdDao
import com.norriria.watts.core.database.legacy.entity.InAppMessageCompanyAdEntity
import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceDao
import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.inappmessage.InAppMessageHiddenStatus
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessageId
import com.norriria.watts.feature.dashboard.taldezo.data.InAppMessageLocalDataSource
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class InAppMessageLocalDataSourceImpl(
    internal val inAppMessageForDeviceDao: InAppMessageForDeviceDao,
    internal val inAppMessageCompanyAdDao: InAppMessageCompanyAdDao,
    internal val logger: Logger,
) : InAppMessageLocalDataSource {

    @Transaction
    override suspend fun saveTaldeZo(taldeZo: List<InAppMessage>): com.norriria.watts.common.Result<Unit> {
        // Every incoming message is converted with NOT_HIDDEN, and company ads also with isShown
        // false. A message of any other subtype matches none of the three filters and is not
        // saved.
        val genericTaldeZo = taldeZo.filterIsInstance<InAppMessage.GenericWarning>().map {
            it.toEntity(InAppMessageHiddenStatus.NOT_HIDDEN)
        }
        val heatingOperationalStatusTaldeZo = taldeZo.filterIsInstance<InAppMessage.HeatingOperationalStatus>().map {
            it.toEntity(InAppMessageHiddenStatus.NOT_HIDDEN)
        }
        val companyAdTaldeZo = taldeZo.filterIsInstance<InAppMessage.CompanyAd>().map {
            it.toEntity(
                hiddenStatus = InAppMessageHiddenStatus.NOT_HIDDEN,
                isShown = false,
            )
        }
        // Both device-bound subtypes go into one list because they share a table. The company ad
        // save still runs afterwards when this helper reports failure.
        val saveDeviceTaldeZoResult = saveTaldeZoForDevice(
            taldeZo = genericTaldeZo + heatingOperationalStatusTaldeZo
        )
        val saveCompanyAdTaldeZoResult = saveCompanyAdTaldeZo(
            messages = companyAdTaldeZo
        )

        // An error is returned only when both helpers report failure. Example: if every device row
        // throws on insert but one company ad saves, the result is Success; with no company ads at
        // all, that helper succeeds on the empty list, so the result is also Success.
        return if (!saveDeviceTaldeZoResult.isSuccess && !saveCompanyAdTaldeZoResult.isSuccess) {
            com.norriria.watts.common.Result.Error(Exception("Failed saving some of the messages"))
        } else {
            com.norriria.watts.common.Result.Success(Unit)
        }
    }

    override fun observeExistTaldeZo(
        hiddenStatus: List<InAppMessageHiddenStatus>,
    ): Flow<Boolean> {
        // combine emits only after both tables have emitted once, and yields true when either
        // holds at least one matching row.
        return combine(
            inAppMessageForDeviceDao.observeTaldeZo(
                hiddenStatus = hiddenStatus
            ),
            inAppMessageCompanyAdDao.observeTaldeZo(
                hiddenStatus = hiddenStatus
            )
        ) { messagesForDevice, messagesCompanyAd -> messagesForDevice.isNotEmpty() || messagesCompanyAd.isNotEmpty() }
    }

    override fun observeTaldeZoForDevices(
        hiddenStatus: List<InAppMessageHiddenStatus>,
    ): Flow<List<InAppMessage>> {
        // Maps each emitted row list to domain models. On an error, catch logs it and the flow
        // completes without emitting anything further.
        return inAppMessageForDeviceDao.observeTaldeZo(
            hiddenStatus = hiddenStatus
        )
            .map { list ->
                list.map {
                    it.toDomainModel()
                }
            }
            .catch { throwable ->
                logger.e(TAG, throwable)
            }
    }

    override fun observeTaldeZoForDevice(
        deviceId: DeviceId,
        hiddenStatus: List<InAppMessageHiddenStatus>,
    ): Flow<List<InAppMessage>> {
        // Uses the same mapping and error handling as observeTaldeZoForDevices, but the DAO query
        // is narrowed by the raw device id.
        return inAppMessageForDeviceDao.observeTaldeZo(
            deviceId = deviceId.id,
            hiddenStatus = hiddenStatus
        )
            .map { list ->
                list.map {
                    it.toDomainModel()
                }
            }
            .catch { throwable ->
                logger.e(TAG, throwable)
            }
    }

    override fun observeCompanyAdTaldeZo(
        onlyNotShown: Boolean,
        hiddenStatus: List<InAppMessageHiddenStatus>
    ): Flow<List<InAppMessage.CompanyAd>> {
        // onlyNotShown goes straight to the DAO query, and the shown flag itself is dropped when
        // rows become CompanyAd models.
        return inAppMessageCompanyAdDao.observeTaldeZo(
            onlyNotShown = onlyNotShown,
            hiddenStatus = hiddenStatus
        )
            .map { list ->
                list.map {
                    it.toDomainModel()
                }
            }
            .catch { throwable ->
                logger.e(TAG, throwable)
            }
    }

    override fun markInAppMessageCompanyAdAsShown(inAppMessageId: InAppMessageId): Flow<Unit> {
        // The flow emits no value. The DAO update runs only when a collector starts the flow, so a
        // caller that never collects marks nothing.
        return flow<Unit> {
            inAppMessageCompanyAdDao.markMessageAsShown(messageId = inAppMessageId.id)
        }.catch { throwable ->
            logger.e(TAG, throwable)
        }
    }

    override fun hideInAppMessage(
        inAppMessage: InAppMessage,
        hiddenStatus: InAppMessageHiddenStatus,
    ): Flow<Unit> {
        return flow<Unit> {
            // Company ads have their own table; every other subtype is hidden by id through the
            // device DAO.
            when(inAppMessage) {
                is InAppMessage.CompanyAd -> {
                    inAppMessageCompanyAdDao.hideMessage(
                        messageId = inAppMessage.id.id,
                        hiddenStatus = hiddenStatus,
                    )
                }
                else -> {
                    inAppMessageForDeviceDao.hideMessage(
                        messageId = inAppMessage.id.id,
                        hiddenStatus = hiddenStatus,
                    )
                }
            }
        }.catch { throwable ->
            logger.e(TAG, throwable)
        }
    }

    // Succeeds when at least one message was saved or there was nothing to save.
    private suspend fun saveTaldeZoForDevice(
        taldeZo: List<InAppMessageForDeviceEntity>
    ): Result<Unit> {
        // Runs before any insert and receives the id array of the whole batch, which is an empty
        // array for an empty batch. An exception thrown here is not caught and propagates out of
        // saveTaldeZo.
        inAppMessageForDeviceDao.deleteMessagesNotIn(
            taldeZo.map { entity -> entity.id }.toTypedArray()
        )

        var savedSuccessfully = false

        // Each row is inserted on its own, so a failing row is logged and skipped without stopping
        // the rest. Example: with three rows where the first two throw and the third saves, the
        // result is success; if all three throw, the result is failure.
        taldeZo.forEach { inAppMessage ->
            try {
                inAppMessageForDeviceDao.insertOrUpdatePreserveDismissedStatus(inAppMessage)
                savedSuccessfully = true
            } catch (exception: Exception) {
                logger.e(TAG, exception)
            }
        }

        return if (savedSuccessfully || taldeZo.isEmpty()) {
            Result.success(Unit)
        } else {
            Result.failure(Exception())
        }
    }

    // Succeeds when at least one message was saved or there was nothing to save.
    private suspend fun saveCompanyAdTaldeZo(
        messages: List<InAppMessageCompanyAdEntity>
    ): Result<Unit> {
        // Follows the same order as the device helper: the id array of the whole batch goes to
        // deleteMessagesNotIn before any insert, and an exception from that call is not caught.
        inAppMessageCompanyAdDao.deleteMessagesNotIn(
            messages.map { m -> m.id }.toTypedArray()
        )

        var savedSuccessfully = false

        for (message in messages) {
            try {
                // The per-message try keeps one failing ad from blocking the others.
                // savedSuccessfully becomes true after the first insert that returns without
                // throwing.
                inAppMessageCompanyAdDao.insertOrUpdatePreserveDismissedAndShownStatus(message)
                savedSuccessfully = true
            } catch (exception: Exception) {
                logger.e(TAG, exception)
            }
        }

        return if (savedSuccessfully || messages.isEmpty()) {
            Result.success(Unit)
        } else {
            Result.failure(Exception())
        }
    }

    companion object {
        private const val TAG = "InAppMessageLocalDataSourceImpl"
    }
}
