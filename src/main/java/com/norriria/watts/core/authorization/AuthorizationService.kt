/*
 * Declares the sign-in contract: interactive sign-in, silent token retrieval, sign-out, and a
 * check that stored user details still have an MSAL account. It also defines error code constants
 * that callers can compare against.
 */
package com.norriria.watts.core.authorization

import android.app.Activity
import com.microsoft.identity.client.exception.MsalException
import com.norriria.watts.util.network.connectivity.TokenException

const val ERROR_CODE_NO_NETWORK_CONNECTION = "device_network_not_available"
const val ERROR_CODE_USER_DELETED_CACHE_NOT_CLEARED = "AADB2C99002"

interface AuthorizationService {
    fun interface OnBeforeLogoutCallback {
        fun onBeforeLogout()
    }

    @Throws(MsalException::class, TokenException::class)
    fun getAccessToken(): TokenResponse
    fun setBeforeLogoutCallback(callback: OnBeforeLogoutCallback)

    /**
     * With the default of false, the registered before-logout hook runs.
     */
    fun signOut(accessInvalidated: Boolean = false): Boolean

    fun startSignInFlow(
        activity: Activity,
        onSuccess: () -> Unit,
        onError: (MsalException) -> Unit,
        onCancel: () -> Unit
    )

    fun verifyUserValid(onUserNotFound: () -> Unit, onUserFound: () -> Unit)
}
