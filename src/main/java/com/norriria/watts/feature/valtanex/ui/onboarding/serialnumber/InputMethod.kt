/*
 * Enum with two choices, Scan or Manual, and no data or behavior.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.serialnumber

enum class InputMethod {
    Scan,
    Manual
}
