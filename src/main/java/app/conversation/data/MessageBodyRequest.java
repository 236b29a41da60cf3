/*
 * Gson request body that serializes message text under the JSON key body.
 */
package app.conversation.data;

public class MessageBodyRequest
{
    @com.google.gson.annotations.SerializedName("body")
    public String body;

    public MessageBodyRequest(String body)
    {
        super();
        this.body = body;
    }
}
