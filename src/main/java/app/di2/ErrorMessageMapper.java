/*
 * Picks the text to show the user for a failed call and reports unexpected failures to Firebase
 * Crashlytics. HTTP errors of 500 and above get the server message plus the exception text. Other
 * HTTP errors are read from the JSON error body by extractErrorMessage, which accepts "messages"
 * either as a list or as a single string. Network IO failures give the default message, and
 * anything else gives the server message.
 */
package app.di2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import retrofit2.HttpException;

/**
 Maps an exception to a user-friendly error message.
 */
public class ErrorMessageMapper {

    public final String defaultMessage;
    public final String serverErrorMessage;

    /**
     * The server message comes first and the default message second, the reverse of the field
     * order.
     */
    public ErrorMessageMapper(String serverErrorMessage, String defaultMessage) {
        this.defaultMessage = defaultMessage;
        this.serverErrorMessage = serverErrorMessage;
    }

    public String getMessageForError(Throwable throwable) { return toUserMessage(throwable); }

    public String toUserMessage(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // For example, a 503 returns serverErrorMessage, a newline, then HttpException's own
            // message text.
            if (httpException.code() >= 500) {
                return serverErrorMessage.concat("\n" + httpException.getMessage());
            }

            try {
                return extractErrorMessage(httpException);
            } catch (IOException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                return httpException.getMessage();
            }
        }
        if (throwable instanceof IOException) {
            // Unknown-host and timeout failures are not recorded; every other IO exception is.
            if (!(throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException)) {
                FirebaseCrashlytics.getInstance().recordException(throwable);
            }
            return defaultMessage;
        }
        FirebaseCrashlytics.getInstance().recordException(throwable);
        return serverErrorMessage;
    }

    public final String extractErrorMessage(HttpException jsonError) throws IOException {
        // errorBody().string() consumes the body, so it is read once here and the same string
        // serves both parse attempts.
        String errorBodyString = jsonError.response().errorBody().string();
        String errorMessage = jsonError.getMessage();
        String toastMessage = "";
        try {
            MessagesBody messages = new Gson().fromJson(errorBodyString, MessagesBody.class);
            List<String> seperateMsgList = messages == null ? null : messages.messages;
            if (seperateMsgList != null && !seperateMsgList.isEmpty()) {
                for (String s : seperateMsgList) {
                    toastMessage = toastMessage + s + "\n";
                }
                // For example, ["A", "B"] builds "A\nB\n", and cutting at the last newline gives
                // "A\nB". A null body or an empty or absent list keeps the exception message.
                errorMessage = toastMessage.substring(0, toastMessage.lastIndexOf("\n"));
            }
        } catch (JsonSyntaxException e) {
            // "messages" may also arrive as a single string
            try {
                // Gson raises JsonSyntaxException when "messages" is a string rather than an
                // array; this second model reads that string.
                SingleMessageBody singleMessageBody = new Gson().fromJson(errorBodyString, SingleMessageBody.class);
                return singleMessageBody.message;
            } catch (JsonSyntaxException e2) {
                return jsonError.getMessage();
            }
        } catch (Exception e) {
            // Any other parse failure falls back to the exception message.
            return jsonError.getMessage();
        }
        return errorMessage;
    }

    public static class MessagesBody {
        @SerializedName("messages")
        public List<String> messages;
    }

    public static class SingleMessageBody {
        @SerializedName("messages")
        public String message;
    }
}
