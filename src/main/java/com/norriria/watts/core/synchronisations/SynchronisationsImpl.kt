/*
 * Runs Synchronisations on WorkManager under three unique work names: a login chain, a foreground
 * chain and a standalone NortaVel job. Both chains start with a locations worker and then run the
 * same twelve data workers side by side, and every request waits for a connected network. The
 * login chain replaces an earlier login run and also runs the initial event worker beside the
 * locations one. The foreground chain keeps one already under way and is cancelled when the app
 * goes to the background. Both entry points also start the NortaVel job outside their chain.
 */
package com.norriria.watts.core.synchronisations

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.workers.BravaVanSynchronisation
import com.norriria.watts.core.workers.Co2Synchronisation
import com.norriria.watts.core.workers.DevicePricePlanSynchronization
import com.norriria.watts.core.workers.ElectricityConsumptionSynchronisation
import com.norriria.watts.core.workers.HeatingConsumptionSynchronisation
import com.norriria.watts.core.workers.InitialEventSynchronisation
import com.norriria.watts.core.workers.LocationWeatherSynchronisation
import com.norriria.watts.core.workers.LocationWithDevicesSynchronisation
import com.norriria.watts.core.workers.ManualMetersSynchronisation
import com.norriria.watts.core.workers.NortaVelSynchronization
import com.norriria.watts.core.workers.NotificationsSynchronisation
import com.norriria.watts.core.workers.TaldeZoSynchronisation
import com.norriria.watts.core.workers.WaterConsumptionSynchronisation
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.velvonex.feature.dralavan.data.DralaVanSynchronisation
import com.norriria.watts.velvonex.feature.privivio.data.PriviVioSynchronization
import javax.inject.Inject

private const val LOG_TAG = "Synchronisations"
/**
 * Each ExistingWorkPolicy applies only within its own name, so these three never replace or keep
 * one another.
 */
private const val LOGIN_SYNCHRONISATION = "LOGIN_SYNCHRONISATION"
private const val FOREGROUND_SYNCHRONISATION = "FOREGROUND_SYNCHRONISATION"
private const val NORTAVEL_SYNCHRONISATION = "NORTAVEL_SYNCHRONISATION"
/**
 * AuthorizationViewModel waits on this tag before leaving the sign-in screen, so only the login's
 * locations request carries it (a foreground sync's outlives a sign-out).
 */
private const val TAG_LOCATIONS_WITH_DEVICES = "LOCATIONS_WITH_DEVICES"

/**
 * Schedules the synchronisation workers with WorkManager. Locations with their devices come
 * first, since every other worker reads the locations and devices stored by that one.
 */
class SynchronisationsImpl @Inject constructor(
    private val application: WattsApplication,
    private val logger: Logger,
) : Synchronisations {

    /**
     * Fetched from the application on each use instead of being stored in a field.
     */
    private val workManager: WorkManager
        get() = WorkManager.getInstance(application)

    /**
     * Shared by every request built here, so no worker runs until a network connection is
     * available.
     */
    private val networkConstraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    override fun startSynchronisationForLogin() {
        logger.i(LOG_TAG, "startSynchronisationForLogin")
        // REPLACE cancels a login chain still pending or running. The data workers start only
        // after both the initial event and locations workers succeed, and they fail along with
        // them otherwise.
        workManager
            .beginUniqueWork(
                LOGIN_SYNCHRONISATION,
                ExistingWorkPolicy.REPLACE,
                listOf(request<InitialEventSynchronisation>(), locationsRequest())
            )
            .then(dataRequests())
            .enqueue()
        // Enqueued outside the chain, so it runs whether or not the chain's workers succeed; its
        // Boolean result is ignored here.
        startNortaVelSynchronisation()
    }

    /**
     * KEEP leaves a NortaVel job that is already queued or running untouched, so repeated calls
     * add nothing. The result is false only when enqueueing throws, after the error is logged.
     */
    override fun startNortaVelSynchronisation(): Boolean = runCatching {
        workManager.enqueueUniqueWork(
            NORTAVEL_SYNCHRONISATION,
            ExistingWorkPolicy.KEEP,
            request<NortaVelSynchronization>()
        )
    }.onFailure { logger.e(LOG_TAG, "startNortaVelSynchronisation failed", it) }.isSuccess

    override fun cancelAllWork() {
        // Cancels every unfinished request in the app's WorkManager, not only those started by
        // this class.
        workManager.cancelAllWork()
    }

    /**
     * Refreshes everything on return to the foreground, unless such a refresh is still running, and the spot
     * prices, as the login does.
     */
    override fun activate() {
        // Going to the background cancels this chain through deactivate, so the next activate
        // starts a new one. KEEP only drops a second activate that arrives while a chain is still
        // under way.
        workManager
            .beginUniqueWork(FOREGROUND_SYNCHRONISATION, ExistingWorkPolicy.KEEP, request<LocationWithDevicesSynchronisation>())
            .then(dataRequests())
            .enqueue()
        startNortaVelSynchronisation()
    }

    override fun deactivate() {
        // Only the foreground chain stops; the login chain and the NortaVel job go on.
        workManager.cancelUniqueWork(FOREGROUND_SYNCHRONISATION)
    }

    /**
     * Built anew on each call so every chain gets requests with their own ids, and only this
     * builder adds the tag.
     */
    private fun locationsRequest(): OneTimeWorkRequest =
        OneTimeWorkRequestBuilder<LocationWithDevicesSynchronisation>()
            .setConstraints(networkConstraints)
            .addTag(TAG_LOCATIONS_WITH_DEVICES)
            .build()

    /**
     * Each call builds twelve new requests. In both chains they wait on the same prerequisites and
     * do not depend on one another.
     */
    private fun dataRequests(): List<OneTimeWorkRequest> = listOf(
        request<ElectricityConsumptionSynchronisation>(),
        request<HeatingConsumptionSynchronisation>(),
        request<WaterConsumptionSynchronisation>(),
        request<BravaVanSynchronisation>(),
        request<Co2Synchronisation>(),
        request<DevicePricePlanSynchronization>(),
        request<ManualMetersSynchronisation>(),
        request<LocationWeatherSynchronisation>(),
        request<TaldeZoSynchronisation>(),
        request<NotificationsSynchronisation>(),
        request<DralaVanSynchronisation>(),
        request<PriviVioSynchronization>(),
    )

    /**
     * The worker class comes from the reified type argument, and only the network constraint is
     * added, with no tag.
     */
    private inline fun <reified W : ListenableWorker> request(): OneTimeWorkRequest =
        OneTimeWorkRequestBuilder<W>().setConstraints(networkConstraints).build()
}
