package com.norriria.watts.core.ui

/** Fixed texts of screens that show them without string resources. */
object VelvoNexStrings {
    object Profile {
        const val NAME_HEADER = "Name"
        const val FIRST_NAME_LABEL = "First name"
        const val FIRST_NAME_ERROR = "Enter your first name"
        const val LAST_NAME_LABEL = "Last name"
        const val LAST_NAME_ERROR = "Enter your last name"
    }
}
