package com.norriria.watts.feature.dashboard.powerzones.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.feature.dashboard.powerzones.domain.PowerZonesRepository
import com.norriria.watts.feature.dashboard.powerzones.domain.model.Co2DomainModel
import com.norriria.watts.feature.dashboard.powerzones.domain.model.Co2StateDomainModel
import com.norriria.watts.feature.dashboard.powerzones.domain.model.PowerzoneColor
import com.norriria.watts.feature.dashboard.powerzones.domain.model.PowerzonePeriodDomainModel
import com.norriria.watts.util.time.Calendar
import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Collections
import javax.inject.Inject
import kotlin.Result
import kotlin.math.absoluteValue

/**
 * Derives the current CO2 observation and the time span its color zone covers from one repository
 * fetch.
 */
@StabilityInferred(parameters = 0)
class GetCo2StateUseCase @Inject constructor(
    private val repository: PowerZonesRepository
) {
    /**
     * An empty list makes Collections.min throw; mapCatching turns that into a failed Result
     * instead of letting it escape.
     */
    suspend operator fun invoke(locationId: String, from: Instant, to: Instant): Result<Co2StateDomainModel> {
        return repository.getCo2Data(
            locationId,
            from,
            to
        )
            .mapCatching { data ->
                val state = Collections.min(data, compareBy<Co2DomainModel> { minutesSinceObservation(it) })
                val powerzonePeriod = getPowerzonePeriod(data)
                Co2StateDomainModel(
                    state,
                    powerzonePeriod
                )
            }
    }

    fun getPowerzonePeriod(
        data : List<Co2DomainModel>
    ) : PowerzonePeriodDomainModel {
        // Get current Co2 state
        val currentCo2State: Co2DomainModel = getCo2Now(data)

        // Get current color under this Co2DomainModel
        val currentCo2Color = colorFor(currentCo2State)

        // Get future Co2 state where color is different from current Co2 state (closest in time)
        val futureCo2State = findNextColorChange(data, getCo2Now(data)) ?: Co2DomainModel(OffsetDateTime.now().toInstant(),0.0,0.0,0.0)
        val futureColor = colorFor(futureCo2State)

        // Get past Co2DomainModel from which on the color has stayed the current color
        // First find the latest Co2DomainModel up to the current one with a different color (two days back if there is none)
        // Then take the earliest Co2DomainModel up to the current one that lies after that color change
        val co2Now = getCo2Now(data)!!
        // Start of the current color run: the earliest observation at or before now that lies
        // after the latest earlier observation of another color. With none, the cut-off is two
        // days before now in the app time zone.
        val pastCo2State = run {
            data
                .filter{ co2DomainModel ->
                    co2Now.observationDate >= co2DomainModel.observationDate && run {
                        val co2observationDateAfter = data.filter { current ->
                            co2Now.observationDate >= current.observationDate &&
                                colorFor(co2Now) != colorFor(current)
                        }.maxByOrNull { current ->
                            current.observationDate
                        }?.observationDate ?: Calendar.applyAppTimeZone(OffsetDateTime.now()).minus(2, ChronoUnit.DAYS).toInstant()
                        co2DomainModel.observationDate > Calendar.toOffsetDateTime(co2observationDateAfter!!).toInstant()
                    }
                }
                .minByOrNull { it.observationDate }
        }

        val pastDate = pastCo2State?.observationDate?.let { Calendar.toOffsetDateTime(it) }?.let { Calendar.applyAppTimeZone(it) } ?: Calendar.applyAppTimeZone(OffsetDateTime.now())
        // The period ends at the next color change, or at the latest observation when the color
        // never changes.
        val currentDate = getCo2Now(data).let { findNextColorChange(data, it) }
            ?.let { it -> it.observationDate.let { Calendar.toOffsetDateTime(it) }
            ?.let { Calendar.applyAppTimeZone(it) } } ?: Calendar.applyAppTimeZone(OffsetDateTime.now())

        return PowerzonePeriodDomainModel(currentCo2Color,futureColor, pastDate!!, currentDate!!)
    }

    // The Co2DomainModel observed closest to the current hour
    private fun getCo2Now(data: List<Co2DomainModel>) =
        Collections.min(data, compareBy<Co2DomainModel> { minutesSinceObservation(it) })

    /**
     * (0, 100] is GREEN and (100, 110] is YELLOW; 0, negatives and anything above 110 are BLACK.
     * For example, 100.0 is GREEN and 100.5 is YELLOW.
     */
    fun colorFor(model: Co2DomainModel): PowerzoneColor =
        when {
            model.percentDifference > 0.0 && model.percentDifference <= 100.0 -> PowerzoneColor.GREEN
            model.percentDifference > 100.0 && model.percentDifference <= 110.0 -> PowerzoneColor.YELLOW
            else -> PowerzoneColor.BLACK
        }

    /**
     * Absolute distance to the start of the current hour, so earlier and later observations
     * compete equally. At 14:40, 14:00 scores 0, and 13:00 and 15:00 both score 60.
     */
    fun minutesSinceObservation(model: Co2DomainModel): Long {
        val currentSystemTime = Calendar.applyAppTimeZone(
            OffsetDateTime.now().truncatedTo(ChronoUnit.HOURS)
        )!!
        return Duration
            .between(
                currentSystemTime,
                Calendar.applyAppTimeZone(prodducedAtDate(model))!!
            )
            .toMinutes()
            .absoluteValue
    }

    /**
     * The zone changes only the offset, not the instant, so minute distances do not depend on it.
     */
    private fun prodducedAtDate(model : Co2DomainModel): OffsetDateTime =
        OffsetDateTime.ofInstant(model.observationDate, ZoneId.of("Europe/Copenhagen"))

    /**
     * Returns null only for an empty list.
     */
    fun findNextColorChange(data: List<Co2DomainModel>,currentState: Co2DomainModel): Co2DomainModel? {
        // Filter the data to get a list of futureState with a different color
        val futureStates = data.filter { currentState.observationDate < it.observationDate }
            .filter { colorFor(currentState) != colorFor(it) }
        var state = futureStates.minByOrNull { it.observationDate }
        // Without a color change, fall back to the latest observation
        if (state == null) {
            state = data.maxByOrNull { it.observationDate }
        }
        return state
    }
}
