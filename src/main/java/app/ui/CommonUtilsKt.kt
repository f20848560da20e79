/*
 * Gathers standalone top-level helpers: coroutine result and continuation handling, radix and
 * character checks, small list utilities and a network check on Context. The functions share no
 * state apart from the sharedThread field. None calls another except optimizeList, which uses
 * singletonListOf.
 */
package app.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

@JvmField
var sharedThread: Thread? = null

/**
 * Resumes [continuation] with [exception] as a failure, then rethrows it.
 */
fun resumeWithFailureAndThrow(continuation: Continuation<Any?>, exception: Throwable) {
    continuation.resumeWith(Result.failure(exception))
    throw exception
}

fun checkRadix(radix: Int): Int {
    // The range is inclusive: 2 and 36 pass, while 1 or 37 throws.
    if (radix !in 2..36) {
        throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
    }
    return radix
}

fun failureOf(exception: Throwable): Any {
    return Result.failure<Any?>(exception)
}

/**
 * Compares two characters, optionally ignoring case.
 */
fun charsEqual(first: Char, second: Char, ignoreCase: Boolean): Boolean {
    if (first == second) {
        return true
    }
    if (!ignoreCase) {
        return false
    }
    // Comparing upper case and then lower case also matches characters whose upper-case forms
    // differ but whose lower-case forms agree.
    val upperFirst = Character.toUpperCase(first)
    val upperSecond = Character.toUpperCase(second)
    return upperFirst == upperSecond ||
        Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
}

fun <T> lastIndex(list: List<T>): Int {
    // An empty list yields -1.
    return list.size - 1
}

fun Context.isNetworkAvailable(): Boolean {
    val manager = getSystemService("connectivity") as ConnectivityManager
    val activeNetworkInfo: NetworkInfo? = manager.activeNetworkInfo
    // With no active network activeNetworkInfo is null, which counts as not connected.
    var isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected
    if (!isConnected) {
        // Fall back to checking every known network
        isConnected = manager.allNetworkInfo?.any { it.isConnected }!!
    }
    return isConnected
}

fun isWhitespaceChar(c: Char): Boolean {
    return Character.isWhitespace(c) || Character.isSpaceChar(c)
}

fun <T> singletonListOf(element: T): List<T> {
    return Collections.singletonList(element)
}

/**
 * Returns a shared empty list or a singleton list for small lists, else the list itself.
 */
fun <T> optimizeList(list: List<T>): List<T> {
    return when (list.size) {
        // Example: a three-item list comes back unchanged, while a one-item list is copied into an
        // immutable singleton.
        0 -> emptyList()
        1 -> singletonListOf(list[0])
        else -> list
    }
}

@OptIn(InternalCoroutinesApi::class)
fun startCancellable(
    block: suspend (Any?) -> Any?,
    receiver: Any?,
    completion: Continuation<Any?>,
    onCancellation: ((Throwable) -> Unit)? = null
) {
    try {
        // Creates the coroutine around completion, wraps it with the context's interceptor and
        // resumes it with Unit, so the block starts under that dispatcher.
        block.createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        // A failure while starting is reported to completion and is also rethrown to the caller.
        completion.resumeWith(Result.failure(e))
        throw e
    }
}

fun throwIndexOverflow() {
    throw ArithmeticException("Index overflow has happened.")
}

fun throwIfFailure(value: Any?) {
    // Values that are not a Result, and successful Results, pass through with no effect.
    if (value is Result<*>) {
        value.exceptionOrNull()?.let { throw it }
    }
}
