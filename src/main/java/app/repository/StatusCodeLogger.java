package app.repository;

import android.util.Log;

import bg.z_2;

public final class StatusCodeLogger
{
    /**
     * Logs like ResponseLogger and also returns response.a(), so a caller can branch on it in the
     * same expression.
     */
    public static int logResponseCode(String tag1, String message, z_2 response, String tag2, String messageTag)
    {
        Log.i(tag1, message);
        Log.i(tag2, String.valueOf(response.a()));
        Log.i(messageTag, response.c());
        return response.a();
    }

}
