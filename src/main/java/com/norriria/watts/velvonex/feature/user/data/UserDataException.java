/*
 * Checked exception with a message and an optional cause, so callers must catch or declare it.
 */
package com.norriria.watts.velvonex.feature.user.data;

public final class UserDataException extends Exception {
    public UserDataException(String message) {
        super(message);
    }

    public UserDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
