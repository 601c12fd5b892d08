/*
 * Declares the Retrofit billing endpoints, each addressed by the user id in the path. They return
 * Response, so HTTP error codes reach the caller as unsuccessful responses rather than exceptions,
 * and the PDF endpoint hands back the raw body.
 */
package com.norriria.watts.feature.energy.onboard.data.remote.billing

import com.norriria.watts.feature.energy.onboard.data.remote.billing.model.GetInvoicesResponse
import com.norriria.watts.feature.energy.onboard.data.remote.billing.model.IsCustomerResponse

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface BillingService {

    /**
     * The leading slash resolves the path from the host root, ignoring any path on the base URL.
     */
    @GET("/billing/api/v1/Users/{userId}/IsCustomer")
    suspend fun getIsCustomer(@Path("userId") userId: String): Response<IsCustomerResponse>

    @GET("/billing/api/v1/Users/{userId}/Invoices")
    suspend fun getInvoices(@Path("userId") userId: String): Response<List<GetInvoicesResponse>>

    @GET("/billing/api/v1/Users/{userId}/Invoices/{invoiceNo}")
    suspend fun getInvoicePdfData(@Path("userId") userId: String, @Path("invoiceNo") invoiceNumber: String): Response<ResponseBody>
}
