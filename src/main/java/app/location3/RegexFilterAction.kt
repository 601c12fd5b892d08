package app.location3

import kotlin.text.Regex

// Regex-based input filter: forwards the input only when the regex finds no match in it
class RegexFilterAction(
    val regex: Regex,
    val onMismatch: (String) -> Unit,
    val mode: Int
) : (String) -> Unit {
    override fun invoke(input: String) {
        // Both modes filter identically.
        when (mode) {
            0 -> {
                // The search covers any substring: with "\d", "ab1" is dropped but "ab" is passed
                // on.
                if (!regex.containsMatchIn(input)) {
                    onMismatch(input)
                }
            }
            else -> {
                if (!regex.containsMatchIn(input)) {
                    onMismatch(input)
                }
            }
        }
    }
}
