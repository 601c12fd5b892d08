// Stand-in for the Azure B2C sign-in service behind MSAL: signs in one fixed test account locally.
package com.norriria.watts.stubs.signin

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.AcquireTokenSilentParameters
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.PoPAuthenticationScheme
import com.microsoft.identity.client.PublicClientApplicationConfiguration
import com.microsoft.identity.client.SilentAuthenticationCallback
import com.microsoft.identity.client.claims.ClaimsRequest
import com.microsoft.identity.client.exception.MsalClientException
import com.microsoft.identity.client.exception.MsalException
import com.microsoft.identity.client.exception.MsalServiceException
import com.microsoft.identity.client.exception.MsalUiRequiredException
import com.microsoft.identity.common.java.ui.PreferredAuthMethod
import java.util.Date
import java.util.UUID

/**
 * Chosen by the system property `watts.signin.standin=true`. Settings (system properties):
 * `watts.signin.standin.user` (username), `watts.signin.standin.token` (the access token it issues),
 * `watts.signin.standin.forgotPassword=true` (the first interactive sign-in answers AADB2C90118,
 * so the app restarts it with the password-reset policy), `watts.signin.standin.expired=true` (the account stays,
 * but its session has expired: silent tokens are refused as MSAL refuses an expired refresh token, so only an
 * interactive sign-in gets a token again). The signed-in account is kept in shared
 * preferences, so it outlives the process like MSAL's own cache.
 */
class SignInStandIn(context: Context) : IMultipleAccountPublicClientApplication {
    private val prefs = context.applicationContext.getSharedPreferences("watts_signin_standin", Context.MODE_PRIVATE)
    private val mainHandler = Handler(Looper.getMainLooper())
    private val configuration = PublicClientApplicationConfiguration()

    private val username: String get() = System.getProperty("watts.signin.standin.user", "test.user@example.com")
    private val accessToken: String get() = System.getProperty("watts.signin.standin.token", "standin-access-token")

    private fun storedAccount(): IAccount? =
        prefs.getString(KEY_USER, null)?.let { StandInAccount(it, prefs.getString(KEY_POLICY, SIGN_IN_POLICY)!!) }

    private fun resultFor(account: IAccount, scopes: List<String>?): IAuthenticationResult =
        StandInResult(accessToken, Date(System.currentTimeMillis() + TOKEN_LIFETIME_MS), account, scopes.orEmpty())

    /**
     * Answers on the main looper without any sign-in screen, so the activity and prompt play no
     * part, unlike MSAL, which opens the browser for the user.
     */
    override fun acquireToken(acquireTokenParameters: AcquireTokenParameters) {
        val callback = acquireTokenParameters.callback
        val authority = acquireTokenParameters.authority.orEmpty()
        val reset = authority.contains("PasswordReset", ignoreCase = true)
        mainHandler.post {
            if (!reset && System.getProperty("watts.signin.standin.forgotPassword").toBoolean() &&
                !prefs.getBoolean(KEY_RESET_ASKED, false)
            ) {
                prefs.edit().putBoolean(KEY_RESET_ASKED, true).apply()
                callback.onError(
                    MsalServiceException("access_denied", "AADB2C90118: The user has forgotten their password.", null)
                )
                return@post
            }
            prefs.edit().putString(KEY_USER, username)
                .putString(KEY_POLICY, if (reset) RESET_POLICY else SIGN_IN_POLICY).apply()
            callback.onSuccess(resultFor(storedAccount()!!, acquireTokenParameters.scopes))
        }
    }

    override fun acquireToken(activity: Activity, scopes: Array<String>, callback: AuthenticationCallback) =
        acquireToken(AcquireTokenParameters.Builder().startAuthorizationFromActivity(activity)
            .withScopes(scopes.toList()).withCallback(callback).build())

    /**
     * The login hint is dropped here, while MSAL passes it on to the sign-in page.
     */
    override fun acquireToken(activity: Activity, scopes: Array<String>, loginHint: String?, callback: AuthenticationCallback) =
        acquireToken(activity, scopes, callback)

    /**
     * Uses the stored account whatever account the parameters name, and runs on any thread, unlike
     * MSAL, which refuses this call on the main thread.
     */
    override fun acquireTokenSilent(acquireTokenSilentParameters: AcquireTokenSilentParameters): IAuthenticationResult {
        val account = storedAccount()
            ?: throw MsalUiRequiredException(MsalUiRequiredException.NO_ACCOUNT_FOUND, "No signed-in account")
        if (System.getProperty("watts.signin.standin.expired").toBoolean()) {
            throw MsalUiRequiredException(MsalUiRequiredException.INVALID_GRANT, "The session has expired")
        }
        return resultFor(account, acquireTokenSilentParameters.scopes)
    }

    override fun acquireTokenSilent(scopes: Array<String>, account: IAccount, authority: String): IAuthenticationResult =
        acquireTokenSilent(AcquireTokenSilentParameters.Builder().forAccount(account).fromAuthority(authority)
            .withScopes(scopes.toList()).build())

    override fun acquireTokenSilentAsync(acquireTokenSilentParameters: AcquireTokenSilentParameters) {
        val callback = acquireTokenSilentParameters.callback
        try {
            val result = acquireTokenSilent(acquireTokenSilentParameters)
            mainHandler.post { callback.onSuccess(result) }
        } catch (e: MsalException) {
            mainHandler.post { callback.onError(e) }
        }
    }

    override fun acquireTokenSilentAsync(scopes: Array<String>, account: IAccount, authority: String, callback: SilentAuthenticationCallback) =
        acquireTokenSilentAsync(AcquireTokenSilentParameters.Builder().forAccount(account).fromAuthority(authority)
            .withScopes(scopes.toList()).withCallback(callback).build())

    override fun getAccounts(): List<IAccount> = listOfNotNull(storedAccount())

    /**
     * Calls back at once on the calling thread, where MSAL loads the accounts in the background
     * and calls back later.
     */
    override fun getAccounts(callback: IPublicClientApplication.LoadAccountsCallback) = callback.onTaskCompleted(accounts)

    override fun getAccount(identifier: String): IAccount? = storedAccount()?.takeIf { it.id == identifier }

    override fun getAccount(identifier: String, callback: IMultipleAccountPublicClientApplication.GetAccountCallback) =
        callback.onTaskCompleted(getAccount(identifier))

    override fun removeAccount(account: IAccount?): Boolean {
        if (account == null || storedAccount()?.id != account.id) return false
        prefs.edit().remove(KEY_USER).remove(KEY_POLICY).apply()
        return true
    }

    override fun removeAccount(account: IAccount?, callback: IMultipleAccountPublicClientApplication.RemoveAccountCallback) {
        removeAccount(account)
        callback.onRemoved()
    }

    override fun getConfiguration(): PublicClientApplicationConfiguration = configuration

    override fun isSharedDevice(): Boolean = false

    override fun getPreferredAuthConfiguration(): PreferredAuthMethod? = null

    /**
     * Device code sign-in, which MSAL offers, only reports unsupported_operation here.
     */
    override fun acquireTokenWithDeviceCode(scopes: List<String>, callback: IPublicClientApplication.DeviceCodeFlowCallback, claimsRequest: ClaimsRequest?, correlationId: UUID?) =
        callback.onError(unsupported())

    override fun acquireTokenWithDeviceCode(scopes: List<String>, callback: IPublicClientApplication.DeviceCodeFlowCallback) =
        callback.onError(unsupported())

    override fun acquireTokenWithDeviceCode(scopes: Array<String>, callback: IPublicClientApplication.DeviceCodeFlowCallback) =
        callback.onError(unsupported())

    /**
     * No proof-of-possession signing: this throws where MSAL returns a signed request.
     */
    override fun generateSignedHttpRequest(account: IAccount, popParameters: PoPAuthenticationScheme): String = throw unsupported()

    override fun generateSignedHttpRequest(account: IAccount, popParameters: PoPAuthenticationScheme, callback: IPublicClientApplication.SignedHttpRequestRequestCallback) =
        callback.onError(unsupported())

    private fun unsupported() = MsalClientException("unsupported_operation", "Not offered by the sign-in stand-in")

    private class StandInAccount(private val user: String, private val policy: String) : IAccount {
        override fun getId(): String = "standin-" + UUID.nameUUIDFromBytes(user.toByteArray())
        override fun getAuthority(): String = "https://login.standin.invalid/tfp/standin/$policy/"
        // No ID token, unlike MSAL's accounts, which hold the one the service issued.
        override fun getIdToken(): String? = null
        override fun getClaims(): Map<String, *> = mapOf("acr" to policy, "sub" to id, "emails" to listOf(user))
        override fun getUsername(): String = user
        override fun getTenantId(): String = "standin"
    }

    private class StandInResult(
        private val token: String,
        private val expires: Date,
        private val account: IAccount,
        private val scopes: List<String>
    ) : IAuthenticationResult {
        override fun getAccessToken(): String = token
        override fun getAuthorizationHeader(): String = "Bearer $token"
        override fun getAuthenticationScheme(): String = "Bearer"
        override fun getExpiresOn(): Date = expires
        override fun getTenantId(): String = account.tenantId
        override fun getAccount(): IAccount = account
        override fun getScope(): Array<String> = scopes.toTypedArray()
        override fun getCorrelationId(): UUID? = null
    }

    companion object {
        const val SETTING = "watts.signin.standin"
        private const val KEY_USER = "user"
        private const val KEY_POLICY = "policy"
        private const val KEY_RESET_ASKED = "reset_asked"
        private const val SIGN_IN_POLICY = "b2c_1a_jitmigraion_signup_signin"
        private const val RESET_POLICY = "b2c_1a_jitmigraion_passwordreset"
        private const val TOKEN_LIFETIME_MS = 60 * 60 * 1000L
    }
}
