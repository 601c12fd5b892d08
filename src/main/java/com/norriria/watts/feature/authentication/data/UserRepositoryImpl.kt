/*
 * Keeps the signed-in user's profile in step between a remote user service, a local user store, a
 * legal-agreement store and secure storage. Each public method runs inside try/catch, logs any
 * failure with Timber and returns Result.Error instead of throwing. An unsuccessful HTTP response
 * becomes UserError.Generic, except a 400 on an email change whose body carries error code 1,
 * which becomes EmailAlreadyExists. Local writes happen only after the remote call succeeds. The
 * user id for requests is read from secure storage, which synchroniseUser fills from the server's
 * user record; when storage holds no details, the id is an empty string.
 */
package com.norriria.watts.feature.authentication.data

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import app.auth.repository.ChangeUserEmailLambda
import com.norriria.watts.common.NetworkErrorFormatter
import com.norriria.watts.common.Result
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
import com.norriria.watts.feature.authentication.data.local.LegalAgreementActionLocalDataSource
import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource
import com.norriria.watts.feature.authentication.data.remote.model.PutUserPasswordRequest
import com.norriria.watts.feature.authentication.data.remote.model.PutUserRequest
import com.norriria.watts.feature.authentication.data.remote.service.UserService
import com.norriria.watts.feature.authentication.domain.UserError
import com.norriria.watts.feature.authentication.domain.model.LegalAgreementActionDomainModel
import com.norriria.watts.feature.authentication.domain.model.UserDomainModel
import com.norriria.watts.feature.authentication.domain.repository.UserRepository
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * userLocalDataSource and secureStorage are internal rather than private, so other code in the
 * same module can reach them through this instance.
 */
class UserRepositoryImpl(
    private val userService: UserService,
    internal val userLocalDataSource: UserLocalDataSource,
    private val legalAgreementActionLocalDataSource: LegalAgreementActionLocalDataSource,
    internal val secureStorage: SecureStorage,
    private val networkErrorFormatter: NetworkErrorFormatter,
) : UserRepository {

    /**
     * On success the method returns whatever Result the local email change produces, not a plain
     * Success.
     */
    override suspend fun changeEmail(email: String): Result<Unit> {
        return try {
            val request = PutUserRequest.create(email = email)

            val response = userService.updateUser(request)

            if (response.isSuccessful) {
                changeEmailLocally(email)
            } else if (response.code() != 400) {
                Timber.e(networkErrorFormatter.createException(response))

                Result.Error(UserError.Generic())
            } else {
                // Only a 400 reaches this branch, so only that status has its error body parsed
                // for a specific error code.
                val gson = Gson()
                // The error body is read on the IO dispatcher, and a missing body is read as an
                // empty string.
                val changeEmailErrorBodyString = getResponseBodyString(response.errorBody())

                val changeEmailErrorBody = gson.fromJson(
                    changeEmailErrorBodyString,
                    ChangeEmailErrorBody::class.java
                )

                if (changeEmailErrorBody.errorCode == 1) { // 1 is the code for email already exists
                    Result.Error(UserError.EmailAlreadyExists)
                } else {
                    Timber.e(networkErrorFormatter.createException(response))

                    Result.Error(UserError.Generic())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            Result.Error(e)
        }
    }

    override suspend fun changeName(name: String, surname: String): Result<Unit> {
        // Unlike changeEmail, the whole call runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                val request = PutUserRequest.create(fullName = name to surname)

                val response = userService.updateUser(request)

                if (response.isSuccessful) {
                    // The local store's Result is returned as is. With no stored details the
                    // rename is keyed by an empty user id.
                    userLocalDataSource.changeUserName(secureStorage.getUserDetails()?.userId ?: "", name, surname)
                } else {
                    Timber.e(networkErrorFormatter.createException(response))

                    Result.Error(UserError.Generic())
                }
            } catch (e: Exception) {
                Timber.e(e)
                Result.Error(e)
            }
        }
    }

    override suspend fun changePassword(oldPassword: String, newPassword: String): Result<Unit> {
        return try {
            // The same empty-id fallback applies, so the password request is still sent when no
            // user details are stored.
            val userId = secureStorage.getUserDetails()?.userId ?: ""
            val request = PutUserPasswordRequest(oldPassword, newPassword)

            val response = userService.putUpdatePassword(userId, request)

            if (response.isSuccessful) {
                Result.Success(Unit)
            } else {
                Timber.e(networkErrorFormatter.createException(response))

                Result.Error(UserError.Generic())
            }
        } catch (e: Exception) {
            Timber.e(e)
            Result.Error(e)
        }
    }

    override suspend fun deleteUser(): Result<Unit> {
        return try {
            // Deletion changes only the server side; no local store is touched here.
            val userId = secureStorage.getUserDetails()?.userId ?: ""

            val response = userService.deleteInternalUser(userId = userId)

            if (response.isSuccessful) {
                Result.Success(Unit)
            } else {
                Timber.e(networkErrorFormatter.createException(response))

                Result.Error(UserError.Generic())
            }
        } catch (e: Exception) {
            Timber.e(e)
            Result.Error(e)
        }
    }

    override suspend fun getUser(): Result<UserDomainModel> {
        return try {
            val userResult = userLocalDataSource.getUser()

            // A local error is logged and passed on with its original exception, not mapped to a
            // UserError.
            when (userResult) {
                is Result.Error -> {
                    val exception = userResult.exception
                    Timber.e(exception)

                    Result.Error(exception)
                }

                is Result.Success -> Result.Success(userResult.data)
            }
        } catch (e: Exception) {
            Timber.e(e)
            Result.Error(e)
        }
    }

    override suspend fun synchroniseUser(): Result<Unit> {
        return try {
            // Each step depends on the one before: fetch the user, store the id and email, tag
            // Crashlytics, save the profile, then save the agreement actions.
            val response = userService.getInternalUser()
            if (response.isSuccessful.not()) {
                Timber.e(networkErrorFormatter.createException(response))

                return Result.Error(UserError.Generic())
            }

            // A successful response with no body is still a failure, which makes the !! reads
            // below non-null.
            if (response.body() == null) {
                val exception = UserError.Generic()
                Timber.e(exception)

                return Result.Error(exception)
            }

            val userAuthorizationDetails = UserAuthorizationDetails(
                userId = response.body()!!.id,
                email = response.body()!!.email
            )
            // This save has to come first, because the Crashlytics id below is read back from
            // storage rather than taken from the response.
            secureStorage.saveUserDetails(userAuthorizationDetails)

            FirebaseCrashlytics.getInstance().setUserId(
                secureStorage.getUserDetails()?.userId ?: "User ID not found"
            )

            userLocalDataSource.saveUser(
                userDomainModel = UserDomainModel(
                    userId = response.body()!!.id,
                    email = response.body()!!.email,
                    name = response.body()!!.firstName,
                    surname = response.body()?.lastName,
                    authenticationProvider = response.body()!!.identityProvider,
                    date = response.body()!!.createdAt?.let {
                        // A timestamp without a trailing Z gets one, so Instant.parse reads it as
                        // UTC. A null createdAt falls back to the current instant.
                        Instant.parse(if (it.endsWith("Z").not()) "${it}Z" else it)
                    } ?: Instant.now()
                )
            )

            // Keep only the most recent action for each legal agreement
            val latestActions = response.body()!!.legalAgreementActions
                .groupBy { it.legalAgreementId }
                .mapNotNull { (_, actions) -> actions.maxByOrNull { it.date } }
                .map {
                    // For example, two actions for agreement A and one for agreement B give two
                    // models: A's action with the later date, and B's single action. Each group is
                    // non-empty, so maxByOrNull always finds an action here.
                    LegalAgreementActionDomainModel(
                        id = it.legalAgreementId,
                        date = it.date,
                        state = it.state
                    )
                }

            // The actions are stored under the id from the response, the same id just saved to
            // secure storage.
            legalAgreementActionLocalDataSource.saveLegalAgreementActionsForUser(
                userId = response.body()!!.id,
                legalAgreementActions = latestActions
            )

            Result.Success(Unit)
        } catch (e: Exception) {
            Timber.e(e)
            Result.Error(e)
        }
    }

    /**
     * Runs ChangeUserEmailLambda with this repository and the new email on the IO dispatcher, and
     * returns its Result to changeEmail.
     */
    private suspend fun changeEmailLocally(email: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            ChangeUserEmailLambda(this@UserRepositoryImpl, email)()
        }
    }

    /**
     * ResponseBody.string() reads the whole stream and blocks, so the read is done on the IO
     * dispatcher.
     */
    private suspend fun getResponseBodyString(body: ResponseBody?): String {
        return withContext(Dispatchers.IO) {
            body?.string() ?: ""
        }
    }

    /**
     * Gives the stored user id, or an empty string when secure storage has no details.
     */
    internal fun getUserId(): String {
        return secureStorage.getUserDetails()?.userId ?: ""
    }

    /**
     * Gson fills errorCode from the JSON key "ErrorCode"; changeEmail treats the value 1 as an
     * email that already exists.
     */
    data class ChangeEmailErrorBody(
        @SerializedName("ErrorCode") val errorCode: Int
    )
}
