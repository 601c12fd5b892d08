/*
 * A shared function value that returns null on every call, typed as String?.
 */
package app.ui.components

val nullProvider: () -> String? = { null }
