/*
 * Implements sign-in with an MSAL multiple-account client, using B2C authorities built from
 * authBaseUrl plus a configured path. Interactive sign-in runs through AuthInteractiveCallback,
 * which reads this class's internal fields. Silent token retrieval uses the last MSAL account and
 * picks a sign-in or forgot-password authority from its claims. Sign-out wipes the database,
 * cookies, stored user, diagnostics data and MSAL accounts. The MSAL client is created on first
 * use, token reads are serialized by a lock, and signOut is synchronized.
 */
package com.norriria.watts.core.authorization

import android.app.Activity
import android.webkit.CookieManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.AcquireTokenSilentParameters
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.AuthorizationException
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.injection.remotemodules.AuthorizationAuthorityUrlPath
import com.norriria.watts.util.locale.LocaleUtils
import com.norriria.watts.util.network.connectivity.TokenException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.AbstractMap
import java.util.Date
import java.util.Locale
import java.util.MissingResourceException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal class AuthorizationServiceImpl constructor(
    private val msalAppFactory: ApplicationFactory,
    internal val logger: Logger,
    internal val wattsDatabase: WattsDatabase,
    private val secureStorage: SecureStorage,
    internal val authScope: String,
    internal val authBaseUrl: String
) : AuthorizationService {

    /**
     * Stays null until setBeforeLogoutCallback is called; while null, signOut skips the hook.
     */
    private var beforeLogoutCallback: AuthorizationService.OnBeforeLogoutCallback? = null
    /**
     * The factory runs only on first access, so constructing the service does not build the MSAL
     * client.
     */
    val msalApp: IMultipleAccountPublicClientApplication by lazy { msalAppFactory.create() }
    private val accessLock = ReentrantLock()
    /**
     * Recomputed on every read, so a change to the default locale reaches the next sign-in
     * request. The value is the three-letter ISO language code; English, for example, gives eng.
     */
    internal val queryParameters: List<AbstractMap.SimpleEntry<String, String>>
        get() {
            val uiLocale = try {
                Locale.getDefault().isO3Language
            } catch (ex: MissingResourceException) {
                // isO3Language throws when the locale has no three-letter code. The failure is
                // logged with the display names of the app default, the current default and every
                // available locale, and then the app default's code is used instead.
                val describeLocale: (Locale) -> String = Locale::getDisplayLanguage
                logger.e(
                    LOG_TAG,
                    "|${describeLocale(LocaleUtils.APP_DEFAULT_LOCALE)}| " +
                            "Default: [${describeLocale(Locale.getDefault())}], " +
                            "Available: [${Locale.getAvailableLocales()
                                .joinToString(transform = describeLocale)}]",
                    ex
                )
                LocaleUtils.APP_DEFAULT_LOCALE.isO3Language
            }
            return listOf(AbstractMap.SimpleEntry("ui_locales", uiLocale))
        }

    private fun getAuthorityUrl(account: IAccount): String {
        // Claims that name the policy the account signed in with:
        // "tfp" - Trust framework policy (custom policy).
        // "acr" - Authentication context class reference (user flow).
        val clientInfo = account.claims

        // acr is checked before tfp, so an acr claim with any other value gives false even when
        // tfp names the migration policy. For example, claims holding only tfp set to another
        // policy give false. Claims with neither key, or no claims at all, give null after
        // logging.
        val isJitMigrationPolicy = when {
                clientInfo != null -> {
                    when {
                        clientInfo["acr"] == "b2c_1a_jitmigraion_signup_signin" -> true
                        clientInfo.containsKey("acr") -> false
                        clientInfo["tfp"] == "b2c_1a_jitmigraion_signup_signin" -> true
                        clientInfo.containsKey("tfp") -> false
                        else -> {
                            logger.e(
                                LOG_TAG,
                                Exception(
                                    "Authority key not found, " +
                                            "will be using sign in authority"
                                )
                            )
                            null
                        }
                    }
                }
                else -> {
                    logger.e(LOG_TAG, Exception("TokenClaims not found, will be using sign in authority"))
                    null
                }
            }

        // An unknown policy falls back to the sign-in authority, the same as the migration policy;
        // any other named policy gets the forgot-password path.
        val authorityIdentifier: String = when (isJitMigrationPolicy) {
            null, true -> {
                AuthorizationAuthorityUrlPath.SIGN_IN.getConfigurationValue()
            }
            false -> {
                AuthorizationAuthorityUrlPath.FORGOT_PASSWORD.getConfigurationValue()
            }
        }

        return authBaseUrl.plus(authorityIdentifier)
    }

    @Throws(MsalException::class, TokenException::class)
    override fun getAccessToken(): TokenResponse {
        // The lock is held for the whole method, including the blocking silent acquisition, so
        // concurrent callers take turns.
        accessLock.withLock {
            // Uses the last account in MSAL's list; a null list and an empty list both raise
            // TokenException.
            val currentUser: IAccount = msalApp.accounts
                ?.ifEmpty { throw TokenException("No accounts found") }
                ?.last()
                ?: throw TokenException("No accounts found")

            val authority = getAuthorityUrl(currentUser)
            val now = Date()
            // This overload returns the result directly, so it blocks the calling thread and
            // throws MsalException on failure.
            val result = msalApp.acquireTokenSilent(
                AcquireTokenSilentParameters.Builder()
                    .fromAuthority(authority)
                    .withScopes(listOf(authScope))
                    .forAccount(currentUser)
                    .build()
            )
            // An already expired token is only logged; it is still returned to the caller.
            if (result.expiresOn.before(now)) {
                val ex = AuthorizationException(
                    "MSAL returned expired token. Expires: ${result.expiresOn}, now: $now"
                )
                logger.e(LOG_TAG, ex)
            }
            // expiresOn is in epoch milliseconds.
            return TokenResponse(
                accessToken = result.accessToken,
                tokenType = result.authenticationScheme,
                expiresOn = result.expiresOn.time
            )
        }
    }

    override fun setBeforeLogoutCallback(callback: AuthorizationService.OnBeforeLogoutCallback) {
        this.beforeLogoutCallback = callback
    }

    /**
     * Signs out of the MSAL auth service and removes tokens
     *
     * @param accessInvalidated if access token was invalidated
     * @return whether user details were stored before signing out
     */
    @Synchronized
    override fun signOut(accessInvalidated: Boolean): Boolean {
        // Database clearing runs in the background and may still be running when signOut returns.
        GlobalScope.launch {
            wattsDatabase.clearAllTables()
        }

        // The hook runs before user details and accounts are removed, so it can still see them.
        if (!accessInvalidated) {
            beforeLogoutCallback?.onBeforeLogout()
        }

        // This is read before removeUser below, so the return value reflects storage as it was
        // before sign-out.
        val hadUserDetails = secureStorage.getUserDetails() != null

        CookieManager
            .getInstance()
            .removeAllCookies(null)

        secureStorage.removeUser()
        secureStorage.removeDiagnosticsData()

        try {
            // Accounts are copied to a set so each is removed once. A failed removal is logged and
            // the loop moves on. Any exception is logged and swallowed, so signOut still returns
            // normally.
            msalApp
                .accounts
                ?.toSet()
                ?.forEach { account ->
                    val removeResult = msalApp.removeAccount(account)
                    if (!removeResult) {
                        logger.w(LOG_TAG, "Failed to remove account [${account.id}]")
                    }
                }
        } catch (ex: MsalException) {
            logger.e(LOG_TAG, ex)
        } catch (ex: Exception) {
            logger.e(LOG_TAG, ex)
        }

        return hadUserDetails
    }

    /**
     * The callback gets this service and the activity so that a forgot-password error can restart
     * authorization from the same activity.
     */
    override fun startSignInFlow(
        activity: Activity,
        onSuccess: () -> Unit,
        onError: (MsalException) -> Unit,
        onCancel: () -> Unit
    ) {
        // Zoom is disabled in the sign-in WebView.
        msalApp.configuration.setWebViewZoomEnabled(false)

        msalApp.acquireToken(
            AcquireTokenParameters.Builder()
                .startAuthorizationFromActivity(activity)
                .withScopes(listOf(authScope).toMutableList())
                .withCallback(
                    AuthInteractiveCallback(
                        onSuccess = onSuccess,
                        onCancel = onCancel,
                        onError = onError,
                        authorizationService = this,
                        activity = activity
                    )
                ).withAuthorizationQueryStringParameters(queryParameters)
                .build()
        )
    }

    /**
     * Exactly one of the two callbacks is called, synchronously on the calling thread.
     */
    override fun verifyUserValid(onUserNotFound: () -> Unit, onUserFound: () -> Unit) {
        val localLogger = logger

        // If user details are not (yet) present in local storage, it is considered "invalid" per this function
        if (secureStorage.getUserDetails() == null) {
            onUserNotFound()
            return
        }

        // A null or empty account list signs out first, which also runs the before-logout hook
        // because accessInvalidated defaults to false. An exception while reading accounts reports
        // not found without signing out.
        try {
            val accounts = msalApp.accounts
            if (accounts.isNullOrEmpty()) {
                localLogger.e(LOG_TAG, Exception("accounts not found. Initiating sign out"))
                this.signOut()
                onUserNotFound()
                return
            }
        } catch (ex: Exception) {
            localLogger.e(LOG_TAG, ex)
            onUserNotFound()
            return
        }

        // Crashlytics reports are tagged with the stored user id, or with a fixed placeholder if
        // the details are gone by this second read.
        FirebaseCrashlytics.getInstance().setUserId(
            secureStorage.getUserDetails()?.userId ?: "User ID not found"
        )

        onUserFound()
    }

    private companion object {
        private const val LOG_TAG = "AuthorizationServiceImpl"
    }
}
