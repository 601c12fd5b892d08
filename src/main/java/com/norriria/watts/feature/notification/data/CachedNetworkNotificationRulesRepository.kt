/*
 * Keeps notification rules in a local store that changes only after the remote source accepts the
 * same change. All reads and observations come from the local store alone. Create, update and
 * delete call the remote source first and return its error without touching the local store. The
 * two refresh methods copy a device's or a location's remote rules into the local store and then
 * delete local rules missing from the remote list. Device rules use the project's Result type and
 * location rules use kotlin.Result.
 */
package com.norriria.watts.feature.notification.data

import com.norriria.watts.common.Result
import com.norriria.watts.feature.notification.data.source.NotificationRulesDataSource
import com.norriria.watts.feature.notification.domain.NotificationRulesRepository
import com.norriria.watts.feature.notification.domain.model.BaseNotificationRule
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRule
import com.norriria.watts.feature.notification.domain.model.LocationNotificationRule
import com.norriria.watts.feature.user.domain.model.DeviceId
import com.norriria.watts.feature.user.domain.model.DeviceUnit
import kotlinx.coroutines.flow.Flow

/**
 * Both constructor parameters have the same type, so which one acts as local and which as remote
 * depends only on their order at the call site.
 */
class CachedNetworkNotificationRulesRepository constructor(
        private val localDataSource: NotificationRulesDataSource,
        private val remoteDataSource: NotificationRulesDataSource,
) : NotificationRulesRepository {

    /**
     * Observation never reaches the remote source, so a rule that has not been refreshed or
     * created here is not emitted.
     */
    override fun observeNotificationRule(notification: DeviceNotificationRule): Flow<DeviceNotificationRule?> {
        return localDataSource.observeNotificationRule(notification)
    }

    override fun observeNotificationRule(locationNotificationRule: LocationNotificationRule): Flow<LocationNotificationRule?> {
        return localDataSource.observeNotificationRule(locationNotificationRule)
    }

    override fun observeNotificationRules(): Flow<List<BaseNotificationRule>> {
        return localDataSource.observeNotificationRules()
    }

    /**
     * Once the remote create succeeds, the local result is returned. A local failure at that point
     * leaves the two stores out of step until the next refresh.
     */
    override suspend fun create(deviceNotificationRule: DeviceNotificationRule, unit: DeviceUnit): Result<Unit> {
        val remoteCreatedResult = remoteDataSource.create(deviceNotificationRule, unit)
        if (remoteCreatedResult is Result.Success) {
            return localDataSource.create(deviceNotificationRule, unit)
        }
        return remoteCreatedResult
    }

    override suspend fun create(locationNotificationRule: LocationNotificationRule): kotlin.Result<Unit> {
        val result = remoteDataSource.create(locationNotificationRule)
        // Any remote exception ends the call here, so the local create is never attempted.
        result.exceptionOrNull()?.let { return kotlin.Result.failure(it) }

        return localDataSource.create(locationNotificationRule)
    }

    override suspend fun delete(deviceNotificationRule: DeviceNotificationRule): Result<Unit> {
        val remoteDeletedResult = remoteDataSource.delete(deviceNotificationRule)
        if(remoteDeletedResult is Result.Success) {
            return localDataSource.delete(deviceNotificationRule)
        }
        return remoteDeletedResult
    }

    override suspend fun delete(locationNotificationRule: LocationNotificationRule): kotlin.Result<Unit> {
        val result = remoteDataSource.delete(locationNotificationRule)
        result.exceptionOrNull()?.let { return kotlin.Result.failure(it) }

        return localDataSource.delete(locationNotificationRule)
    }

    /**
     * Only the local store is checked, so this can report false for a rule that exists remotely
     * but has not been refreshed.
     */
    override suspend fun checkIfNotificationRuleExists(deviceNotificationRule: DeviceNotificationRule): Result<Boolean> {
        return localDataSource.checkIfNotificationRuleExists(deviceNotificationRule)
    }

    override suspend fun checkIfNotificationRuleExists(locationNotificationRule: LocationNotificationRule): kotlin.Result<Boolean> {
        return localDataSource.checkIfNotificationRuleExists(locationNotificationRule)
    }

    override suspend fun getNotificationRulesForLocation(locationId: String): kotlin.Result<List<BaseNotificationRule>> {
        return localDataSource.getNotificationRulesForLocation(locationId)
    }

    // The data sources answer a missing rule with an error, never with a null rule.
    @Suppress("UNCHECKED_CAST")
    override suspend fun get(deviceNotificationRule: DeviceNotificationRule): Result<DeviceNotificationRule> {
        // The cast is unchecked at runtime because of generic erasure, so a mismatched payload
        // would fail only where the value is later used.
        return localDataSource.get(deviceNotificationRule) as Result<DeviceNotificationRule>
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun get(locationNotificationRule: LocationNotificationRule): kotlin.Result<LocationNotificationRule> {
        return localDataSource.get(locationNotificationRule) as kotlin.Result<LocationNotificationRule>
    }

    /**
     * If the remote fetch fails, the local rules are left as they are rather than cleared.
     */
    override suspend fun refreshDeviceNotificationRules(device: DeviceId) {
        val notificationRulesResult = remoteDataSource.getNotificationRulesForDevice(device.id)

        if (notificationRulesResult is Result.Success) {

            for (rule in notificationRulesResult.data) {
                val ruleExists = localDataSource.checkIfNotificationRuleExists(rule)

                // A rule whose existence check fails is skipped. Create and update both pass
                // DeviceUnit.NONE.
                if (ruleExists is Result.Success) {
                    if (ruleExists.data) {
                        localDataSource.update(rule, DeviceUnit.NONE)
                    } else {
                        localDataSource.create(rule, DeviceUnit.NONE)
                    }
                }
            }

            val localNotificationRulesResult =
                    localDataSource.getNotificationRulesForDevice(device.id)

            if (localNotificationRulesResult is Result.Success) {

                for (rule in localNotificationRulesResult.data) {

                    // Matching uses the rule type's equality. For example, with remote [A, B] and
                    // local [A, B, C], only C is deleted.
                    if (notificationRulesResult.data.firstOrNull { it == rule } == null) {
                        // Rule does not exist remote, delete it locally
                        localDataSource.delete(rule)
                    }
                }
            }
        }
    }

    override suspend fun refreshLocationNotificationRules(locationId: String) {
        val notificationRulesResult = remoteDataSource.getNotificationRulesForLocation(locationId)
        // A failed remote fetch returns before any local write.
        notificationRulesResult.onFailure { return }

        // getOrThrow cannot throw here, because a failure has already returned above.
        val remoteNotificationRules = notificationRulesResult.getOrThrow()

        for (rule in remoteNotificationRules) {
            val ruleExists = localDataSource.checkIfNotificationRuleExists(rule)

            // If the existence check fails, that rule is neither updated nor created.
            ruleExists.onSuccess { exists ->
                if (exists) {
                    localDataSource.update(rule)
                } else {
                    localDataSource.create(rule)
                }
            }
        }

        val localNotificationRulesResult =
            localDataSource.getNotificationRulesForLocation(locationId)

        // If the local list cannot be read, the upserts stay in place but stale local rules are
        // not deleted.
        localNotificationRulesResult.onFailure { return }

        val localNotifactionRules = localNotificationRulesResult.getOrThrow()

        for (rule in localNotifactionRules) {
            // Because the upserts run first, every remote rule is already local, so this pass only
            // removes leftovers.
            if (remoteNotificationRules.firstOrNull { it == rule } == null) {
                // Rule does not exist remote, delete it locally
                localDataSource.delete(rule)
            }
        }
    }

    /**
     * newState may be null and is passed unchanged to both sources. The local update runs only
     * after the remote update succeeds.
     */
    override suspend fun update(deviceNotificationRule: DeviceNotificationRule, unit: DeviceUnit, newState: Boolean?): Result<Unit> {
        val remoteUpdatedMobileNotification = remoteDataSource.update(deviceNotificationRule, unit, newState)
        if(remoteUpdatedMobileNotification is Result.Success) {
            return localDataSource.update(deviceNotificationRule, unit, newState)
        }
        return remoteUpdatedMobileNotification
    }

    override suspend fun update(locationNotificationRule: LocationNotificationRule, newState: Boolean?): kotlin.Result<Unit> {
        val result = remoteDataSource.update(locationNotificationRule, newState)
        // Same remote-first order as the location create, with the remote exception returned as a
        // failure.
        result.exceptionOrNull()?.let { return kotlin.Result.failure(it) }

        return localDataSource.update(locationNotificationRule, newState)
    }
}
