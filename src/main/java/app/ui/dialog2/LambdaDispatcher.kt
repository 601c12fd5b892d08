/*
 * Implements one function object whose behaviour is chosen by an integer selector fixed at
 * construction. Each branch casts its argument to the type it expects, then configures it, reads
 * from it or returns a derived value. Selector 4 builds nested scale tables by creating new
 * dispatchers with selectors 5 to 8, so those branches work together. An argument of the wrong
 * type fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.dialog2

import androidx.activity.result.ActivityResult
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.savedstate.serialization.serializers.SparseArraySerializer
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.common.interaction.ActionConfig
import com.norriria.watts.core.common.interaction.InputConfig
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import com.norriria.watts.util.amount.granularity.GranularityScaleConfig
import com.norriria.watts.util.amount.scale.CurrencyUnitScaleConfig
import com.norriria.watts.util.amount.scale.MeterUnitScaleConfig
import com.norriria.watts.util.amount.scale.meterUnitScaleConfig
import homegrid.ethernet.ui.SingletonInitializer
import java.time.temporal.ChronoUnit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.defer
import kotlinx.serialization.json.internal.printQuoted

/**
 * Some class to dispatch lambdas.
 */
class LambdaDispatcher(val selector: Int): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                (p1 as ActivityResult)
                
            }
            1 -> {
                (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true
            }
            2 -> {
                (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true
            }
            3 -> {
                p1 as MatchResult
                // Drops the first four characters and the last one of the matched text, so a match
                // of abcdXYZe returns XYZ; a match shorter than four characters throws.
                return p1.value.substring(4).dropLast(1)
            }
            4 -> {
                p1 as GranularityScaleConfig

                // Each time unit gets its own meter-unit scale table, built by running selector 5
                // for hours, 6 for months, 7 for days and 8 for years on the config receiver.
                p1.scale(ChronoUnit.HOURS to meterUnitScaleConfig { LambdaDispatcher(5).invoke(this) })
                p1.scale(ChronoUnit.MONTHS to meterUnitScaleConfig { LambdaDispatcher(6).invoke(this) })
                p1.scale(ChronoUnit.DAYS to meterUnitScaleConfig { LambdaDispatcher(7).invoke(this) })
                p1.scale(ChronoUnit.YEARS to meterUnitScaleConfig { LambdaDispatcher(8).invoke(this) })
            }
            5 -> {
                p1 as MeterUnitScaleConfig

                p1.scales(MeterUnitModel.CubicMeter to 3, MeterUnitModel.KWh to 2)
                p1.defaultScale(1)
            }
            6 -> {
                p1 as MeterUnitScaleConfig

                p1.scales(MeterUnitModel.CubicMeter to 1, MeterUnitModel.KWh to 2)
                p1.defaultScale(0)
            }
            7 -> {
                p1 as MeterUnitScaleConfig

                p1.defaultScale(2)
            }
            8 -> {
                p1 as MeterUnitScaleConfig

                p1.defaultScale(2)
            }
            9 -> {
                p1 as GranularityScaleConfig
            }
            10 -> {
                (p1 as ClassSerialDescriptorBuilder)

                // Registers five named elements on the descriptor being built; each is wrapped in
                // defer, so the SingletonInitializer it receives is not invoked until that
                // element's descriptor is first needed.
                p1.element("JsonPrimitive", defer(SingletonInitializer(1)))
                p1.element("JsonNull", defer(SingletonInitializer(2)))
                p1.element("JsonLiteral", defer(SingletonInitializer(3)))
                p1.element("JsonObject", defer(SingletonInitializer(4)))
                p1.element("JsonArray", defer(SingletonInitializer(5)))
            }
            12 -> {
                (p1 as List<*>)
                // Only the first list element is used and it must be a KSerializer; an empty list
                // throws NoSuchElementException.
                return SparseArraySerializer((p1).first() as KSerializer<*>)
            }
            11 -> {
                p1 as Map.Entry<String, JsonElement>

                // Produces one JSON object member as text: the key quoted and escaped by
                // printQuoted, then a colon, then the value's toString form.
                return buildString { 
                    printQuoted(this,p1.key)
                    append(':').append(p1.value)
                }
            }
            13 -> {
                (p1 as CurrencyUnitScaleConfig)

                p1.scales(ChronoUnit.HOURS to 2, ChronoUnit.DAYS to 1, ChronoUnit.MONTHS to 0)
            }
            14 -> {
                p1 as CurrencyUnitScaleConfig
            }
            15 -> {
                p1 as SQLiteStatement
            }
            16 -> {
                p1 as SQLiteStatement

                // Returns the Boolean from step, advancing the statement by one row.
                return p1.step()
            }
            17 -> {
                p1 as SQLiteStatement

                return buildSet { 
                    // Reads column 0 of every remaining row as a Long and narrows it to Int;
                    // repeated values appear once in the set, and no rows give an empty set.
                    while (p1.step()) add(p1.getLong(0).toInt()) 
                }
            }
            18 -> {
                // Needs no cast: any argument, including null, yields true only for
                // Result.Loading.
                return p1 is Result.Loading
            }
            19 -> {
                p1 as Pair<*, *>

                return p1.first
            }
            20 -> {
                p1 as ActionConfig
            }
            21 -> {
                p1 as InputConfig

            }
            22 -> {
                p1 as InputConfig
            }
            23 -> {
                p1 as ActionConfig
            }
            24 -> {
                p1 as ActionConfig
            }
            25 -> {
                p1 as InputConfig
            }
            26 -> {
                p1 as ActionConfig
            }
            27 -> {
                p1 as InputConfig
            }
            28 -> {
                p1 as InputConfig
            }
            else -> {
                (p1 as ActionConfig)
            }
        }
        // Reached by every branch that does not return early, so those selectors give Unit to the
        // caller.
        return Unit
    }
}
