package app.navigation2

import androidx.navigation.NavDeepLink

class ArgumentNameFilter(
    private val deepLink: NavDeepLink,
    // Tells the call sites apart; every mode filters the same way.
    private val mode: Int
) : (String) -> Boolean {
    /**
     * Passes only keys that are not argument names of this deep link.
     */
    override fun invoke(key: String): Boolean {
        return !deepLink.argumentsNames.contains(key)
    }
}
