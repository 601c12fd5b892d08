/*
 * Connection step outcomes: success, failure holding retryAfterSecs, or binding result flagged
 * authenticated or not.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.wifiguidance

sealed class Connection {
    object CheckSuccess : Connection()
    class CheckFailure(val retryAfterSecs: Int) : Connection()
    class BindingResult(val authenticated: Boolean) : Connection()
}
