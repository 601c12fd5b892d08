/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.norriria.watts.feature.notification.presentation.edit

class EditNotificationViewModelKt
