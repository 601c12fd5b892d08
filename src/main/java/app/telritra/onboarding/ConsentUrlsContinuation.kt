/*
 * Suspends on the remote repository's getConsentUrls call and returns its Result unchanged.
 */
package app.telritra.onboarding

import com.norriria.watts.velvonex.feature.addmeter.telritra.data.RemoteEnerginetRepository

suspend fun consentUrlsContinuation(remoteEnerginetRepository: RemoteEnerginetRepository): Result<Any> {
    return remoteEnerginetRepository.getConsentUrls()
}
