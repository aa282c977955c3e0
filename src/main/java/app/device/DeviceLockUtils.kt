/*
 * Gives a lock check for the running process, a message helper for empty half-open ranges and a
 * random Long draw over an inclusive range. The lock check asks the keyguard, activity and power
 * services in turn. The range draw turns an inclusive range into a half-open draw from
 * nextLongBetween.
 */
package app.device

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager
import android.os.Process.myPid
import contracts.HelperContract
import core.ranges.LongRange

/**
 * Builds the message for an empty half-open range, e.g. from=5 and until=5 give "Random range is
 * empty: [5, 5)."
 */
fun randomRangeError(
    from: Number,
    until: Number
): String {
    return "Random range is empty: [$from, $until)."
}

object DeviceLockUtils : HelperContract {

    // True when this process is in the foreground and the keyguard is locked or the screen is
    // not interactive; a process found in the background gives false; missing services and
    // failures give true.
    fun isDeviceLocked(context: Context): Boolean {
        try {
            val keyguardManager = context.getSystemService(
                Context.KEYGUARD_SERVICE
            ) as? KeyguardManager ?: return true
            val activityManager = context.getSystemService(
                Context.ACTIVITY_SERVICE
            ) as? ActivityManager ?: return true
            val runningAppProcesses = activityManager.runningAppProcesses ?: return true
            val pid = myPid()
            // Only the entry whose pid matches this process decides the result; if no entry
            // matches, the loop ends and true is returned.
            for (processInfo in runningAppProcesses) {
                if (pid == processInfo.pid) {
                    if (processInfo.importance == IMPORTANCE_FOREGROUND) {
                        // The power manager is fetched only when the keyguard is unlocked, so a
                        // screen that is off still counts as locked.
                        return if (keyguardManager.isKeyguardLocked) true else {
                            val powerManager = context.getSystemService(
                                Context.POWER_SERVICE
                            ) as? PowerManager ?: return true
                            !powerManager.isInteractive
                        }
                    }
                    return false
                }
            }
            return true
        } catch (@Suppress("SwallowedException") thr: Throwable) {
            return true
        }
    }
}

/**
 * Maps the inclusive range onto the half-open nextLongBetween, e.g. 1..10 becomes
 * nextLongBetween(1, 11). When last is Long.MAX_VALUE, last + 1 would overflow, so 5..MAX draws
 * from (4, MAX) and adds one. Only the full Long range falls through to nextLong().
 */
fun RandomSource.nextLongInRange(range: LongRange): Long {
    val from = range.first
    // The check comes before last is read, so an empty range such as 5..4 fails with its own
    // message.
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot get random in empty range: $range")
    }
    val until = range.last
    return when {
        until < Long.MAX_VALUE -> nextLongBetween(from, until + 1)
        from > Long.MIN_VALUE -> nextLongBetween(from - 1, until) + 1
        else -> nextLong()
    }
}
