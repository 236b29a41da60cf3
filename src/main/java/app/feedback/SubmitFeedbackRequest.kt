/*
 * Request body sending the feedback text under the JSON key "body".
 */
package app.feedback

import com.google.gson.annotations.SerializedName

data class SubmitFeedbackRequest(@SerializedName("body") val body: String)
