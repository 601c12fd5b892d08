package com.norriria.watts.feature.meter.presentation.editdevice.editdeviceplan

/**
 * Represents the different types of errors that can occur while adding or editing an agreement
 */
enum class ErrorType {
    USER_NOT_ENTERED_PLAN_NAME,
    /**
     * The plan name is longer than a plan name may be; the add-or-edit screen marks its name field.
     */
    PLAN_NAME_LENGTH,
    USER_NOT_ENTERED_DATE,
    USER_DATE_CONFLICT,
    USER_NOT_PICKED_PLAN_TYPE,
    USER_NOT_ENTERED_OR_ENTERED_INVALID_PRICE,
    TYPE_AND_DATE_UNSUPPORTED,
    /**
     * Fallback for any error that is not one of the input cases above.
     */
    UNKNOWN,
}
