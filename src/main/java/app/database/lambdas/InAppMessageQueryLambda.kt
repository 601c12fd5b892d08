/*
 * Does one of two unrelated jobs, chosen by the constructor used. Mode 0 runs an SQL query for
 * in-app company ads on the SQLiteConnection passed to invoke. Mode 1 adds type-selection rows to
 * the LazyListScope passed to invoke and returns Unit. Each constructor stores its arguments in
 * the same generic fields, and invoke casts them back according to mode, so each field only makes
 * sense in the branch that matches the mode. In mode 0 the statement is prepared, bound and
 * stepped row by row into InAppMessageCompanyAdEntity objects, and it is closed in a finally
 * block.
 */
package app.database.lambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.compose.lambdas3.LambdaSwitch
import com.norriria.watts.core.database.legacy.entity.InAppMessageCompanyAdDao_Impl
import com.norriria.watts.core.database.legacy.entity.InAppMessageCompanyAdEntity
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.inappmessage.InAppMessageActionNavigation
import com.norriria.watts.core.type.inappmessage.InAppMessageHiddenStatus
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.components.TypeSelectionItemContent
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.components.TypeSelectionItemKey
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.components.TypeSelectionItemType
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.components.TypeSelectionItemTypeLambda
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList

class InAppMessageQueryLambda : (Any?) -> Any? {
    /**
     * 0 selects the query branch and any other value selects the list branch; the constructors
     * only ever set 0 or 1.
     */
    private val mode: Int
    /**
     * Holds the SQL text in mode 0 and the item list in mode 1.
     */
    private val primary: Any
    /**
     * Holds the hidden statuses to bind in mode 0 and the current selection in mode 1.
     */
    private val values: Any?
    private val flag: Boolean
    /**
     * In mode 0 this is the parameter position after which the flag and date are bound; in mode 1
     * it is passed on to the item content.
     */
    private val offset: Int
    /**
     * Holds the cut-off Instant in mode 0 and the selection callback in mode 1.
     */
    private val secondary: Any

    @Suppress("UNUSED_PARAMETER")
    constructor(sql: String, hiddenCases: List<*>, dao: InAppMessageCompanyAdDao_Impl, paramIndex: Int, flag: Boolean, cutoff: Instant) {
        mode = 0
        primary = sql
        values = hiddenCases
        this.offset = paramIndex
        this.flag = flag
        secondary = cutoff
    }

    constructor(items: ImmutableList<*>, selection: Any?, flag: Boolean, offset: Int, onSelect: Function1<*, *>) {
        mode = 1
        primary = items
        values = selection
        this.flag = flag
        this.offset = offset
        secondary = onSelect
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        // List branch: registers items.size rows, each with a key and a content type built from
        // the list, and content that renders TypeSelectionItemContent with the stored selection,
        // flag, offset and callback.
        if (mode != 0) {
            val items = primary as ImmutableList<*>
            val onSelect = secondary as Function1<*, *>
            (p0 as LazyListScope).items(
                items.size,
                TypeSelectionItemKey(LambdaSwitch(7), items),
                TypeSelectionItemType(TypeSelectionItemTypeLambda.INSTANCE, items),
                composableLambdaInstance(-632812321, true, TypeSelectionItemContent(items, values, flag, offset, onSelect)) as Function4<LazyItemScope, Int, Composer, Int, Unit>
            )
            return Unit
        }
        val sql = primary as String
        val hiddenCases = values as List<*>
        val flagValue: Long = if (flag) 1L else 0L
        val cutOffDate = secondary as Instant
        val db = p0 as SQLiteConnection
        val statement = db.prepare(sql)
        try {
            // The hidden statuses fill the first parameters; the flag and the cut-off date follow after the offset.
            var argIndex = 1
            for (status in hiddenCases) {
                statement.bindText(argIndex, InAppMessageCompanyAdDao_Impl.hiddenStatusToString(status as InAppMessageHiddenStatus))
                argIndex++
            }
            // The same flag value fills two consecutive placeholders. For example, with offset 2
            // and two hidden statuses, the statuses go to parameters 1 and 2, the flag to 3 and 4,
            // and the date to 5.
            statement.bindLong(offset + 1, flagValue)
            statement.bindLong(offset + 2, flagValue)
            val dateIndex = offset + 3
            val instantToString: String? = InstantConverter.instantToString(cutOffDate)
            // If the converter gives a null string, the date is bound as SQL NULL instead of text.
            if (instantToString == null) {
                statement.bindNull(dateIndex)
            } else {
                statement.bindText(dateIndex, instantToString)
            }
            // Column positions are looked up once, before stepping; a missing column throws before
            // any row is read.
            val idIndex: Int = getColumnIndexOrThrow(statement, "id")
            val titleIndex: Int = getColumnIndexOrThrow(statement, "title")
            val bodyIndex: Int = getColumnIndexOrThrow(statement, "body")
            val isHidableIndex: Int = getColumnIndexOrThrow(statement, "isHidable")
            val hiddenStatusIndex: Int = getColumnIndexOrThrow(statement, "hiddenStatus")
            val imageUrlIndex: Int = getColumnIndexOrThrow(statement, "imageUrl")
            val endDateIndex: Int = getColumnIndexOrThrow(statement, "endDate")
            val disclaimerTextIndex: Int = getColumnIndexOrThrow(statement, "disclaimerText")
            val actionButtonTextIndex: Int = getColumnIndexOrThrow(statement, "actionButtonText")
            val actionButtonUrlIndex: Int = getColumnIndexOrThrow(statement, "actionButtonUrl")
            val actionButtonNavigationIndex: Int = getColumnIndexOrThrow(statement, "actionButtonNavigation")
            val discountCodeIndex: Int = getColumnIndexOrThrow(statement, "discountCode")
            val isShownIndex: Int = getColumnIndexOrThrow(statement, "isShown")
            val result = ArrayList<InAppMessageCompanyAdEntity>()
            // step moves to the next row and returns false after the last one, so an empty result
            // gives an empty list.
            while (statement.step()) {
                val id: String = statement.getText(idIndex)
                val title: String = statement.getText(titleIndex)
                val body: String = statement.getText(bodyIndex)
                // Integer columns become booleans, where any nonzero value is true.
                val isHidable: Boolean = statement.getLong(isHidableIndex).toInt() != 0
                val hiddenStatus: InAppMessageHiddenStatus = InAppMessageCompanyAdDao_Impl.stringToHiddenStatus(statement.getText(hiddenStatusIndex))
                // Nullable columns are checked with isNull before reading, so a NULL maps to null
                // rather than to text.
                val imageUrl: String? = if (statement.isNull(imageUrlIndex)) null else statement.getText(imageUrlIndex)
                val endDateText: String? = if (statement.isNull(endDateIndex)) null else statement.getText(endDateIndex)
                // endDate must convert to a non-null Instant. If it does not, the whole query
                // fails with IllegalStateException, and the finally block still closes the
                // statement.
                val endDate: Instant = InstantConverter.fromString(endDateText)
                    ?: throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                val disclaimerText: String? = if (statement.isNull(disclaimerTextIndex)) null else statement.getText(disclaimerTextIndex)
                val actionButtonText: String? = if (statement.isNull(actionButtonTextIndex)) null else statement.getText(actionButtonTextIndex)
                val actionButtonUrl: String? = if (statement.isNull(actionButtonUrlIndex)) null else statement.getText(actionButtonUrlIndex)
                val actionButtonNavigation: InAppMessageActionNavigation? = if (statement.isNull(actionButtonNavigationIndex)) null
                    else InAppMessageCompanyAdDao_Impl.stringToActionNavigation(statement.getText(actionButtonNavigationIndex))
                val discountCode: String? = if (statement.isNull(discountCodeIndex)) null else statement.getText(discountCodeIndex)
                val isShown: Boolean = statement.getLong(isShownIndex).toInt() != 0
                result.add(
                    InAppMessageCompanyAdEntity(
                        id, title, body, isHidable, hiddenStatus, imageUrl, endDate,
                        disclaimerText, actionButtonText, actionButtonUrl, actionButtonNavigation, discountCode, isShown
                    )
                )
            }
            return result
        } finally {
            // Runs both on success and on any exception thrown while binding or reading rows, so
            // the prepared statement is always released.
            statement.close()
        }
    }
}
