/*
 * Returns a composable lambda rather than composing directly, so the caller decides where it runs.
 * On each composition it reads context, clipboard and URI handler from composition locals. It
 * pushes the back-press and outside-touch flags onto the hosting DialogFragment and builds one
 * shared close action. It also maps the optional discount code and the optional URL button onto
 * the shared actions content.
 */
package app.pelvifen

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessageActionButton
import com.norriria.watts.feature.dashboard.taldezo.presenation.InAppMessageDialogActionButton
import com.norriria.watts.feature.dashboard.taldezo.presenation.InAppMessageDialogActionButtonStyle
import com.norriria.watts.feature.dashboard.taldezo.presenation.InAppMessageWithActionsContent
import com.norriria.watts.feature.dashboard.taldezo.presenation.MarksInAppMessageCompanyAdAsShown
import com.norriria.watts.util.dialog.dismiss.DismissDialogFragment

/**
 * Content of the company-ad dialog fragment: the message with its disclaimer and a copyable
 * discount code; closing records the ad as shown with the host activity and dismisses the fragment,
 * and so does the ad's link button before it opens the link.
 */
fun InAppMessageCompanyAdContent(
    companyAdMessage: InAppMessage.CompanyAd,
    dismissOnBackPress: Boolean,
    isDismissOnClickOutside: Boolean,
    dismissDialogFragment: DismissDialogFragment,
): @Composable () -> Unit = {
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    val uriHandler = LocalUriHandler.current
    SideEffect {
        // SideEffect runs after every successful composition, so both flags follow the latest
        // arguments; dialog is null until the fragment has created it, and then only isCancelable
        // is applied.
        dismissDialogFragment.isCancelable = dismissOnBackPress
        dismissDialogFragment.dialog?.setCanceledOnTouchOutside(isDismissOnClickOutside)
    }
    val markAsShownAndDismiss = {
        (dismissDialogFragment.requireActivity() as? MarksInAppMessageCompanyAdAsShown)
            ?.markMessageAsShown(companyAdMessage.id.id)
        dismissDialogFragment.dismiss()
    }
    InAppMessageWithActionsContent(
        onDismissClick = markAsShownAndDismiss,
        header = companyAdMessage.title,
        body = companyAdMessage.body,
        subtitle = companyAdMessage.disclaimerText,
        actionText = companyAdMessage.discountCode,
        confirmText = null,
        onCopyText = {
            companyAdMessage.discountCode?.let { code ->
                clipboardManager.setText(AnnotatedString(code))
                // Reached only when discountCode is non-null; with a null code the copy callback
                // does nothing.
                Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
            }
        },
        actions = listOfNotNull((companyAdMessage.actionButton as? InAppMessageActionButton.InAppMessageActionButtonUrl)?.let { button ->
            InAppMessageDialogActionButton(button.buttonText, InAppMessageDialogActionButtonStyle.PROMOTION) {
                // Record and dismiss before opening the link; requireActivity throws if the
                // fragment is detached, and if the activity isn't a
                // MarksInAppMessageCompanyAdAsShown the as? cast gives null and recording is
                // skipped while dismiss still runs. A non-URL or null actionButton leaves
                // listOfNotNull empty, so no action is passed.
                markAsShownAndDismiss()
                uriHandler.openUri(button.url)
            }
        }),
    )
}
