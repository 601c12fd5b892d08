/*
 * Creates the app's multiple-account MSAL client from a raw config resource chosen by build flag,
 * then routes MSAL's log output into the app logger. A system property can make it return a
 * SignInStandIn instead and skip MSAL. If MSAL throws a client exception, it logs what the package
 * manager resolves for the redirect intent and then rethrows.
 */
package com.norriria.watts.core.authorization

import android.content.Intent
import android.net.Uri
import com.microsoft.identity.client.BrowserTabActivity
import com.microsoft.identity.client.CurrentTaskBrowserTabActivity
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalClientException
import com.microsoft.identity.common.java.configuration.LibraryConfiguration
import com.norriria.watts.BuildConfig
import com.norriria.watts.R
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.stubs.signin.SignInStandIn
import com.norriria.watts.util.WattsApplication
import javax.inject.Inject
import com.microsoft.identity.client.Logger as MsalLogger

class MsalClientApplicationFactory @Inject constructor(
    private val wattsApplication: WattsApplication,
    private val logger: Logger
) : ApplicationFactory {
    override fun create(): IMultipleAccountPublicClientApplication {
        // The nullable Kotlin toBoolean is true only for "true", ignoring case, so an unset
        // property falls through to MSAL creation.
        if (System.getProperty(SignInStandIn.SETTING).toBoolean()) return SignInStandIn(wattsApplication)
        try {
            val application = PublicClientApplication.createMultipleAccountPublicClientApplication(
                wattsApplication,
                if (BuildConfig.IS_LOCAL_DEV_BUILD) {
                    R.raw.auth_local_dev_config
                } else {
                    R.raw.auth_config
                }
            )
            // Logging is set up on the process-wide MSAL logger singleton only after creation
            // succeeds, so messages from creation itself are not forwarded here.
            MsalLogger.getInstance().setLogLevel(BuildConfig.LOG_LEVEL_MSAL)
            with(MsalLogger.getInstance()) {
                setEnablePII(false)
                // Forwards MSAL log output to the app logger
                setExternalLogger { tag, logLevel, message, _ ->
                    when (logLevel) {
                        // Errors are passed on as an Exception that wraps the message, and levels
                        // other than these four are dropped.
                        MsalLogger.LogLevel.ERROR -> logger.e(tag, Exception(message))
                        MsalLogger.LogLevel.WARNING -> logger.w(tag, message)
                        MsalLogger.LogLevel.INFO -> logger.i(tag, message)
                        MsalLogger.LogLevel.VERBOSE -> logger.d(tag, message)
                        else -> Unit
                    }
                }
            }
            return application!!
        } catch (error: MsalClientException) {
            // Diagnostics for a missing or unresolvable redirect activity
            val packageManager = wattsApplication.packageManager
            logger.w(TAG, "Package manager: ${packageManager != null};")
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.addCategory("android.intent.category.DEFAULT")
            intent.addCategory("android.intent.category.BROWSABLE")
            intent.setDataAndNormalize(Uri.parse("msauth://com.norriria.watts/fsJnZjQxAH1FUDb0pBECue0g650%3D"))
            // Lists the activities that resolve the same VIEW/BROWSABLE redirect intent used for
            // sign-in.
            val resolveInfoList = packageManager.queryIntentActivities(intent, 64)
            logger.w(TAG, "Resolve info list: $resolveInfoList;")
            var activityClassName = BrowserTabActivity::class.java.name
            // The expected redirect activity class depends on whether the library runs
            // authorization in the current task.
            if (LibraryConfiguration.getInstance().isAuthorizationInCurrentTask) {
                activityClassName = CurrentTaskBrowserTabActivity::class.java.name
            }
            logger.w(TAG, "ActivityClassName: $activityClassName;")
            // Logs true or false for each resolved activity, depending on whether its name matches
            // the expected class. An empty list logs nothing between the label and the semicolon.
            logger.w(
                TAG,
                "hasCustomTabRedirectActivity result: " +
                    resolveInfoList.joinToString { (it.activityInfo?.name == activityClassName).toString() } +
                    ";"
            )

            // The original exception is rethrown after logging, so callers still see the failure.
            throw error
        }
    }

    companion object {
        private const val TAG = "BrowserTabActivityIsMissing"
    }
}
