/*
 * Compose dialog that shows a close button, an image, an optional title and HTML-formatted text in
 * a scrollable column. One dismiss action is shared by the system dismiss request and the close
 * button: it sets the caller's state to false and then runs the optional extra callback. The
 * dialog does not read state itself and is shown whenever it is composed, so the caller decides
 * visibility by composing it only while state.value is true. HtmlText wraps a platform TextView,
 * because the content is parsed as HTML.
 */
package com.norriria.watts.component.dialogs

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.core.text.HtmlCompat
import com.norriria.watts.R
import com.norriria.watts.core.ui.theme.WattsAppTheme

@Composable
fun HtmlText(html: String, modifier: Modifier = Modifier) {
    // The TextView is created once by factory; update runs again on recomposition with a new html
    // string and re-parses it in compact mode, which uses single line breaks between block
    // elements.
    AndroidView(
        factory = { context -> TextView(context) },
        modifier = modifier,
        update = { it.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT) }
    )
}

@Composable
fun WattsStandardInformationDialog(
    state: MutableState<Boolean>,
    title: String?,
    content: String,
    @DrawableRes image: Int = R.drawable.energy_and_environment,
    onDismissRequest: (() -> Unit)? = null // This allow having additional logic after the dialog is dismissed
) {
    val scrollState = rememberScrollState()
    // Remembered on state and onDismissRequest so the same lambda is reused until either changes.
    val dismissDialog = remember<() -> Unit>(state, onDismissRequest) {
        {
            // State is cleared before the extra callback runs, so the callback already sees the
            // dialog marked as closed.
            state.value = false
            onDismissRequest?.invoke()
        }
    }
    // Tapping outside or pressing back goes through the same dismissDialog as the close button.
    Dialog(onDismissRequest = dismissDialog) {
        Surface(shape = MaterialTheme.shapes.large) {
            // The column scrolls so that long content still fits inside the dialog's height.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Aligned to the end while the other children stay centred horizontally.
                IconButton(onClick = dismissDialog, modifier = Modifier.align(Alignment.End)) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
                Image(painter = painterResource(id = image), contentDescription = null)
                // With a null title no Text is added, so the image is followed directly by the
                // content.
                if (title != null) {
                    Text(text = title, style = MaterialTheme.typography.titleLarge)
                }
                HtmlText(html = content)
            }
        }
    }
}

/**
 * Previews cover the dialog with a title and without one; the second also swaps in a different
 * image.
 */
@Preview
@Composable
fun WattsStandardInformationDialogPreview_witTitle() {
    // The state starts as false, but the preview still renders the dialog because the dialog never
    // reads the state.
    val shouldShowIntroDialog = remember { mutableStateOf(false) }
    WattsAppTheme {
        WattsStandardInformationDialog(
            state = shouldShowIntroDialog,
            title = stringResource(id = R.string.month_comparison_header),
            content = stringResource(id = R.string.month_comparison_description)
        )
    }
}

@Preview
@Composable
fun WattsStandardInformationDialogPreview_withoutTitle() {
    val shouldShowIntroDialog = remember { mutableStateOf(false) }
    WattsAppTheme {
        WattsStandardInformationDialog(
            state = shouldShowIntroDialog,
            title = null,
            content = stringResource(id = R.string.month_comparison_description),
            image = R.drawable.vacation
        )
    }
}
