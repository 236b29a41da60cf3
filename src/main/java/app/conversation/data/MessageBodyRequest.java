package app.conversation.data;

/**
 * Request payload that carries only the text of one message.
 */
public class MessageBodyRequest
{
    @e.h.d.d0.b("body")
    public String body;

    public MessageBodyRequest(String body)
    {
        super();
        this.body = body;
    }
}
