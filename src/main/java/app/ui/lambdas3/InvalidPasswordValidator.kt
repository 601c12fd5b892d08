/*
 * Always throws an Exception; its Nothing type fits any expression.
 */
package app.ui.lambdas3

internal class InvalidPasswordValidator {
    fun validate(): Nothing {
        throw Exception("New password is not valid")
    }
}
