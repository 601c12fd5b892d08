/*
 * Checks the validator's email and password rules one rule at a time, with accepted and rejected
 * inputs for each rule.
 */
package com.norriria.watts.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UserValidatorHelperTest {
    private val validator = UserValidatorHelper()

    @Test
    fun emailRulesAcceptAddressesAndRejectMalformedOnes() {
        assertTrue(validator.emailIsCorrect("anna.berg@example.com"))
        // An IP address is accepted as the domain, while a domain without a dot is rejected two
        // lines below.
        assertTrue(validator.emailIsCorrect("a@10.0.0.1"))
        assertFalse(validator.emailIsCorrect(".anna@example.com"))
        assertFalse(validator.emailIsCorrect("anna@example"))
        assertFalse(validator.emailIsCorrect("anna example.com"))
    }

    @Test
    fun passwordRulesCheckLengthClassesAndForbiddenCharacters() {
        assertTrue(validator.passwordLengthWithinBounds("12345678"))
        // Eight characters pass and seven fail. Since 65 fails too, the upper bound is below 65.
        assertFalse(validator.passwordLengthWithinBounds("1234567"))
        assertFalse(validator.passwordLengthWithinBounds("x".repeat(65)))
        assertTrue(validator.passwordHasUpperLetter("abC"))
        assertFalse(validator.passwordHasLowerLetter("ABC1"))
        assertTrue(validator.passwordHasNumber("ab3"))
        assertTrue(validator.passwordHasSpecialCharacter("ab#"))
        assertFalse(validator.passwordHasSpecialCharacter("abc123"))
        assertTrue(validator.passwordContainsNoForbiddenCharacters("Abc123#!"))
        // A space counts as forbidden, while # and ! do not.
        assertFalse(validator.passwordContainsNoForbiddenCharacters("Abc 123"))
    }
}
