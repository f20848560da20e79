package app.repository;

import android.util.Log;

import retrofit2.Response;

public final class StatusCodeLogger
{
    /**
     * Logs like ResponseLogger and also returns response.code(), so a caller can branch on it in the
     * same expression.
     */
    public static int logResponseCode(String tag1, String message, Response response, String tag2, String messageTag)
    {
        Log.i(tag1, message);
        Log.i(tag2, String.valueOf(response.code()));
        Log.i(messageTag, response.message());
        return response.code();
    }

}
