/*
 * Counts down in one-second ticks and does nothing on each tick. When it finishes, it clears the
 * activity's timer flag and runs the follow-up, unless an ad is still pending or resumedOnce is
 * already set.
 */
package app.navigation

import android.os.CountDownTimer
import allafen.formcpe.newmaps.MainActivity

class AdCountdownTimer(
  val activity: MainActivity,
  val onFinished: SwitchAction,
  millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {
  override fun onFinish() {
    activity.isTimerRunning = false
    if (!activity.pendingAd && !activity.resumedOnce) {
      activity.resumedOnce = true
      onFinished.invoke()
    }
  }

  override fun onTick(millisUntilFinished: Long) {
  }
}
