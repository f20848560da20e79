package app.repository;

import android.util.Log;

import retrofit2.Response;

public final class ResponseLogger
{
    /**
     * Writes three lines: the message, then response.code(), then response.message(), each under its own
     * tag.
     */
    public static void logResponse(String tag1, String message, Response response, String tag2, String messageTag)
    {
        Log.i(tag1, message);
        Log.i(tag2, String.valueOf(response.code()));
        Log.i(messageTag, response.message());
    }

}
