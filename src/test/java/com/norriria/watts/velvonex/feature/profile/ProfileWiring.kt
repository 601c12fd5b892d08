/*
 * Builds the real user repository chain for the profile tests out of the production provider
 * methods, with only the backend URL and the database swapped for test ones. The storage field
 * saves user-1 as the signed-in user when the instance is created, so repository calls and the
 * sign-in service both see that user. The repository, the storage and the module are public, so
 * tests can check stored state and take further providers, such as the validator helper.
 */
package com.norriria.watts.velvonex.feature.profile

import android.content.Context
import com.norriria.watts.common.NetworkErrorFormatterModule
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
import com.norriria.watts.core.authorization.ApplicationFactory
import com.norriria.watts.core.authorization.AuthorizationServiceImpl
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.feature.authentication.data.local.LegalAgreementActionLocalDataSource
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.injection.remotemodules.UserServiceRemoteModule
import com.norriria.watts.stubs.signin.SignInStandIn
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import retrofit2.create

/** The profile screens' chain as UserServiceRemoteModule wires it: user-1 signed in and its user repository, over [db] and the backend stand-in at [server]. */
class ProfileWiring(private val context: Context, server: MockWebServer, private val db: WattsDatabase) {
    /**
     * The preference file is the same one on each construction, so later reads through storage,
     * and writes made by the repository, all see the user-1 details saved here.
     */
    val storage = SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE))
        .apply { saveUserDetails(UserAuthorizationDetails("user-1", "anna@example.com")) }
    val module = UserServiceRemoteModule()
    /**
     * Passing the server's root URL as the base makes every Retrofit call go to the MockWebServer.
     * The reified create() infers the service type from the parameter type of
     * provideUserRepository.
     */
    val repository = module.provideUserRepository(
        RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString()).create(), storage,
        module.provideUserLocalDataSource(db.userDao()), LegalAgreementActionLocalDataSource(db.legalAgreementActionDao()),
        NetworkErrorFormatterModule().provideNetworkErrorFormatter(),
    )

    /** The sign-in service over the sign-in stand-in. */
    internal fun authorization() = AuthorizationServiceImpl(
        object : ApplicationFactory { override fun create() = SignInStandIn(context) },
        DummyLogger(), db, storage, "scope", "https://login.example",
    )
}
