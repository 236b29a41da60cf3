/*
 * Retrofit endpoints for adding, deleting and marking a default bank account; each call returns an
 * RxJava Single that emits one parsed response or an error.
 */
package com.telbetro.data.api

import app.bankaccount.AddBankAccountResponse
import app.bankaccount.CreateBankAccountBody
import app.di2.ErrorMessageMapper
import app.user.dto.RestUser
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface BankAccountApi {

    @POST("/api/v1/bank_accounts")
    fun createBankAccount(@Body body: CreateBankAccountBody): Single<AddBankAccountResponse>

    /**
     * Deleting answers with a RestUser body rather than a message body.
     */
    @DELETE("/api/v1/bank_accounts/{id}")
    fun deleteBankAccount(@Path("id") id: Long): Single<RestUser>

    @PUT("/api/v1/bank_accounts/{id}/default")
    fun setBankAccountAsDefault(@Path("id") id: Long): Single<ErrorMessageMapper.MessagesBody>

}
