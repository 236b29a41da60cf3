package app.core.data.network;

import app.di2.ErrorMessageMapper;

/**
 * The error message mapper under the name that the screen graphs (explore, home, detail) inject.
 */
public class NetworkErrorHandler extends ErrorMessageMapper {

    public NetworkErrorHandler(String serverErrorMessage, String defaultMessage) {
        super(serverErrorMessage, defaultMessage);
    }
}
