/*
 * Decides whether the user is a Watts energy customer. It reads the IS_WATTS_ENERGY_CUSTOMER
 * setting once that setting exists, and otherwise asks BillingRepository. Only a successful answer
 * is stored as the setting.
 */
package com.norriria.watts.feature.energy.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.energy.onboard.domain.BillingRepository
import com.norriria.watts.feature.settingsdb.domain.usecase.CheckSettingExistsUseCase
import com.norriria.watts.feature.settingsdb.domain.usecase.GetSettingValueUseCase
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveSettingValueUseCase

import javax.inject.Inject

class GetOrInitializeIsWattsEnergyCustomerUseCase @Inject constructor(
    private val checkSettingExistsUseCase: CheckSettingExistsUseCase,
    private val getSettingValueUseCase: GetSettingValueUseCase,
    private val billingRepository: BillingRepository,
    private val saveSettingValueUseCase: SaveSettingValueUseCase,
){
    suspend operator fun invoke(): Result<Boolean> {
        return if (checkSettingExistsUseCase(SettingKey.IS_WATTS_ENERGY_CUSTOMER)) {
            // On this path BillingRepository is never called, and the result is always a Success.
            Result.Success(getSettingValueUseCase(SettingKey.IS_WATTS_ENERGY_CUSTOMER))
        } else {
            // Not stored yet: ask the billing backend and cache a successful answer
            val isCustomer = billingRepository.getIsCustomer()
            // A failed result is not saved, so the next call finds no setting and queries the
            // repository again.
            if (isCustomer is Result.Success){
                saveSettingValueUseCase(SettingKey.IS_WATTS_ENERGY_CUSTOMER, isCustomer.data)
            }
            // The repository's result is returned as is, so a failure reaches the caller
            // unchanged.
            isCustomer
        }
    }
}
