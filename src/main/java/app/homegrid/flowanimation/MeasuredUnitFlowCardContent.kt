/*
 * Renders one flow card as a column of an optional tinted icon, a numeric value and, when enabled,
 * a label, stacked with ConstraintLayout. Content() reads only the values passed to the
 * constructor, so the card changes only when a new instance is composed.
 */
package app.homegrid.flowanimation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * The icon is drawn only when iconResId is set, and scale is the fraction of the icon's square
 * slot that it fills, 1 when null. maxLines and bold apply only to the value text.
 */
internal class MeasuredUnitFlowCardContent(
    private val scale: Float?,
    private val iconResId: Int?,
    private val tint: Color,
    private val textStyle: TextStyle,
    private val enabled: Boolean,
    private val value: Double?,
    private val label: String?,
    private val maxLines: Int,
    private val bold: Boolean,
) {

    @Composable
    internal fun Content() {
        ConstraintLayout(modifier = Modifier) {
            // All three references are created on every pass, so the value can always link to the
            // icon reference, even when no icon is placed.
            val (icon, valueRef, labelRef) = createRefs()

            if (iconResId != null) {
                Icon(
                    modifier = Modifier
                        .constrainAs(icon, SquareRatioConstraints)
                        .fillMaxSize(scale ?: 1f),
                    painter = painterResource(iconResId),
                    tint = tint,
                    contentDescription = null,
                )
            }

            // The value is centred horizontally and sits under the icon. A null value shows an
            // empty string, and any other value is shown through Double.toString, so 2.5 shows
            // "2.5".
            Text(
                modifier = Modifier
                    .constrainAs(valueRef) {
                        linkTo(parent.start, parent.end)
                        top.linkTo(icon.bottom)
                    },
                text = value?.toString().orEmpty(),
                style = textStyle,
                color = tint,
                fontWeight = if (bold) FontWeight.Bold else null,
                maxLines = maxLines,
            )

            // The label is laid out only when enabled is true. It keeps the base style but forces
            // SemiBold, and it shows an empty string when label is null.
            if (enabled) {
                Text(
                    modifier = Modifier
                        .constrainAs(labelRef) {
                            linkTo(parent.start, parent.end)
                            top.linkTo(valueRef.bottom)
                        },
                    text = label.orEmpty(),
                    style = textStyle.copy(fontWeight = FontWeight.SemiBold),
                    color = tint,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
