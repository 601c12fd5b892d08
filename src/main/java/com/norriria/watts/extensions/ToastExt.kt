package com.norriria.watts.extensions

import android.content.Context
import android.widget.Toast
import com.norriria.watts.R

/** Shows the failure's message as a long toast, or the generic error text when it has none. */
fun Context.handleExceptionAsToast(throwable: Throwable) {
    Toast.makeText(this, throwable.localizedMessage ?: getString(R.string.error_generic), Toast.LENGTH_LONG).show()
}
