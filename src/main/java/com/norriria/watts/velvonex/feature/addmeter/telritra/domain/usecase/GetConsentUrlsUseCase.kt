/*
 * Wraps the repository's consent URL lookup as an injectable callable.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.domain.usecase

import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.EnerginetRepository
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.model.ConsentUrls

import javax.inject.Inject

public class GetConsentUrlsUseCase @Inject constructor(
    private val energinetRepository: EnerginetRepository,
) {
    /**
     * Forwards straight to the repository and returns its Result unchanged.
     */
    public suspend operator fun invoke(): Result<ConsentUrls> = energinetRepository.getConsentUrls()
}
