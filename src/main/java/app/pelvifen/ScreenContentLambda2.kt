/*
 * Packs three unrelated composable contents into one class. A numeric variant picks what invoke
 * draws, and ten generic slots carry that variant's inputs. The primary constructor is private, so
 * every instance comes from one of the three public constructors. Each of these fixes the variant
 * at 2, 1 or 0 and places its arguments into the slots in a fixed order. invoke casts each slot
 * back to the type that order implies, so a constructor and its branch must change together or a
 * cast fails during composition.
 */
package app.pelvifen

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.buttons.ButtonContentLambda
import app.clipboard.ClipboardAction
import app.compose.screens2.ScreenContentLambda
import app.compose.animation.TopBarContentLambda
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonColors
import com.norriria.watts.feature.dashboard.taldezo.presenation.InAppMessageWithActionsDialogContent
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.ConnectionState
import kotlinx.collections.immutable.PersistentList

/**
 * Composable content picked by [variant]: the in-app message dialog with actions (0),
 * the confirm/cancel button row of the confirmation dialog (1) and the scaffold of the
 * homegrid connecting screen (2). The untyped fields hold the values captured by the
 * active variant.
 */
class ScreenContentLambda2 private constructor(
    private val variant: Int,
    private val onClick: () -> Unit,
    private val firstText: String,
    private val secondText: String,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?
) : @Composable () -> Unit {

    /**
     * Connecting-screen input: onNavigate becomes onClick, and modifier, onAction, progress,
     * connectionState, onFirstAction and onSecondAction fill first through sixth in that order,
     * matching the casts in the else branch.
     */
    constructor(
        modifier: Modifier,
        onNavigate: () -> Unit,
        onAction: () -> Unit,
        progress: MutableFloatState,
        connectionState: ConnectionState,
        firstText: String,
        secondText: String,
        onFirstAction: () -> Unit,
        onSecondAction: () -> Unit
    ) : this(2, onNavigate, firstText, secondText, modifier, onAction, progress, connectionState, onFirstAction, onSecondAction)

    /**
     * Button-row input: onConfirm becomes onClick and the two texts become firstText and
     * secondText. confirmColors, contentPadding, onCancel, cancelColors, confirmContent and
     * cancelContent fill first through sixth.
     */
    constructor(
        onConfirm: () -> Unit,
        confirmColors: VelvoNexButtonColors,
        contentPadding: PaddingValues,
        onCancel: () -> Unit,
        cancelColors: VelvoNexButtonColors,
        confirmContent: (@Composable () -> Unit)?,
        confirmText: String,
        cancelContent: (@Composable () -> Unit)?,
        cancelText: String
    ) : this(1, onConfirm, confirmText, cancelText, confirmColors, contentPadding, onCancel, cancelColors, confirmContent, cancelContent)

    /**
     * Message-dialog input: title and message fill the two text fields, and primaryCta,
     * positiveActionLabel, negativeActionLabel, actions, clipboardManager and context fill first
     * through sixth.
     */
    constructor(
        primaryClick: () -> Unit,
        title: String,
        message: String,
        primaryCta: String,
        positiveActionLabel: String,
        negativeActionLabel: String,
        actions: PersistentList<Any?>,
        clipboardManager: ClipboardManager,
        context: Context
    ) : this(0, primaryClick, title, message, primaryCta, positiveActionLabel, negativeActionLabel, actions, clipboardManager, context)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // Any variant other than 0 or 1 reaches the scaffold branch, and since only the
        // constructors set it, that happens only through the connecting-screen constructor.
        when (variant) {
            0 -> {
                // The secondary click is built from the third slot, the clipboard manager in fifth
                // and the context in sixth, so a new ClipboardAction is created each time this
                // content is invoked.
                InAppMessageWithActionsDialogContent(
                    primaryClick = onClick,
                    title = firstText,
                    message = secondText,
                    primaryCta = first as String,
                    positiveActionLabel = second as String,
                    negativeActionLabel = third as String,
                    secondaryClick = ClipboardAction(third as String, fifth as ClipboardManager, 3, sixth as Context),
                    actions = fourth as PersistentList<Nothing>
                )
            }
            1 -> {
                // IntrinsicSize.Max sizes the row to its tallest child, and fillMaxHeight on each
                // button stretches both to that height. Together with each button's own 8 dp
                // padding, the outer edges and the gap between buttons both come to 16 dp.
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Max)
                        .padding(horizontal = 8.dp)
                        .padding(top = 8.dp, bottom = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Equal weights split the row width evenly between confirm and cancel, and the
                    // test tag lets UI tests find this button.
                    VelvoNexButton(
                        onClick = onClick,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .padding(8.dp)
                            .testTag("global_dialog_button_confirm"),
                        colors = first as VelvoNexButtonColors,
                        contentPadding = second as PaddingValues,
                        content = ButtonContentLambda(fifth as (@Composable () -> Unit)?, firstText, 0)
                    )

                    // The cancel button reuses the confirm button's contentPadding from the second
                    // slot; only its click handler, colors and content differ.
                    VelvoNexButton(
                        onClick = third as () -> Unit,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .padding(8.dp)
                            .testTag("global_dialog_button_cancel"),
                        colors = fourth as VelvoNexButtonColors,
                        contentPadding = second as PaddingValues,
                        content = ButtonContentLambda(sixth as (@Composable () -> Unit)?, secondText, 1)
                    )
                }
            }
            else -> {
                // onClick and the second slot go to the top bar, while progress, connection state,
                // both texts and the two remaining actions are forwarded to the screen body.
                VelvoNexScaffold(
                    modifier = first as Modifier,
                    topBar = TopBarContentLambda(onClick, second as () -> Unit, 27),
                    content = ScreenContentLambda(
                        third as MutableFloatState,
                        fourth as ConnectionState,
                        firstText,
                        secondText,
                        fifth as () -> Unit,
                        sixth as () -> Unit
                    )
                )
            }
        }
    }
}
