/*
 * Retrofit calls for a user's conversations: a paged listing, reading one, starting one about a
 * product, posting messages and deleting one.
 */
package com.telbetro.data.conversations

import app.conversation.data.ConversationResponse
import app.conversation.data.ConversationsResponse
import app.conversation.data.MessageBodyRequest
import app.conversation.data.SendMessageResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ConversationsApi {

    /**
     * The argument named total is sent as per_page, next to page.
     */
    @GET("/api/v2/conversations")
    fun getUserConversations(@Query("page") page: Int, @Query("per_page") total: Int): Single<ConversationsResponse>

    /**
     * Unlike the others, this path has no leading slash, so Retrofit resolves it against the base
     * URL's path rather than from the host root.
     */
    @GET("api/v1/conversations/{id}")
    fun getConversation(@Path("id") id: Long): Single<ConversationResponse>

    @POST("/api/v1/products/{id}/create_message")
    fun createConversation(@Path("id") yachtId: Long, @Body body: MessageBodyRequest): Single<ConversationResponse>

    @POST("/api/v1/conversations/{id}/messages")
    fun postMessage(@Path("id") id: Long, @Body body: MessageBodyRequest): Single<SendMessageResponse>

    /**
     * A Completable only completes or fails; no response body is parsed.
     */
    @DELETE("/api/v1/products/{productId}/conversations/{id}")
    fun deleteConversation(@Path("productId") yachtId: Long, @Path("id") id: Long): Completable

}
