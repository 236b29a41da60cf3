package app.main.api.search

import app.contacts.data.EmailShareResponse
import io.reactivex.functions.Function

/**
 * Turns the share-by-email response into its messages; no messages gives an empty list.
 */
object ShareEmailMapper : Function<EmailShareResponse, List<String>> {
    override fun apply(response: EmailShareResponse): List<String> = response.messages.orEmpty()
}
