/*
 * Gathers unrelated top-level helpers. They cover coroutine and lazy wrappers, integer and
 * calendar arithmetic, distance and interpolation geometry, copying a DownloadRequest into a
 * DownloadInfo, a Fragment permission request, a single-entry map and a capacity step. The
 * functions share no state and can run in any order. Only maxCornerDistance builds on another
 * helper, distance.
 */
package app.res.styleable

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.download.info.DownloadInfo
import app.download.request.DownloadRequest
import app.download.util.HeaderConverter
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.math.hypot

/**
 * The returned continuation runs the block only when resumed, and then without passing through any
 * ContinuationInterceptor.
 */
fun <R, T> (suspend R.() -> T).createUninterceptedCoroutine(
        receiver: R, completion: Continuation<T>
): Continuation<Unit> {
        return createCoroutineUnintercepted(receiver, completion)
}

fun <T> Continuation<T>.interceptedContinuation(): Continuation<T> {
        return intercepted()
}

fun <T> synchronizedLazy(initializer: () -> T): Lazy<T> {
        // lazy with no mode is LazyThreadSafetyMode.SYNCHRONIZED, so the initializer runs at most
        // once across threads.
        return lazy(initializer)
}

fun floorMod(x: Int, y: Int): Int {
        // Example: floorMod(-7, 3) gets -1 from %, then -1 + 3 = 2. Only negative remainders are
        // shifted, so with a negative y a positive remainder is returned unchanged; y of 0 throws
        // ArithmeticException.
        val r = x % y
        // shift a negative remainder back by adding the divisor
        return if (r < 0) {
                r + y
        } else {
                r
        }
}

/**
 * Leap year test on a 2820-year cycle.
 */
fun isLeapYear(year: Int): Boolean {
        // Example: year 474 gives shiftedYear 0, so cycleValue is (0 + 474 + 38) * 682 = 349184,
        // exactly 124 * 2816. The remainder 0 is below 682, so the result is true.
        val shiftedYear = (year - 474L).toDouble()
        val cycleValue =
                ((shiftedYear - Math.floor(shiftedYear / 2820.0) * 2820.0).toLong() + 474L + 38.0) * 682.0
        return (cycleValue - Math.floor(cycleValue / 2816.0) * 2816.0).toLong() < 682L
}

fun DownloadRequest.toDownloadInfo(downloadInfo: DownloadInfo): DownloadInfo {
        // Writes every field into the passed object and returns that same instance, so the
        // caller's DownloadInfo changes in place. Headers go through HeaderConverter.toHeaderMap
        // instead of being assigned directly.
        downloadInfo.apply {
                this@apply.url = this@toDownloadInfo.url
                this@apply.fileName = this@toDownloadInfo.fileName
                this@apply.savePath = this@toDownloadInfo.savePath
                this@apply.tag = this@toDownloadInfo.tag
                this@apply.status = this@toDownloadInfo.status
                this@apply.totalSize = this@toDownloadInfo.totalSize
                this@apply.headers = HeaderConverter.toHeaderMap(this@toDownloadInfo.headers)
                this@apply.downloadedBytes = this@toDownloadInfo.downloadedBytes
                this@apply.totalBytes = this@toDownloadInfo.totalBytes
                this@apply.priority = this@toDownloadInfo.priority
                this@apply.extras = this@toDownloadInfo.extras
                this@apply.description = this@toDownloadInfo.description
                this@apply.startTime = this@toDownloadInfo.startTime
                this@apply.endTime = this@toDownloadInfo.endTime
                this@apply.etag = this@toDownloadInfo.etag
                this@apply.contentType = this@toDownloadInfo.contentType
                this@apply.fileLength = this@toDownloadInfo.fileLength
                this@apply.errorCode = this@toDownloadInfo.errorCode
                this@apply.resumable = this@toDownloadInfo.resumable
                this@apply.supportsRange = this@toDownloadInfo.supportsRange
        }
        return downloadInfo
}

/**
 * Calculates the distance between two points.
 */
public fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float = hypot(x2 - x1, y2 - y1)

/**
 * Largest distance from the point (pointX, pointY) to a corner of the given rectangle.
 */
public fun maxCornerDistance(
        pointX: Float, pointY: Float, left: Float, top: Float, right: Float, bottom: Float
): Float {
        var maxDistance = distance(pointX, pointY, left, top)
        val topRightDistance = distance(pointX, pointY, right, top)
        val bottomRightDistance = distance(pointX, pointY, right, bottom)
        val bottomLeftDistance = distance(pointX, pointY, left, bottom)
        // Comparisons are strict, so on ties a later corner wins. With the point at the
        // rectangle's centre all four are equal, and bottomLeftDistance is returned.
        if (maxDistance > topRightDistance && maxDistance > bottomRightDistance && maxDistance > bottomLeftDistance) {
                // Do nothing, already the biggest distance
        } else if (topRightDistance > bottomRightDistance && topRightDistance > bottomLeftDistance) {
                maxDistance = topRightDistance
        } else if (bottomRightDistance > bottomLeftDistance) {
                maxDistance = bottomRightDistance
        } else {
                maxDistance = bottomLeftDistance
        }
        return maxDistance
}

/**
 * Linear interpolates between a and b
 * @param a start value
 * @param b end value
 * @param t coefficient
 */
fun lerp(a: Float, b: Float, t: Float): Float {
        // t = 0 gives a and t = 1 gives b; t outside 0..1 extrapolates, so lerp(0f, 10f, 2f) = 20.
        return t * b + (1.0f - t) * a
}

public inline fun requestPermission(fragment: Fragment, permission: String, requestCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // With no fragment context the check is null, which is not PERMISSION_GRANTED, so
                // the request is still sent; below API 23 nothing happens.
                val hasPermission = run {
                        fragment.context?.let { ContextCompat.checkSelfPermission(it, permission) }
                }
                if (hasPermission != PackageManager.PERMISSION_GRANTED)
                        fragment.requestPermissions(arrayOf(permission), requestCode)
        }
}

fun <K, V> Map<out K, V>.singleton(): Map<K, V> {
        // An empty map makes next() throw NoSuchElementException; with several entries only the
        // first in iteration order is kept.
        val entry = entries.iterator().next()
        return Collections.singletonMap(entry.key, entry.value)
}

fun nextCapacity(oldCapacity: Int): Int {
        // Example: 12 becomes (12 / 0.75 + 1) = 17. Negatives come back unchanged, and values from
        // 2^30 up become Integer.MAX_VALUE.
        return if (oldCapacity < 0) {
                oldCapacity
        } else if (oldCapacity < 3) {
                oldCapacity + 1
        } else if (oldCapacity < (1 shl 30)) {
                // aim for a 75% load factor on resize
                (oldCapacity / 0.75f + 1.0f).toInt()
        } else {
                Integer.MAX_VALUE
        }
}
