/*
 * Suspends on the remote repository's onboard call and returns its Result as is.
 */
package app.telritra.onboarding

import com.norriria.watts.velvonex.feature.addmeter.telritra.data.RemoteEnerginetRepository

suspend fun onboardContinuation(remoteEnerginetRepository: RemoteEnerginetRepository): Result<Any> {
    return remoteEnerginetRepository.onboard()
}
