/*
 * Receives the outcome of an interactive MSAL sign-in and maps it onto the caller's success,
 * cancel and error lambdas. Errors are sorted by B2C error codes found in the exception message.
 * One code restarts authorization against the forgot-password authority, another is treated as a
 * cancel, and all others reach onError. The MSAL app, scope, base URL, query parameters and logger
 * all come from the AuthorizationServiceImpl that created this callback.
 */
package com.norriria.watts.core.authorization

import android.app.Activity
import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.exception.MsalException
import com.norriria.watts.injection.remotemodules.AuthorizationAuthorityUrlPath

internal class AuthInteractiveCallback(
    private val onSuccess: () -> Unit,
    private val authorizationService: AuthorizationServiceImpl,
    private val activity: Activity,
    private val onCancel: () -> Unit,
    private val onError: (MsalException) -> Unit
) : AuthenticationCallback {
    override fun onCancel() {
        authorizationService.logger.d(LOG_TAG, "OnCancel")
        onCancel.invoke()
    }

    override fun onError(exception: MsalException) {
        authorizationService.logger.e(LOG_TAG, exception)

        when {
            // The restarted request is given this same callback, so its cancel, error or success
            // also arrives here, and a reset that succeeds ends in onSuccess. Scope and ui_locales
            // match the first sign-in request.
            exception.message?.contains("AADB2C90118") == true -> {
                /* The user chose 'Forgot password'.
                   The authorization is restarted from scratch with the forgot password authority. */
                authorizationService.msalApp.acquireToken(
                    AcquireTokenParameters.Builder()
                        .withCallback(this)
                        .startAuthorizationFromActivity(activity)
                        .fromAuthority(
                            authorizationService.authBaseUrl.plus(
                                AuthorizationAuthorityUrlPath.FORGOT_PASSWORD.getConfigurationValue()
                            )
                        ) // B2C forgot password authority
                        .withScopes(listOf(authorizationService.authScope).toMutableList())
                        .withAuthorizationQueryStringParameters(authorizationService.queryParameters)
                        .build()
                )
            }

            exception.message?.contains("AADB2C90091") == true -> {
                // Thrown when the user cancels the password reset flow.
                onCancel.invoke()
            }

            else -> {
                onError.invoke(exception)
            }
        }
    }

    /**
     * The authentication result is not passed on; callers only learn that sign-in succeeded.
     */
    override fun onSuccess(authenticationResult: IAuthenticationResult) {
        onSuccess.invoke()
    }

    private companion object {
        private const val LOG_TAG = "AuthorizationServiceImpl"
    }
}
