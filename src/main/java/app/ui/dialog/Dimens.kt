package app.ui.dialog

import androidx.compose.ui.unit.dp

object Dimens {
    val defaultPadding = 12.dp
}
