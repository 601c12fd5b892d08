/*
 * Connects the one meter that the repository accepts for a given serial number, out of all the
 * meters a scan finds. invoke scans, connects each meter and reads its id into a map, then passes
 * the map's keys to the repository to pick the valid id. Every other meter is disconnected, or
 * every meter is when no id is accepted.
 */
package com.norriria.watts.feature.valtanex.domain.usecase

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.valtanex.domain.MeterScanner
import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository
import com.norriria.watts.feature.valtanex.domain.exception.CardSerialDidNotMatch
import com.norriria.watts.feature.valtanex.domain.exception.DuplicateIdException
import com.norriria.watts.feature.valtanex.domain.exception.MeterConnectionException
import com.norriria.watts.feature.valtanex.domain.exception.NoMetersInRange
import com.norriria.watts.feature.valtanex.domain.model.Meter
import com.norriria.watts.feature.valtanex.domain.model.MeterID
import javax.inject.Inject

class ConnectMeterUseCase @Inject constructor(
    private val meterScanner: MeterScanner,
    private val valtaNexRepository: ValtaNexRepository,
    private val logger: Logger
) {
    suspend operator fun invoke(serialNumber: String): Result<Meter> {
        val meters = scanMeters()

        // The map is empty when the scan failed, found nothing, or no meter both connected and
        // reported an id.
        if (meters.isEmpty()) {
            return Result.failure(NoMetersInRange("No meters available"))
        }

        val validId = valtaNexRepository.filterValidMeter(
            serialNumber,
            meters.keys.toList()
        ).also {
            // The return inside also exits invoke itself. It first disconnects every connected
            // meter, ignoring disconnect errors, and then returns the repository's own error.
            if (it.isFailure) {
                meters.values.forEach { meter -> runCatching { meter.disconnect() } }
                return Result.failure(it.exceptionOrNull()!!)
            }
        }

        return runCatching {
            // A successful lookup with a null id means no serial and id pair matched. Then all
            // meters are disconnected, and runCatching turns the thrown CardSerialDidNotMatch into
            // the failed Result.
            validId.getOrNull()?.let {
                keepOnly(meters, it)
            } ?: run {
                meters.map { entry -> entry.value.disconnect() }
                logger.w("ConnectMeterUseCase", "Meter serial and id combination did not match")
                throw CardSerialDidNotMatch("Did not find any valid combinations")
            }
        }
    }

    /**
     * Keeps the meter with the given id, disconnects all others and returns the kept meter.
     */
    private suspend fun keepOnly(meters: Map<MeterID, Meter>, meterID: MeterID): Meter {
        var meterToKeep: Meter? = null
        meters.onEach { (key, value) ->
            runCatching {
                // An error while disconnecting one meter is logged and does not stop the loop over
                // the rest.
                value.takeIf { key == meterID }?.also {
                    meterToKeep = value
                } ?: run {
                    value.disconnect()
                }
            }.onFailure {
                logger.e("ConnectMeterUseCase", it)
            }
        }
        if (meterToKeep == null) {
            logger.e("ConnectMeterUseCase", Exception("Backed sent a meterID that was not in the list"))
        }
        // If the id is not among the keys, every meter has already been disconnected. checkNotNull
        // then throws IllegalStateException, which invoke's runCatching returns as a failure.
        return checkNotNull(meterToKeep)
    }

    private suspend fun scanMeters(): Map<MeterID, Meter> {
        // A scan error is logged and handled the same way as finding no meters.
        val meters = runCatching {
            meterScanner.scan()
        }.onFailure {
            logger.e("ConnectMeterUseCase", it)
        }.getOrElse {
            emptyList()
        }
        val connectedMeters = mutableMapOf<MeterID, Meter>()
        // A meter that fails to connect or to report its id is logged, disconnected and left out
        // of the map.
        meters.forEach { meter ->
            tryToConnect(meter)
                .mapCatching { connected ->
                    connected.getMeterId()
                        .onFailure { runCatching { meter.disconnect() } }
                        .getOrThrow()
                }
                .fold(
                    onSuccess = { meterId ->
                        if (connectedMeters[meterId] != null) {
                            // The first meter scanned with a given id keeps its entry, and any
                            // later meter with that id is disconnected. For example, ids A, B, A
                            // give the map {A: first meter, B}.
                            disconnectDuplicate(meter)
                        } else {
                            connectedMeters.put(meterId, meter)
                        }
                    },
                    onFailure = {
                        logger.e("ConnectMeterUseCase", it)
                    }
                )
        }
        return connectedMeters
    }

    /**
     * Any connect failure is logged and then replaced by MeterConnectionException. Callers
     * therefore see only that type, not the original cause.
     */
    private suspend fun tryToConnect(meter: Meter): Result<Meter> =
        meter.connect()
            .map { meter }
            .recoverCatching {
                logger.e("ConnectMeterUseCase", it)
                throw MeterConnectionException("Connection could not be established")
            }

    private suspend fun disconnectDuplicate(meter: Meter) {
        logger.e("ConnectMeterUseCase", DuplicateIdException("Duplicate id for LiveCard"))
        runCatching {
            meter.disconnect()
        }.onFailure {
            logger.e("ConnectMeterUseCase", it)
        }
    }

    companion object
}
