/*
 * Validation errors of the manual meter form. Each holds a string resource, and asString resolves
 * it with the given Context.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.manual

import android.content.Context
import androidx.annotation.StringRes
import com.norriria.watts.R

/**
 * Error texts shown on the form's fields.
 */
enum class TextValidationError(@StringRes val messageRes: Int) {
    /**
     * The only error, which shows the required-field text.
     */
    ERROR_TEXT_EMPTY(R.string.onboarding_manual_meter_settings_required);

    fun asString(context: Context): String = context.getString(messageRes)
}
