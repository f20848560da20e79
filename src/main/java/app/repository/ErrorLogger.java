/*
 * Appends the error's localized message to the given builder, which changes the builder, and logs
 * the result under tag.
 */
package app.repository;

import android.util.Log;

public final class ErrorLogger
{
    public static void logError(Throwable e, StringBuilder message, String tag)
    {
        message.append(e.getLocalizedMessage());
        Log.i(tag, message.toString());
    }

}
