package app.navigation

import android.os.CountDownTimer
import allafen.formcpe.newmaps.MainActivity

class AdCountdownTimer(
  val activity: MainActivity,
  val onFinished: AfterTimerAction,
  millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {
  override fun onFinish() {
    activity.isTimerRunning = false
    // Proceeds only when no ad is showing and nothing has proceeded yet, matching the ad
    // listener's guard.
    if (!activity.isAdShowing && !activity.hasProceeded) {
      activity.hasProceeded = true
      onFinished.invoke()
    }
  }

  override fun onTick(millisUntilFinished: Long) {
  }
}
