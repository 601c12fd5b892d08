/*
 * Forwards the consent-URL and onboarding requests unchanged to the remote data source and returns
 * its Result as is.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.data

import com.norriria.watts.velvonex.feature.addmeter.telritra.data.remote.EnerginetRemoteDataSource
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.EnerginetRepository
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.model.ConsentUrls
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.model.LocationDevices

/**
 * Implements both repository interfaces of the same name, the second written fully qualified
 * because the names clash, so one instance can serve either.
 */
class RemoteEnerginetRepository(private val remoteDataSource: EnerginetRemoteDataSource): EnerginetRepository, com.norriria.watts.feature.energinet.domain.EnerginetRepository {
    override suspend fun getConsentUrls(): Result<ConsentUrls> = remoteDataSource.getConsentUrls()
    override suspend fun onboard(): Result<List<LocationDevices>> = remoteDataSource.onboard()
}
