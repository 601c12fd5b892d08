package com.norriria.watts.feature.meter.presentation.addreading

import com.norriria.watts.common.errorhandler.DefaultErrorHandler

/** Shows the add-reading dialogs' errors as the app's default snackbar. */
class AddReadingErrorHandler : DefaultErrorHandler()
