/*
 * Reads the stored user's id and uses it to ask the billing API for customer status, the invoice
 * list and one invoice's PDF bytes, wrapping each outcome in a Result. A missing user yields an
 * AuthorizationException before any request is made. Unsuccessful or bodiless responses are logged
 * through the error formatter and become a generic error, and thrown exceptions are caught and
 * returned rather than propagated. The invoice calls switch to the IO dispatcher, while
 * getIsCustomer runs on the caller's context.
 */
package com.norriria.watts.feature.energy.onboard.data.remote

import com.norriria.watts.common.NetworkErrorFormatter
import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.AuthorizationException
import com.norriria.watts.feature.energy.onboard.data.remote.billing.BillingService
import com.norriria.watts.feature.energy.onboard.domain.BillingRepository
import com.norriria.watts.feature.energy.onboard.domain.model.Invoice

import k.ErrorResults

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class BillingRepositoryImpl(
    private val billingService: BillingService,
    private val secureStorage: SecureStorage,
    private val networkErrorFormatter: NetworkErrorFormatter,
    private val logger: Logger
) : BillingRepository {

    override suspend fun getIsCustomer(): Result<Boolean> {
        val user = secureStorage.getUserDetails()
        // Without a stored user there is no id for the request path, so the call fails as
        // unauthorized without touching the network.
        if (user == null) return Result.Error(AuthorizationException())
        return try {
            val isCustomerResponse = billingService.getIsCustomer(userId = user.userId)

            if (isCustomerResponse.isSuccessful && isCustomerResponse.body() != null) {
                // Only a successful response with a body yields the flag; a 404 or an empty body
                // takes the error branch instead of returning false.
                Result.Success(isCustomerResponse.body()?.isUserCustomer ?: false)
            } else {
                Timber.e(networkErrorFormatter.createException(isCustomerResponse))
                Result.Error(Exception("Client customer status retrieval failed"))
            }
        } catch (e: Exception) {
            // Any exception from the request, such as a connection failure, is handed to
            // ErrorResults.loggedError, and its result is returned.
            ErrorResults.loggedError(e, e)
        }
    }

    override suspend fun getInvoices(): Result<List<Invoice>> {
        return withContext(Dispatchers.IO) {
            val userId = secureStorage.getUserDetails()?.userId
            if (userId == null) return@withContext Result.Error(AuthorizationException())

            runCatching<Result<List<Invoice>>> {
                val response = billingService.getInvoices(userId)

                if (response.isSuccessful && response.body() != null) {
                    val invoices = mapIfNotNull(response.body())
                    // For example, a 200 response with an empty JSON array gives
                    // Success(emptyList()), and each entry becomes an Invoice dated in the app's
                    // time zone.
                    Result.Success(invoices ?: emptyList())
                } else {
                    logger.e(networkErrorFormatter.createException(response))
                    Result.Error(Exception("Error fetching invoices"))
                }
            }.getOrElse { error ->
                logger.e(error)
                // Throwables that are not Exceptions are wrapped, so the Result always carries an
                // Exception.
                Result.Error(error as? Exception ?: Exception(error))
            }
        }
    }

    override suspend fun getInvoicePdf(invoiceId: String): Result<ByteArray> {
        return withContext(Dispatchers.IO) {
            val userId = secureStorage.getUserDetails()?.userId
            if (userId == null) return@withContext Result.Error(AuthorizationException())

            runCatching<Result<ByteArray>> {
                val response = billingService.getInvoicePdfData(userId, invoiceId)

                if (response.isSuccessful && response.body() != null) {
                    // bytes() reads the whole PDF into memory at once.
                    Result.Success(response.body()!!.bytes())
                } else {
                    logger.e(networkErrorFormatter.createException(response))
                    Result.Error(Exception("Error fetching invoices"))
                }
            }.getOrElse { error ->
                logger.e(error)
                Result.Error(error as? Exception ?: Exception(error))
            }
        }
    }
}
