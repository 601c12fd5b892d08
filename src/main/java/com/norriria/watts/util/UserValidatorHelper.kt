/*
 * Checks an email format and separate password rules as boolean predicates that callers combine
 * themselves. Each call builds a new Regex.
 */
package com.norriria.watts.util

import kotlin.text.Regex

class UserValidatorHelper {
    fun emailIsCorrect(email: String) = Regex(
        "^[A-Z0-9a-z]([A-Z0-9a-z._%+\\-]{0,62}[A-Z0-9a-z])?@(([a-zA-Z0-9]([a-zA-Z0-9\\-]{0,200}[a-zA-Z0-9])?)(\\.[a-zA-Z][a-zA-Z0-9]{1,7}){1,5}|(?:[0-9]{1,3}\\.){3}[0-9]{1,3})\$"
    ).matches(email)

    /**
     * Counts UTF-16 chars and the range is inclusive, so 8 and 64 pass while 7 and 65 fail.
     */
    fun passwordLengthWithinBounds(password: String) = password.length in 8..64
    fun passwordHasUpperLetter(password: String) = Regex(".*[A-Z].*").containsMatchIn(password)
    fun passwordHasLowerLetter(password: String) = Regex(".*[a-z].*").containsMatchIn(password)
    fun passwordHasNumber(password: String) = Regex(".*[0-9].*").containsMatchIn(password)
    fun passwordHasSpecialCharacter(password: String) =
        Regex(".*[@#\$%^&*\\-_+=\\[\\]{}|:',.?/`~\"();!\\\\].*").containsMatchIn(password)

    /**
     * The pattern is anchored at both ends, so a single character outside the allowed set fails
     * the whole password, and an empty password fails too.
     */
    fun passwordContainsNoForbiddenCharacters(password: String) =
        Regex("^[A-Za-z0-9@#\$%^&*\\-_+=\\[\\]{}|:',.?/`~\"();!\\\\]+\$").containsMatchIn(password)

}
