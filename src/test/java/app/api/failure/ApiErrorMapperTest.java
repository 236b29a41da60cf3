/*
 * Gives ApiErrorMapper.toFailure retrofit HttpExceptions carrying JSON bodies, and a plain
 * IOException, and compares the ApiResult it picks.
 */
package app.api.failure;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import org.junit.Test;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** How a failed call becomes what the screens show (the sign-up's email refusal, the profile forms' errors). */
public class ApiErrorMapperTest {
    private final ApiErrorMapper mapper = new ApiErrorMapper();

    /**
     * Response.error accepts only codes of 400 and up; the JSON body is where the mapper finds the
     * messages.
     */
    private static HttpException http(int code, String body) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.get("application/json"), body)));
    }

    @Test
    public void aRefusalsMessagesAreShownOnePerLine() {
        // A messages array becomes one ApiFailure whose text joins the entries with newlines.
        assertEquals(new ApiResult.ApiFailure("Email has already been taken\nEmail is invalid"),
                mapper.toFailure(http(422, "{\"messages\": [\"Email has already been taken\", \"Email is invalid\"]}")));
    }

    @Test
    public void aSingleMessageIsShownAsItIs() {
        assertEquals(new ApiResult.ApiFailure("Token expired"), mapper.toFailure(http(401, "{\"message\": \"Token expired\"}")));
    }

    @Test
    public void aServerFaultAndAMissingConnectionAreToldApart() {
        // A 503 with an empty JSON object gives ServerError, while an IOException, which has no
        // response at all, gives NoConnection.
        assertEquals(ApiResult.ServerError.INSTANCE, mapper.toFailure(http(503, "{}")));
        assertEquals(ApiResult.NoConnection.INSTANCE, mapper.toFailure(new IOException("unreachable")));
    }
}
