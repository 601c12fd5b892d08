/*
 * Bundles four unrelated callbacks in one Function1: a Room query that returns in-app message
 * entities, a navigation argument setup built from a serializer element, and two Compose placement
 * blocks. Each secondary constructor fixes mode and spreads its arguments over the generic slots
 * first, number, second and third. invoke then casts those slots back according to mode, so a
 * constructor's slot order and its branch must stay in step. The private primary constructor stops
 * callers from pairing a mode with mismatched slots. Suppressing INVISIBLE_MEMBER and
 * INVISIBLE_REFERENCE lets the file reference members whose visibility would otherwise reject the
 * access.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database.lambdas

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Density
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.serialization.a
import androidx.navigation.serialization.b
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.ui.compose3.SpacingDefaults
import com.norriria.watts.core.common.extensions.roundToIntOrNull
import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceDao_Impl
import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceEntity
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.inappmessage.InAppMessageActionNavigation
import com.norriria.watts.core.type.inappmessage.InAppMessageHiddenStatus
import java.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import layout.PlacementOffsets

// Shared function object; `mode` selects which of the four bodies runs.
class MixedActionFunction private constructor(
    val mode: Int,
    val first: Any?,
    val number: Int,
    val second: Any?,
    val third: Any?,
) : Function1<Any?, Any?> {

    /**
     * Row layout (mode 3): number holds offsetY, the y of the single placeable, and third holds
     * the measure scope that later serves as the Density.
     */
    constructor(placeable: Placeable, offsetY: Int, placeables: ArrayList<Placeable>, measureScope: SubcomposeMeasureScope) :
        this(3, placeable, offsetY, placeables, measureScope)

    /**
     * Query (mode 0): dao is accepted but not stored. statusCount becomes number and must equal
     * statuses.size, because endDate is bound at number + 1.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(sql: String, statuses: List<InAppMessageHiddenStatus>, dao: InAppMessageForDeviceDao_Impl, statusCount: Int, endDate: Instant?) :
        this(0, sql, statusCount, statuses, endDate)

    /**
     * Edge layout (mode 2): number holds width, the x that the end items' right edges align to,
     * and height may be null.
     */
    constructor(startPlaceables: ArrayList<Placeable>, endPlaceables: ArrayList<Placeable>, height: Int?, width: Int) :
        this(2, startPlaceables, width, endPlaceables, height)

    /**
     * Navigation argument (mode 1): number holds the element index in the serializer's descriptor,
     * and first holds the argument name used in the error message.
     */
    constructor(serializer: KSerializer<*>, index: Int, typeMap: Map<*, *>, name: String) :
        this(1, name, index, serializer, typeMap)

    /**
     * The type of argument depends on mode: a SQLiteConnection for 0, a NavArgumentBuilder for 1
     * and a Placeable.PlacementScope otherwise. A wrong type fails the cast with
     * ClassCastException.
     */
    override fun invoke(argument: Any?): Any? {
        when (mode) {
            0 -> {
                // Query of in-app messages filtered by hidden status and end date
                val `_sql`: String = first as String
                val statuses = second as List<*>
                val endDate = third as Instant?
                val _connection = argument as SQLiteConnection
                val `_stmt`: SQLiteStatement = _connection.prepare(`_sql`)
                try {
                    var `_argIndex`: Int = 1
                    // Statuses are bound as text to consecutive placeholders starting at 1, in
                    // list order, so the SQL must list exactly that many placeholders before the
                    // end date.
                    for (status in statuses) {
                        val `_tmp`: String = InAppMessageForDeviceDao_Impl.hiddenStatusToString(status as InAppMessageHiddenStatus)
                        `_stmt`.bindText(`_argIndex`, `_tmp`)
                        `_argIndex` ++
                    }
                    // The end date takes the placeholder right after the statuses. For example,
                    // with number 2 the statuses fill 1 and 2 and the end date goes to 3. A null
                    // end date binds NULL.
                    `_argIndex` = number + 1
                    val `_tmp_1`: String? = InstantConverter.instantToString(endDate)
                    if (`_tmp_1` == null) {
                        `_stmt`.bindNull(`_argIndex`)
                    } else {
                        `_stmt`.bindText(`_argIndex`, `_tmp_1`)
                    }
                    // Columns are looked up by name once, before stepping, so their order in the
                    // result does not matter, but a missing column throws.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(`_stmt`, "id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(`_stmt`, "title")
                    val _columnIndexOfBody: Int = getColumnIndexOrThrow(`_stmt`, "body")
                    val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(`_stmt`, "deviceId")
                    val _columnIndexOfIsHidable: Int = getColumnIndexOrThrow(`_stmt`, "isHidable")
                    val _columnIndexOfHiddenStatus: Int = getColumnIndexOrThrow(`_stmt`, "hiddenStatus")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(`_stmt`, "type")
                    val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(`_stmt`, "imageUrl")
                    val _columnIndexOfActionButtonText: Int = getColumnIndexOrThrow(`_stmt`, "actionButtonText")
                    val _columnIndexOfActionButtonUrl: Int = getColumnIndexOrThrow(`_stmt`, "actionButtonUrl")
                    val _columnIndexOfActionButtonNavigation: Int = getColumnIndexOrThrow(`_stmt`, "actionButtonNavigation")
                    val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(`_stmt`, "endDate")
                    val _result: MutableList<InAppMessageForDeviceEntity> = mutableListOf<InAppMessageForDeviceEntity>()
                    // Each step reads one row; with no rows the loop is skipped and an empty list
                    // is returned.
                    while (`_stmt`.step()) {
                        val _item: InAppMessageForDeviceEntity
                        val _tmpId: String
                        _tmpId = `_stmt`.getText(_columnIndexOfId)
                        val _tmpTitle: String
                        _tmpTitle = `_stmt`.getText(_columnIndexOfTitle)
                        val _tmpBody: String
                        _tmpBody = `_stmt`.getText(_columnIndexOfBody)
                        val _tmpDeviceId: String
                        _tmpDeviceId = `_stmt`.getText(_columnIndexOfDeviceId)
                        val _tmpIsHidable: Boolean
                        // isHidable is stored as an integer: 0 reads as false and any nonzero
                        // value as true.
                        _tmpIsHidable = _stmt.getLong(_columnIndexOfIsHidable).toInt() != 0
                        val _tmpHiddenStatus: InAppMessageHiddenStatus
                        val _tmp_2: String
                        _tmp_2 = `_stmt`.getText(_columnIndexOfHiddenStatus)
                        _tmpHiddenStatus = InAppMessageForDeviceDao_Impl.stringToHiddenStatus(_tmp_2)
                        val _tmpType: InAppMessageForDeviceEntity.InAppMessageForDeviceEntityType
                        val _tmp_3: String
                        _tmp_3 = `_stmt`.getText(_columnIndexOfType)
                        _tmpType = InAppMessageForDeviceDao_Impl.stringToEntityType(_tmp_3)
                        // Nullable columns are checked with isNull before reading, while the
                        // non-null ones above are read with getText directly.
                        val _tmpImageUrl: String?
                        if (_stmt.isNull(_columnIndexOfImageUrl)) {
                            _tmpImageUrl = null
                        } else {
                            _tmpImageUrl = `_stmt`.getText(_columnIndexOfImageUrl)
                        }
                        val _tmpActionButtonText: String?
                        if (_stmt.isNull(_columnIndexOfActionButtonText)) {
                            _tmpActionButtonText = null
                        } else {
                            _tmpActionButtonText = `_stmt`.getText(_columnIndexOfActionButtonText)
                        }
                        val _tmpActionButtonUrl: String?
                        if (_stmt.isNull(_columnIndexOfActionButtonUrl)) {
                            _tmpActionButtonUrl = null
                        } else {
                            _tmpActionButtonUrl = `_stmt`.getText(_columnIndexOfActionButtonUrl)
                        }
                        val _tmpActionButtonNavigation: InAppMessageActionNavigation?
                        if (_stmt.isNull(_columnIndexOfActionButtonNavigation)) {
                            _tmpActionButtonNavigation = null
                        } else {
                            val _tmp_5: String
                            _tmp_5 = `_stmt`.getText(_columnIndexOfActionButtonNavigation)
                            _tmpActionButtonNavigation = InAppMessageForDeviceDao_Impl.stringToActionNavigation(_tmp_5)
                        }
                        val _tmpEndDate: Instant?
                        val _tmp_6: String?
                        if (_stmt.isNull(_columnIndexOfEndDate)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = `_stmt`.getText(_columnIndexOfEndDate)
                        }
                        _tmpEndDate = InstantConverter.fromString(_tmp_6)
                        _item = InAppMessageForDeviceEntity(_tmpId, _tmpTitle, _tmpBody, _tmpDeviceId, _tmpIsHidable, _tmpHiddenStatus, _tmpType, _tmpImageUrl, _tmpActionButtonText, _tmpActionButtonUrl, _tmpActionButtonNavigation, _tmpEndDate)
                        _result.add(_item)
                    }
                    // Returning inside try still runs the finally block, so the statement is
                    // closed before the list reaches the caller.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            1 -> {
                // Configures a navigation argument from the route serializer's element
                val serializer = second as KSerializer<*>
                val typeMap = third as Map<*, *>
                val name = first as String
                val builder = argument as NavArgumentBuilder
                // number picks the element, meaning the property at that index of the route's
                // serial descriptor. Nullability comes from that element's own descriptor.
                val elementDescriptor: SerialDescriptor = serializer.descriptor.getElementDescriptor(number)
                val nullable = elementDescriptor.isNullable
                // When a yields null, an IllegalArgumentException is thrown before type or
                // nullable is set. Its message comes from b, built from the argument name, the
                // element and route serial names, and the type map.
                builder.type = a(elementDescriptor, typeMap) ?: throw IllegalArgumentException(b(name, elementDescriptor.serialName, serializer.descriptor.serialName, typeMap.toString()))
                builder.nullable = nullable
                // Only an optional element sets unknownDefaultValuePresent; for required elements
                // the builder's existing value is left untouched.
                if (serializer.descriptor.isElementOptional(number)) {
                    builder.unknownDefaultValuePresent = true
                }
                return Unit
            }
            2 -> {
                // Places the start items at x = 0 and the end items against the right edge
                @Suppress("UNCHECKED_CAST")
                val startPlaceables = first as ArrayList<Placeable>
                @Suppress("UNCHECKED_CAST")
                val endPlaceables = second as ArrayList<Placeable>
                val height = third as Int?
                val placementScope = argument as Placeable.PlacementScope
                with(placementScope) {
                    for (item in startPlaceables) {
                        // Every start item is placed at x 0, so several of them share the left
                        // edge. The vertical offset comes from PlacementOffsets with the possibly
                        // null height.
                        item.place(0, PlacementOffsets.verticalOffset(height, 2, item))
                    }
                    for (item in endPlaceables) {
                        // End items align their right edge to number: with number 300 and an item
                        // 80 wide, x is 220.
                        item.place(number - item.width, PlacementOffsets.verticalOffset(height, 2, item))
                    }
                }
                return Unit
            }
            else -> {
                // Places the header item, then lays the other items out in a row with spacing
                val placeable = first as Placeable
                @Suppress("UNCHECKED_CAST")
                val placeables = second as ArrayList<Placeable>
                val density: Density = third as SubcomposeMeasureScope
                val placementScope = argument as Placeable.PlacementScope
                with(placementScope) {
                    // The single placeable goes at x 0 and y number, apart from the row, whose
                    // items all sit at y 0.
                    placeable.place(0, number)
                    var x = 0
                    for (item in placeables) {
                        item.place(x, 0)
                        val width = item.measuredWidth.toFloat()
                        // Each step is the item's measured width plus SpacingDefaults.itemSpacing
                        // converted to pixels with the scope's density, then rounded. For example,
                        // a 100 px item with a spacing of 8 dp at density 2 moves x by 116.
                        val step: Int? = (with(density) { SpacingDefaults.itemSpacing.toPx() } + width).roundToIntOrNull()
                        // If roundToIntOrNull yields null, x does not advance and the next item is
                        // placed at the same position.
                        x += step ?: 0
                    }
                }
                return Unit
            }
        }
    }
}
