/*
 * Builds a TextView in a fixed font and a size given in sp that shows at most maxLines lines and
 * cuts overflow with an ending ellipsis. After the view's first layout it reports once whether
 * text was cut, and doOnLayout does not fire again for later text changes.
 */
package app.ui.compose3

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnLayout

class HtmlTextViewFactory(private val maxLines: Int, private val textSize: Float, private val onEllipsized: (Boolean) -> Unit) : (Context) -> TextView {
    override fun invoke(context: Context): TextView {
        return TextView(context).apply {
            typeface = ResourcesCompat.getFont(
                context,
                2131296260
            )
            this.maxLines = this@HtmlTextViewFactory.maxLines
            ellipsize = TextUtils.TruncateAt.END
            setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                this@HtmlTextViewFactory.textSize
            )

            // Reports whether the last visible line got ellipsized; a missing layout counts as ellipsized.
            doOnLayout {
                onEllipsized(
                    layout?.run {
                        getEllipsisCount(lineCount - 1) > 0
                    }
                        ?: true
                )
            }
        }
    }
}
