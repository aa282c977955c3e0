/*
 * Runs Runnable jobs on a Looper, either right away or after a delay, and re-arms repeating
 * HandlerJob instances. schedule stores the delay in the message's arg1, dispatchMessage hands it
 * back to execute, and execute runs the job and calls schedule again with that same delay.
 */
package com.velvovik.internal.threads

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.Log
import androidx.compose.runtime.m4_2
import com.velvovik.internal.content.ErrorSource
import com.velvovik.internal.main.MainConfig
import com.velvovik.internal.services.SdkError
import com.velvovik.internal.services.Services
import com.velvovik.sdk.base.HandlerJob
import com.velvovik.sdk.base.SdkExecutor

class JobHandler(looper: Looper) : Handler(looper) {

    fun schedule(delayMillis: Int, runnable: Runnable): HandlerJob? {
        // Delays under 50 ms are not timed. On this handler's own thread a delay below 1 runs the
        // job synchronously, and otherwise it is posted. No handle is returned and the job does
        // not repeat, because the run sees a delay of 0.
        if (delayMillis < 50) {
            if (Looper.myLooper() == looper && delayMillis < 1) execute(0, runnable)
            else post(runnable)
            return null
        }
        val job = if (runnable is HandlerJob) {
            runnable.attachHandler(this)
            runnable
        } else RunnableJob(runnable, this)
        val message = Message.obtain(this, runnable)
        message.arg1 = delayMillis
        try {
            // Example: a delay of 200 queues the message at uptime + 200 with arg1 = 200. A false
            // result or an IllegalStateException ends in null.
            if (sendMessageAtTime(
                    message,
                    SystemClock.uptimeMillis() + delayMillis
                )
            ) {
                return job
            }
        } catch (e: IllegalStateException) {
            m4_2.a0(Log.ERROR, "Service: Send job failed", ": " + Log.getStackTraceString(e))
            return null
        }
        Log.println(Log.ERROR, "CAS.AI", "Service: Send job failed. See warnings for information")
        return null
    }

    fun execute(delayMillis: Int, runnable: Runnable) {
        try {
            runnable.run()
            // The reschedule sits inside the try after run, so a job that throws is never
            // repeated.
            if (delayMillis > 40 && runnable is HandlerJob && runnable.isRepeating()) {
                schedule(delayMillis, runnable)
            }
        } catch (e: Throwable) {
            // In debug mode the error propagates. Otherwise it is logged and reported, and any
            // failure while reporting is swallowed.
            if (Services.isDebugMode()) throw e
            try {
                Log.println(Log.ERROR, "CAS.AI", "Service: Job exception" + ": " + Log.getStackTraceString(e))
                SdkExecutor.report(SdkError(256, MainConfig.ServiceRuntime, ErrorSource("Job", e)))
            } catch (ignored: Throwable) {
            }
        }
    }

    override fun dispatchMessage(msg: Message) {
        // Messages without a callback are dropped.
        msg.callback?.let { execute(msg.arg1, it) }
    }
}
