/*
 * Packs four unrelated callbacks into one function object: kind, set at construction, picks the
 * branch, and payload, intArg and the invoke argument are cast to the types that branch needs.
 * Kind 0 reads privacy policy rows from a SQLite connection, kind 1 fades and shifts a graphics
 * layer as a pager scrolls, kind 2 builds a styled TextView, and any other kind appends to a list
 * of groups.
 */
package app.database.lambdas

import android.content.Context
import android.os.Build
import android.widget.TextView
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.content.res.ResourcesCompat
import androidx.room.b_2
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.PrivacyPolicyTextEntity
import compat.TextViewApi26
import kotlin.math.abs
import kotlin.ranges.IntRange

class CompositeLambda(
    val payload: Any?,
    val intArg: Int,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Builds the TextView callback: the layout direction becomes payload and kind is fixed at 2.
     */
    constructor(intArg: Int, layoutDirection: LayoutDirection) : this(layoutDirection, intArg, 2)

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val locale = payload as String
            val connection = arg as SQLiteConnection
            val statement = connection.prepare("SELECT * FROM privacyPolicyText WHERE locale = ? AND policyId = ?")
            try {
                statement.bindText(1, locale)
                statement.bindLong(2, intArg.toLong())
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val localeIndex = getColumnIndexOrThrow(statement, "locale")
                val headerIndex = getColumnIndexOrThrow(statement, "header")
                val bodyIndex = getColumnIndexOrThrow(statement, "body")
                val legalAgreementIdIndex = getColumnIndexOrThrow(statement, "legalAgreementId")
                val policyIdIndex = getColumnIndexOrThrow(statement, "policyId")
                val texts = ArrayList<PrivacyPolicyTextEntity>()
                // Returns an empty list when no row matches; id and policyId are read as Long and
                // narrowed to Int.
                while (statement.step()) {
                    texts.add(
                        PrivacyPolicyTextEntity(
                            statement.getLong(idIndex).toInt(),
                            statement.getText(localeIndex),
                            statement.getText(headerIndex),
                            statement.getText(bodyIndex),
                            statement.getText(legalAgreementIdIndex),
                            statement.getLong(policyIdIndex).toInt(),
                        ),
                    )
                }
                texts
            } finally {
                // Closing in finally frees the statement even when a column lookup throws.
                statement.close()
            }
        }
        1 -> {
            val pagerState = payload as PagerState
            val scope = arg as GraphicsLayerScope
            // Opacity falls twice as fast as the page moves, and the layer slides by the offset
            // times intArg; for an offset of 0.25 and intArg 100, alpha is 0.5 and translationY is
            // 25.
            scope.alpha = if (pagerState.currentPageOffsetFraction != 0f) {
                1f - abs(pagerState.currentPageOffsetFraction) * 2
            } else {
                1f
            }
            scope.translationY = if (pagerState.currentPageOffsetFraction != 0f) {
                abs(pagerState.currentPageOffsetFraction) * intArg
            } else {
                0f
            }
            Unit
        }
        2 -> {
            val layoutDirection = payload as LayoutDirection
            val context = arg as Context

            // A TextAlign's hash code is its packed int value.
            fun isAlign(align: TextAlign) = intArg == align.hashCode()

            val view = TextView(context)
            view.typeface = ResourcesCompat.getFont(context, 2131296260)
            // The first match wins: Center, Left and Right map to center (4), view start (5) and
            // view end (6); End alone reaches text end (3); every other value, Justify included,
            // falls to text start (2).
            view.textAlignment = when {
                isAlign(TextAlign.Center) -> 4
                isAlign(TextAlign.Left) -> 5
                isAlign(TextAlign.Right) -> 6
                isAlign(TextAlign.Start) || !isAlign(TextAlign.End) -> 2
                else -> 3
            }
            // Justification is applied only on API 26 and above; below that a Justify value keeps
            // just the start alignment.
            if (isAlign(TextAlign.Justify) && Build.VERSION.SDK_INT >= 26) {
                TextViewApi26.justify(view)
            }
            view.textDirection = when (layoutDirection) {
                LayoutDirection.Ltr -> 3
                LayoutDirection.Rtl -> 4
            }
            view
        }
        else -> {
            val groups = payload as ArrayList<*>
            @Suppress("UNCHECKED_CAST")
            val indices = arg as List<Int>
            // minOf and maxOf throw on an empty list; for indices [4, 2, 7] the range is 2..7.
            val first = indices.minOf { it }
            val last = indices.maxOf { it }
            @Suppress("UNCHECKED_CAST")
            (groups[intArg] as MutableList<Any?>).add(b_2(indices, IntRange(first, last)))
            Unit
        }
    }
}
