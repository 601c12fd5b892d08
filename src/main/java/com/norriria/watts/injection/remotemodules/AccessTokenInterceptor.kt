/*
 * Adds a bearer token to calls bound for baseUrl's host and turns token-acquisition failures into
 * NoConnectivityException or TokenException. intercept runs on every call and fetches a token
 * synchronously from authorizationService before the request proceeds. authenticate runs only when
 * OkHttp gets an auth challenge, and it fetches the token again for the retry. Most failures go
 * through signOutAndNavigateToAuth. That method cancels all synchronisation work and opens the
 * auth screen only when signOut reports success.
 */
package com.norriria.watts.injection.remotemodules

import com.microsoft.identity.client.exception.MsalClientException
import com.microsoft.identity.client.exception.MsalUiRequiredException
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.authorization.AuthorizationService
import com.norriria.watts.core.synchronisations.Synchronisations
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.util.network.connectivity.NoConnectivityException
import com.norriria.watts.util.network.connectivity.TokenException
import java.net.URI
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Adds a bearer token to requests bound for the host of baseUrl. As an Authenticator it also
 * retries that host's auth challenges with a freshly fetched token.
 */
class AccessTokenInterceptor(
    private val logger: Logger,
    private val authorizationService: AuthorizationService,
    private val application: WattsApplication,
    private val synchronisations: Synchronisations,
    private val baseUrl: String,
) : Interceptor, Authenticator {

    // MSAL client error codes that are reported as missing connectivity
    private val noConnectivityErrorCodes by lazy {
        // An MsalClientException whose errorCode is in this list becomes NoConnectivityException,
        // and the user stays signed in.
        arrayOf(
            "1202",
            "1203",
            "1208",
            "1209",
            "1211",
            "1212",
            "1213",
            "1002",
            "1221",
            "1230",
        )
    }

    // MSAL client error codes that require signing the user out
    private val signOutErrorCodes by lazy {
        // This is the only MsalClientException code that signs the user out. Other unlisted codes
        // just log and throw TokenException.
        arrayOf(
            "1223"
        )
    }

    /**
     * Returning null tells OkHttp to stop retrying and hand the challenge response back to the
     * caller. That happens for other hosts and whenever fetching the token throws.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        logger.w(TAG, "Facing authentication challenge for [${route?.address?.url}]")
        if (response.request.url.host != URI(baseUrl).host) return null
        return try {
            val accessToken = authorizationService.getAccessToken().accessToken
            // The old Authorization header is removed first, so the retried request carries one
            // token instead of both the stale and the fresh one.
            response.request
                .newBuilder()
                .removeHeader("Authorization")
                .addHeader("Authorization", String.format("bearer %s", accessToken))
                .build()
        } catch (e: Exception) {
            logger.e(TAG, Exception("Unable to satisfy authentication challenge for [${route?.address?.url}]", e))
            null
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        logger.d(TAG, "Calling ${chain.request().url}")
        logger.d(TAG, "The app is in foreground: ${application.appInForeground}")

        // For any other host accessToken stays null and the request goes out without an
        // Authorization header.
        val accessToken = if (chain.request().url.host == URI(baseUrl).host) {
            try {
                authorizationService.getAccessToken().accessToken
            } catch (e: MsalUiRequiredException) {
                logger.w(TAG, "Acquiring access token: MsalUiRequiredException code=${e.errorCode}")
                signOutAndNavigateToAuth()
                throw TokenException(e)
            } catch (e: MsalClientException) {
                logger.w(TAG, "Acquiring access token: MsalClientException with ${e.errorCode}")
                when (e.errorCode) {
                    in noConnectivityErrorCodes -> {
                        throw NoConnectivityException()
                    }
                    in signOutErrorCodes -> {
                        signOutAndNavigateToAuth()
                        logger.e(TAG, e)
                        throw TokenException(e)
                    }
                    else -> {
                        logger.e(TAG, e)
                        throw TokenException(e)
                    }
                }
            } catch (e: TokenException) {
                signOutAndNavigateToAuth()
                logger.e(TAG, e)
                throw e
            } catch (e: Exception) {
                signOutAndNavigateToAuth()
                logger.e(TAG, e)
                throw TokenException(e)
            }
        } else {
            null
        }

        val authenticatedRequest = chain.request()
            .newBuilder()

        accessToken?.let {
            authenticatedRequest.addHeader(
                "Authorization",
                String.format("bearer %s", accessToken),
            )
        }

        return chain.proceed(authenticatedRequest.build())
    }

    private fun signOutAndNavigateToAuth() {
        // If signOut returns false, no work is cancelled and no navigation happens, but the caller
        // still gets the exception.
        if (authorizationService.signOut(true)) {
            synchronisations.cancelAllWork()
            application.navigateToAuthScreen()
        }
    }

    companion object {
        private const val TAG = "AccessTokenInterceptor"
    }
}
