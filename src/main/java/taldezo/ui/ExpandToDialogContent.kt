/*
 * Renders the current message from messageState as a dialog, or nothing while the state is null.
 * The message's actionButton is tested against the URL type and the in-app navigation type, and
 * each match adds one styled button to a list that is frozen into a persistent list for the
 * dialog. Click handlers are remembered objects built from onDismiss, plus dialogOpen for URL
 * buttons and onNavigate for navigation buttons. The two variant branches run the same code and
 * differ only in the tag numbers passed to those handlers.
 */
package taldezo.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.window.DialogProperties
import homegrid.inverter.PairedInvokeAction
import com.norriria.watts.core.type.inappmessage.InAppMessageActionNavigation
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessageActionButton
import com.norriria.watts.feature.dashboard.taldezo.presenation.InAppMessageDialogActionButton
import com.norriria.watts.feature.dashboard.taldezo.presenation.InAppMessageDialogActionButtonStyle
import com.norriria.watts.feature.dashboard.taldezo.presenation.InAppMessageWithActionsDialog
import kotlinx.collections.immutable.toPersistentList

// AnimatedVisibility content showing the active in-app message as a dialog with its action buttons.
private class ExpandToDialogContent(
    private val messageState: MutableState<InAppMessage?>,
    private val onDismiss: () -> Unit,
    private val dialogOpen: MutableState<Boolean>,
    private val onNavigate: () -> Unit,
    private val variant: Int,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    /**
     * Reads messageState.value during composition, so setting it to another message or to null
     * recomposes this content and swaps or removes the dialog.
     */
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Variant 0 passes tags 0 and 1 to the URL and navigation handlers, and any other variant
        // passes 1 and 2, with everything else equal, so a change to one branch must be mirrored
        // in the other.
        when (variant) {
            0 -> {
                val activeMessage = messageState.value
                if (activeMessage != null) {
                    val title = activeMessage.title
                    val body = activeMessage.body
                    val imageUrl = activeMessage.imageUrl
                    // Only CompanyAd messages carry a disclaimer; for every other message type the
                    // safe cast yields null and no disclaimer is passed.
                    val disclaimerText = (activeMessage as? InAppMessage.CompanyAd)?.disclaimerText
                    // Built fresh on each composition and filled in a fixed order: a URL button
                    // first, then a navigation button.
                    val actions = ArrayList<InAppMessageDialogActionButton>()
                    // A null actionButton, or one of another type, makes this cast null, so no URL
                    // button is added.
                    val urlAction = activeMessage.actionButton as?
                            InAppMessageActionButton.InAppMessageActionButtonUrl
                    val onUrlClick = onDismiss
                    if (urlAction != null) {
                        val buttonText = urlAction.buttonText
                        val style = InAppMessageDialogActionButtonStyle.PROMOTION
                        // Keyed on the dismiss callback and the URL action, so the same handler
                        // instance is reused across recompositions until either changes;
                        // dialogOpen and the tag are captured only when it is first created.
                        val urlClick = remember(onUrlClick, urlAction) {
                            InAppMessageUrlClick(onUrlClick, urlAction, dialogOpen, 0)
                        }
                        actions.add(
                            InAppMessageDialogActionButton(
                                buttonText,
                                style,
                                urlClick
                            )
                        )
                    }
                    // The same actionButton is checked again for the navigation type; if it
                    // matches neither type, the dialog receives an empty button list.
                    val inAppAction = activeMessage.actionButton as?
                            InAppMessageActionButton.InAppMessageActionButtonInAppNavigation
                    val onNavigateClick = onDismiss
                    val onNavigateTo = onNavigate
                    if (inAppAction != null) {
                        val inAppNavigation = inAppAction.inAppNavigation
                        // Only the two consent-expiry navigation values produce a
                        // NAVIGATION_IN_APP button, whose handler combines onDismiss with
                        // onNavigate.
                        when (inAppNavigation) {
                            InAppMessageActionNavigation.ENERGINET_CONSENT_EXPIRING,
                            InAppMessageActionNavigation.ENERGINET_CONSENT_EXPIRED -> {
                                val navigationButtonText = inAppAction.buttonText
                                val navigationStyle = InAppMessageDialogActionButtonStyle.NAVIGATION_IN_APP
                                // Remembered on both callbacks so the handler stays the same
                                // object while they are unchanged; its tag is fixed at creation.
                                val navigationClick = remember(onNavigateClick, onNavigateTo) {
                                    PairedInvokeAction(onNavigateClick, onNavigateTo, 1)
                                }
                                actions.add(
                                    InAppMessageDialogActionButton(
                                        navigationButtonText,
                                        navigationStyle,
                                        navigationClick
                                    )
                                )
                            }
                        }
                    }
                    // Converted to a persistent list so the dialog receives an immutable
                    // collection rather than the mutable builder.
                    val immutableActions = actions.toPersistentList()
                    // In Compose's positional order these are dismissOnBackPress and
                    // dismissOnClickOutside, both false, so back presses and taps outside the
                    // dialog do not dismiss it.
                    val dialogProperties = DialogProperties(false, false)
                    // onDismiss serves as the dismiss request and is also inside both button
                    // handlers. discountCode is an exhaustive when over InAppMessage: CompanyAd
                    // supplies its code, while GenericWarning and HeatingOperationalStatus give
                    // null. Adding a new message subtype fails compilation here until it is
                    // handled.
                    InAppMessageWithActionsDialog(
                        onDismissRequest = onDismiss,
                        title = title,
                        text = body,
                        disclaimerText = disclaimerText,
                        imageUrl = imageUrl,
                        discountCode = when (activeMessage) {
                            is InAppMessage.CompanyAd -> activeMessage.discountCode
                            is InAppMessage.GenericWarning,
                            is InAppMessage.HeatingOperationalStatus -> null
                        },
                        buttons = immutableActions,
                        properties = dialogProperties,
                    )
                }
            }

            else -> {
                // Same construction as the variant 0 branch; only the handler tags below differ.
                val activeMessage = messageState.value
                if (activeMessage != null) {
                    val title = activeMessage.title
                    val body = activeMessage.body
                    val imageUrl = activeMessage.imageUrl
                    val disclaimerText = (activeMessage as? InAppMessage.CompanyAd)?.disclaimerText
                    val actions = ArrayList<InAppMessageDialogActionButton>()
                    val urlAction = activeMessage.actionButton as?
                            InAppMessageActionButton.InAppMessageActionButtonUrl
                    val onUrlClick = onDismiss
                    if (urlAction != null) {
                        val buttonText = urlAction.buttonText
                        val style = InAppMessageDialogActionButtonStyle.PROMOTION
                        val urlClick = remember(onUrlClick, urlAction) {
                            // Tag 1 here, versus 0 in the other branch.
                            InAppMessageUrlClick(onUrlClick, urlAction, dialogOpen, 1)
                        }
                        actions.add(
                            InAppMessageDialogActionButton(
                                buttonText,
                                style,
                                urlClick
                            )
                        )
                    }
                    val inAppAction = activeMessage.actionButton as?
                            InAppMessageActionButton.InAppMessageActionButtonInAppNavigation
                    val onNavigateClick = onDismiss
                    val onNavigateTo = onNavigate
                    if (inAppAction != null) {
                        val inAppNavigation = inAppAction.inAppNavigation
                        when (inAppNavigation) {
                            InAppMessageActionNavigation.ENERGINET_CONSENT_EXPIRING,
                            InAppMessageActionNavigation.ENERGINET_CONSENT_EXPIRED -> {
                                val navigationButtonText = inAppAction.buttonText
                                val navigationStyle = InAppMessageDialogActionButtonStyle.NAVIGATION_IN_APP
                                val navigationClick = remember(onNavigateClick, onNavigateTo) {
                                    // Tag 2 here, versus 1 in the other branch.
                                    PairedInvokeAction(onNavigateClick, onNavigateTo, 2)
                                }
                                actions.add(
                                    InAppMessageDialogActionButton(
                                        navigationButtonText,
                                        navigationStyle,
                                        navigationClick
                                    )
                                )
                            }
                        }
                    }
                    val immutableActions = actions.toPersistentList()
                    // Same gesture settings as the other branch: back presses and outside taps do
                    // not dismiss the dialog.
                    val dialogProperties = DialogProperties(false, false)
                    InAppMessageWithActionsDialog(
                        onDismissRequest = onDismiss,
                        title = title,
                        text = body,
                        disclaimerText = disclaimerText,
                        imageUrl = imageUrl,
                        discountCode = when (activeMessage) {
                            is InAppMessage.CompanyAd -> activeMessage.discountCode
                            is InAppMessage.GenericWarning,
                            is InAppMessage.HeatingOperationalStatus -> null
                        },
                        buttons = immutableActions,
                        properties = dialogProperties,
                    )
                }
            }
        }
    }
}
