/*
 * Holds the integer codes for authentication providers: local account, Facebook or none. They are
 * plain Int constants, not an enum.
 */
package com.norriria.watts.feature.authentication.data.local

object AuthenticationProvider {
    const val LOCAL_ACCOUNT = 0
    const val FACEBOOK = 1
    const val NONE = 2
}
