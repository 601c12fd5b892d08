/*
 * Domain contract for fetching consent URLs and onboarding. Both functions suspend and return a
 * Result.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.domain

import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.model.ConsentUrls
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.model.LocationDevices

interface EnerginetRepository {
    suspend fun getConsentUrls(): Result<ConsentUrls>

    /**
     * The result holds a list with one LocationDevices per location.
     */
    suspend fun onboard(): Result<List<LocationDevices>>
}
