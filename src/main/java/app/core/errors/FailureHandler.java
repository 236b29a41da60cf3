package app.core.errors;

import app.api.failure.ApiResult;

/**
 * Turns a failed request of the conversation screen into the result shown to the user.
 */
public interface FailureHandler {
    ApiResult handle(Throwable throwable);
}
