/*
 * Declares the two suspend calls behind the consent flow, each returning a Result that holds
 * either the value or the failure.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.data

import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.model.ConsentUrls
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.model.LocationDevices

interface EnerginetDataSource {
    suspend fun getConsentUrls(): Result<ConsentUrls>
    suspend fun onboard(): Result<List<LocationDevices>>
}
