package com.norriria.watts.extensions

import android.content.Context
import android.widget.Toast
import com.norriria.watts.common.errormessage.generalErrorMessageMapper

/** Shows the user-facing message for throwable as a short toast. */
fun Context.handleExceptionAsToast(throwable: Throwable) {
    Toast.makeText(this, generalErrorMessageMapper(throwable, context = this), Toast.LENGTH_SHORT).show()
}
