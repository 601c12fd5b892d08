/*
 * A four-argument function object whose `variant` picks one computation. invoke casts the three
 * incoming values to the types that variant expects and stores them in a fresh instance's `first`,
 * `second` and `third`. It then calls invokeSuspend, which reads only those fields. Variants 0–2
 * check price plan form input, and several others build chart or series lambdas, tuples or UI
 * state. The drag variants move an anchored draggable to a target's anchor. Variant 15 is the
 * exception: it keeps the receiving instance's `third` and takes only p2 and p3 from the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.priceplan

import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.material.AnchoredDragScope as MaterialAnchoredDragScope
import androidx.compose.material.DraggableAnchors as MaterialDraggableAnchors
import androidx.compose.material3.internal.AnchoredDragScope as Material3AnchoredDragScope
import androidx.compose.material3.internal.DraggableAnchors as Material3DraggableAnchors
import app.chart.ChartDataLambda
import app.series.SeriesLambda
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.appbar.LocationTopAppBarViewModel
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.ONE_MILLION
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.DateErrorType
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.MIN_DATE_FOR_SPOT_PRICE_PRICE_PLANS
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.NameErrorType
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.PriceErrorType
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridAutomaticDevice
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.velvonex.feature.profile.name.ProfileNameUiState
import com.norriria.watts.velvonex.utils.instant.range
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.math.BigDecimal
import java.util.Locale
import kotlin.ranges.ClosedRange
import kotlin.ranges.OpenEndRange

// Several flow-combining lambdas merged into one class; `variant` selects which one runs.
internal class PricePlanFlowLambda(
    private val variant: Int,
    private var first: Any? = null,
    private var second: Any? = null,
    private var third: Any? = null
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Any variant outside 0–16 lands in the final branch and becomes variant 17. The casts here
     * are mostly nullable, so a null input passes this step and fails, if at all, at the non-null
     * cast in invokeSuspend.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        continuation: Any?
    ): Any? = when (variant) {
        0 -> PricePlanFlowLambda(
            0,
            p1 as NameErrorType?,
            p2 as PriceErrorType?,
            p3 as DateErrorType?
        ).invokeSuspend(Unit)

        1 -> PricePlanFlowLambda(
            1,
            p1 as DevicePricePlanType?,
            p2 as LocalDate?,
            p3 as List<*>?
        ).invokeSuspend(Unit)

        2 -> PricePlanFlowLambda(
            2,
            p1 as DevicePricePlanType?,
            p2 as String?,
            p3 as BigDecimal?
        ).invokeSuspend(Unit)

        3 -> PricePlanFlowLambda(
            3,
            p1 as ThresholdExceededTriggerType?,
            p2 as Device?,
            p3 as BigDecimal?
        ).invokeSuspend(Unit)

        4 -> PricePlanFlowLambda(
            4,
            p1 as List<*>?,
            p2 as Pair<*, *>?,
            p3 as ZoneId?
        ).invokeSuspend(Unit)

        5 -> PricePlanFlowLambda(
            5,
            p1 as List<*>?,
            p2 as List<*>?,
            p3 as Pair<*, *>?
        ).invokeSuspend(Unit)

        6 -> PricePlanFlowLambda(
            6,
            p1 as OpenEndRange<*>?,
            p2 as List<*>?,
            p3 as ZoneId?
        ).invokeSuspend(Unit)

        7 -> PricePlanFlowLambda(
            7,
            p1 as Map<*, *>?,
            p2 as ZonedDateTime?,
            p3 as Locale?
        ).invokeSuspend(Unit)

        // p1 is cast to non-null LocationId here, so a null p1 throws before invokeSuspend runs;
        // variant 11 does the same with p2.
        8 -> PricePlanFlowLambda(
            8,
            p1 as LocationId,
            p2 as ZoneId?,
            p3 as ZonedDateTime?
        ).invokeSuspend(Unit)

        9 -> PricePlanFlowLambda(
            9,
            p1 as Map<*, *>?,
            p2 as ZoneId?,
            p3 as ZonedDateTime?
        ).invokeSuspend(Unit)

        10 -> PricePlanFlowLambda(
            10,
            p1 as String?,
            p2 as String?,
            p3 as Result<*>?
        ).invokeSuspend(Unit)

        11 -> PricePlanFlowLambda(
            11,
            p1 as Result<*>?,
            p2 as LocationId,
            p3 as Result<*>?
        ).invokeSuspend(Unit)

        // p3 is left uncast because it is the target value whose anchor position is looked up;
        // variants 16 and 17 do the same.
        12 -> PricePlanFlowLambda(
            12,
            p1 as AnchoredDragScope?,
            p2 as DraggableAnchors<*>?,
            p3
        ).invokeSuspend(Unit)

        13 -> PricePlanFlowLambda(
            13,
            p1 as HomegridAutomaticDevice?,
            p2 as Result<*>?,
            p3 as Instant?
        ).invokeSuspend(Unit)

        14 -> PricePlanFlowLambda(
            14,
            p1 as String?,
            p2 as ClosedRange<*>?,
            p3 as ZoneId?
        ).invokeSuspend(Unit)

        // The view model is held in `third` by the instance this variant was created as.
        15 -> PricePlanFlowLambda(
            15,
            p2 as ZoneId?,
            p3 as Locale?,
            third as LocationTopAppBarViewModel?
        ).invokeSuspend(Unit)

        16 -> PricePlanFlowLambda(
            16,
            p1 as MaterialAnchoredDragScope?,
            p2 as MaterialDraggableAnchors<*>?,
            p3
        ).invokeSuspend(Unit)

        else -> PricePlanFlowLambda(
            17,
            p1 as Material3AnchoredDragScope?,
            p2 as Material3DraggableAnchors<*>?,
            p3
        ).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    fun invokeSuspend(result: Any?): Any? = when (variant) {
        // True only when the name, price and date error slots are all null, meaning the form has
        // no error.
        0 -> {
            (first == null && second == null && third == null)
        }
        1 -> {
            // The plan type and the existing-dates list are cast non-null, so a null for either
            // throws; only the date may be null.
            val planType = first as DevicePricePlanType
            val date = second as LocalDate?
            val existingPlanDates = third as List<*>
            // A missing date reports Blank before any plan-type or conflict check.
            if (date == null) {
                DateErrorType.Blank
            } else {
                // The plan-type check wins over the conflict check through the elvis. A VARIABLE
                // plan dated before MIN_DATE_FOR_SPOT_PRICE_PRICE_PLANS reports unsupported even
                // if that date also exists. A FIXED plan whose date is already in the list reports
                // Conflict.
                when (planType) {
                    DevicePricePlanType.VARIABLE ->
                        if (date < MIN_DATE_FOR_SPOT_PRICE_PRICE_PLANS) DateErrorType.VariablePlanTypeWithThisDateUnsupported else null
                    DevicePricePlanType.FIXED,
                    DevicePricePlanType.FLAT_RATE -> null
                } ?: if (existingPlanDates.contains(date)) DateErrorType.Conflict else null
            }
        }
        // This when acts as a gate: Unit means validate the price, null means report no price
        // error.
        2 -> {
            val name = second as String?
            val price = third as BigDecimal?
            when (first as DevicePricePlanType) {
                DevicePricePlanType.FIXED,
                DevicePricePlanType.FLAT_RATE -> Unit
                // A VARIABLE plan is validated only when a name or a price was entered and the
                // price is not equal to BigDecimal.ZERO by equals, which is scale-sensitive. A
                // blank name with a null price yields no error. A price of 0 also skips
                // validation, while 0.00 is not equal to ZERO and goes on to BlankOrInvalid.
                DevicePricePlanType.VARIABLE ->
                    if ((!name.isNullOrBlank() || price != null) && price != BigDecimal.ZERO) Unit else null
            }?.let {
                when {
                    // The order matters: non-positive is checked first, then scale, then size.
                    // compareTo ignores scale, so 0.00 counts as non-positive.
                    price == null || price.compareTo(BigDecimal.ZERO) <= 0 -> PriceErrorType.BlankOrInvalid
                    // Scale counts trailing zeros, so 1.5000000 (scale 7) fails here just as
                    // 0.0000001 does, while 1.500000 (scale 6) passes.
                    price.scale() > 6 -> PriceErrorType.FractionDigitsLengthExceeded
                    // Only values strictly greater than ONE_MILLION fail; ONE_MILLION itself is
                    // accepted.
                    price.compareTo(ONE_MILLION) > 0 -> PriceErrorType.MaxValueExceeded
                    else -> null
                }
            }
        }
        3 -> {
            val triggerType = first as ThresholdExceededTriggerType
            val device = second as Device
            // The device's id is wrapped in DeviceId, and the threshold value is cast non-null, so
            // a null p3 throws here.
            ThresholdExceededTrigger(
                triggerType,
                DeviceId(device.id),
                third as BigDecimal,
                true
            )
        }
        4 -> {
            val intervalData = first as List<*>
            // The pair is destructured positionally: first is the granularity, second the range.
            // Swapping them at the producer makes the casts below throw.
            val (granularity, range) = second as Pair<*, *>
            // This returns the ChartDataLambda object itself; it is not invoked here.
            ChartDataLambda(
                7,
                range as ClosedRange<*>,
                granularity as Granularity,
                intervalData,
                third as ZoneId
            )
        }
        5 -> {
            val virtualData = first as List<*>
            val realData = second as List<*>
            // Only the range half of the pair is read here, unlike variant 4, which needs both
            // halves.
            val range = (third as Pair<*, *>).second as ClosedRange<*>
            SeriesLambda(range, realData, 6, virtualData)
        }
        6 -> {
            val interval = first as OpenEndRange<*>
            val data = second as List<*>
            val zoneId = third as ZoneId
            // SeriesLambda's argument order differs per selector, here data, interval, 9, zone, so
            // each call must keep its own order.
            SeriesLambda(data, interval, 9, zoneId)
        }
        7 -> {
            val data = first as Map<*, *>
            val now = second as ZonedDateTime
            val locale = third as Locale
            // Here the map comes last, after the time, the locale and selector 11.
            SeriesLambda(now, locale, 11, data)
        }
        // invoke allowed null here, but these non-null casts make a null zone or time throw.
        8 -> {
            Triple(
                first as LocationId,
                second as ZoneId,
                third as ZonedDateTime
            )
        }
        9 -> {
            val oldData = first as Map<*, *>
            val zoneId = second as ZoneId
            val lastPoint = third as ZonedDateTime
            // As in variant 7, the map follows the selector, and the zone comes last.
            SeriesLambda(lastPoint, oldData, 12, zoneId)
        }
        10 -> {
            // Only the first flag is true when either value is missing. The second needs both
            // values and a response that is not Result.Loading. The third needs both to contain
            // non-whitespace text. A name of "  " with a city "A" and no loading therefore gives
            // false, true, false.
            val locationName = first as String?
            val locationCity = second as String?
            val sentMessageResponse = third as Result<*>?
            ProfileNameUiState(
                locationName == null || locationCity == null,
                locationName != null && locationCity != null && sentMessageResponse !is Result.Loading,
                locationName?.trim()?.isNotBlank() == true && locationCity?.trim()?.isNotBlank() == true,
                sentMessageResponse
            )
        }
        // Variants 11, 13 and 14 only bundle their inputs into a Triple for a later step.
        11 -> {
            Triple(
                first as Result<*>?,
                second as LocationId,
                third as Result<*>?
            )
        }
        12 -> {
            val scope = first as AnchoredDragScope
            // positionOf returns NaN when the target has no anchor; in that case no drag happens
            // and the branch still returns Unit.
            val position = (second as DraggableAnchors<Any?>).positionOf(third)
            if (!position.isNaN()) {
                scope.dragTo(position)
            }
            Unit
        }
        13 -> {
            Triple(
                first as HomegridAutomaticDevice?,
                second as Result<*>?,
                third as Instant?
            )
        }
        14 -> {
            Triple(
                first as String?,
                second as ClosedRange<*>?,
                third as ZoneId?
            )
        }
        15 -> {
            val zoneId = first as ZoneId
            val locale = second as Locale
            // The current time comes from the view model's clock moved into zoneId. The month
            // range around it is built with the given locale and paired with that zone.
            with(third as LocationTopAppBarViewModel) {
                Pair(
                    zoneId,
                    range(
                        Granularity.MONTH,
                        ZonedDateTime.now(clock.withZone(zoneId)),
                        locale
                    )
                )
            }
        }
        // This is the same drag logic as variant 12, for the Material anchored-drag types.
        16 -> {
            val scope = first as MaterialAnchoredDragScope
            val position = (second as MaterialDraggableAnchors<Any?>).positionOf(third)
            if (!position.isNaN()) {
                scope.dragTo(position)
            }
            Unit
        }
        else -> {
            val scope = first as Material3AnchoredDragScope
            // This is the same drag logic for the Material3 types. Every variant not handled above
            // ends here.
            val position = (second as Material3DraggableAnchors<Any?>).positionOf(third)
            if (!position.isNaN()) {
                scope.dragTo(position)
            }
            Unit
        }
    }
}
