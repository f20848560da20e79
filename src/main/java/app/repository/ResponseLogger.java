package app.repository;

import android.util.Log;

import bg.z_2;

public final class ResponseLogger
{
    /**
     * Writes three lines: the message, then response.a(), then response.c(), each under its own
     * tag.
     */
    public static void logResponse(String tag1, String message, z_2 response, String tag2, String messageTag)
    {
        Log.i(tag1, message);
        Log.i(tag2, String.valueOf(response.a()));
        Log.i(messageTag, response.c());
    }

}
