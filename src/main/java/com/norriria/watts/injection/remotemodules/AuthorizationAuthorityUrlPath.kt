/*
 * Maps each authorization flow to a path segment, which getConfigurationValue returns as stored.
 */
package com.norriria.watts.injection.remotemodules

enum class AuthorizationAuthorityUrlPath(@JvmField val path: String) {
    SIGN_IN("/B2C_1A_JITMigraion_signup_signin/"),
    FORGOT_PASSWORD("/B2C_1A_JITMigraion_PasswordReset/");

    /**
     * Returns the path unchanged, keeping its leading and trailing slashes.
     */
    fun getConfigurationValue(): String {
        return path
    }
}
