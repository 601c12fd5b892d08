/*
 * Builds a two-argument callback that acts either as a composable content block for the
 * consumption amulet or as a handler for one zip extra field, with the branch fixed by whichever
 * constructor was used. Both public constructors pack their captured values into the same ten
 * generic slots, and invoke casts them back to the types its branch expects, so the slot order in
 * each constructor must match the casts in invoke. The composable branch wraps the amulet text in
 * a size cap and nests a second remembered lambda for the content. The zip branch returns nothing
 * and reports its results only by mutating the Ref holders it was given, which the caller shares.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.consumption.amulet

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.velvonex.feature.consumption.domain.model.Consumption
import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.AmuletTextLayout
import content.AmuletContentLambda
import java.io.IOException
import java.io.Serializable
import kotlin.jvm.internal.Ref
import okio.BufferedSource
import okio.internal.readExtra
import zip.NtfsExtraLambda

/**
 * Shared body of two lambdas; [kind] picks the amulet content (0) or the zip extra-field reader (1).
 * The fields hold the captured values of whichever variant was built.
 */
class AmuletLambda private constructor(
    private val kind: Int,
    private val valueTextUnit: Any,
    private val buyingUnit: Serializable,
    private val consumption: Any,
    private val consumptionCarType: Any,
    private val totalConsumption: Any,
    private val totalConsumptionCost: Any,
    private val result: Any,
    private val isSeverityHigh: Any,
    private val consumptionStatus: Any
) : Function2<Any?, Any?, Unit> {

    /**
     * Builds the composable variant (kind 0). Each argument lands in the field of the same name,
     * and valueTextUnit becomes the size cap on the text layout.
     */
    constructor(
        valueTextUnit: DpSize,
        buyingUnit: DeviceUnit,
        consumption: Consumption,
        consumptionCarType: State<*>,
        totalConsumption: State<*>,
        totalConsumptionCost: State<*>,
        result: Result<*>,
        isSeverityHigh: State<*>,
        consumptionStatus: State<*>
    ) : this(
        0,
        valueTextUnit,
        buyingUnit,
        consumption,
        consumptionCarType,
        totalConsumption,
        totalConsumptionCost,
        result,
        isSeverityHigh,
        consumptionStatus
    )

    /**
     * Builds the zip extra-field variant (kind 1) with slots filled out of parameter order:
     * requiredZip64ExtraSize goes in the first slot and zip64ExtraSeen in the second, while
     * createdTime, modifiedTime and accessedTime go into result, isSeverityHigh and
     * consumptionStatus, matching the casts in the else branch of invoke.
     */
    constructor(
        zip64ExtraSeen: Ref.BooleanRef,
        requiredZip64ExtraSize: Long,
        size: Ref.LongRef,
        source: BufferedSource,
        compressedSize: Ref.LongRef,
        offset: Ref.LongRef,
        modifiedTime: Ref.ObjectRef<*>,
        accessedTime: Ref.ObjectRef<*>,
        createdTime: Ref.ObjectRef<*>
    ) : this(
        1,
        requiredZip64ExtraSize,
        zip64ExtraSeen,
        size,
        source,
        compressedSize,
        offset,
        createdTime,
        modifiedTime,
        accessedTime
    )

    /**
     * The two arguments are a Composer and an Int of changed bits for kind 0, or an Int header ID
     * and a Long data size for kind 1. Passing the wrong pair makes the casts throw
     * ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val deviceUnit = buyingUnit as DeviceUnit
                val amuletConsumption = consumption as Consumption
                val carType = consumptionCarType as State<*>
                val total = totalConsumption as State<*>
                val totalCost = totalConsumptionCost as State<*>
                val consumptionResult = result as Result<*>
                val severity = isSeverityHigh as State<*>
                val status = consumptionStatus as State<*>
                val composer = first as Composer
                val changed = second as Int
                // The body runs unless the changed bits report no change and the composer allows
                // skipping. In that case skipToGroupEnd below keeps the composition in step
                // without re-emitting the layout.
                if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
                    // Trace start and end sit behind the same check, so the events stay paired.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1626477996,
                            changed,
                            -1,
                            "com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.ReadyConsumptionAmulet.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ReadyConsumptionAmulet.kt:149)"
                        )
                    }
                    // The text layout may grow to this DpSize in either dimension but has no
                    // minimum size.
                    val largestFrame = valueTextUnit as DpSize
                    val modifier = Modifier
                        .sizeIn(
                            maxWidth = largestFrame.width,
                            maxHeight = largestFrame.height
                        )
                    // The inner content lambda is remembered under a fixed key and captures all
                    // eight values, so the nested content sees the same unit, consumption and
                    // state objects as this block.
                    AmuletTextLayout(
                        rememberComposableLambda(
                            1721758570,
                            true,
                            AmuletContentLambda(
                                deviceUnit,
                                amuletConsumption,
                                carType,
                                total,
                                totalCost,
                                consumptionResult,
                                severity,
                                status
                            ),
                            composer,
                            54
                        ),
                        modifier,
                        composer,
                        6
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val zip64ExtraSeen = buyingUnit as Ref.BooleanRef
                val size = consumption as Ref.LongRef
                val source = consumptionCarType as BufferedSource
                val compressedSize = totalConsumption as Ref.LongRef
                val offset = totalConsumptionCost as Ref.LongRef
                val modifiedTime = isSeverityHigh as Ref.ObjectRef<*>
                val accessedTime = consumptionStatus as Ref.ObjectRef<*>
                val createdTime = result as Ref.ObjectRef<*>
                val headerId = first as Int
                val dataSize = second as Long
                // Header IDs other than 1 and 10 fall through without any read, so this branch
                // consumes nothing from source for them.
                if (headerId != 1) {
                    if (headerId == 10) {
                        // The NTFS field starts with four bytes that are skipped before its
                        // attributes. A size under four is rejected so that dataSize - 4 cannot go
                        // negative.
                        if (dataSize < 4L) {
                            throw IOException("bad zip: NTFS extra too short")
                        }
                        source.skip(4L)
                        // The remaining dataSize - 4 bytes go to readExtra, and NtfsExtraLambda
                        // writes any timestamps it finds into the three ObjectRef holders.
                        source.readExtra(
                            (dataSize - 4L).toInt(),
                            NtfsExtraLambda(modifiedTime, source, accessedTime, createdTime)
                        )
                    }
                } else {
                    // The shared flag lets only one zip64 field through per entry. It is set
                    // before the length check.
                    if (zip64ExtraSeen.element) {
                        throw IOException("bad zip: zip64 extra repeated")
                    }
                    zip64ExtraSeen.element = true
                    // The minimum length comes in through the first slot as a Long.
                    if (dataSize < valueTextUnit as Long) {
                        throw IOException("bad zip: zip64 extra too short")
                    }
                    // Values saturated at 0xFFFFFFFF in the entry header are read from the zip64 extra.
                    val element = size.element
                    // The three values are checked in a fixed order: size, then compressed size,
                    // then offset. Each saturated value consumes the next eight little-endian
                    // bytes. For example, if size and offset are saturated and compressedSize is
                    // 1000, two longs are read: the first into size and the second into offset,
                    // and compressedSize stays 1000.
                    size.element = if (element == 4294967295L) source.readLongLe() else element
                    compressedSize.element = if (compressedSize.element == 4294967295L) source.readLongLe() else compressedSize.element
                    offset.element = if (offset.element == 4294967295L) source.readLongLe() else offset.element
                }
            }
        }
    }
}
