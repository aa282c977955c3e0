package app.navigation

import android.graphics.Matrix
import android.util.Log
import android.view.View
import android.view.ViewParent
/* library branch (R8-merged), out of the build:
import b1.j0_2
*/
import allafen.formcpe.newmaps.MainActivity
/* library branch (R8-merged), out of the build:
import v1.h1_2
*/

/**
 * One class serves two roles chosen by constructor: ad callbacks with an activity and follow-up
 * action, or transform accumulation with a scratch matrix and a location buffer. Calling a method
 * of the other role throws ClassCastException.
 */
class AppOpenAdListener : c9.AdContentCallback {
  val first: Any
  val second: Any

  constructor(activity: MainActivity, onFinished: DispatchAction) {
    first = activity
    second = onFinished
  }

  constructor(matrix: FloatArray) {
    first = matrix
    // Receives the x and y window coordinates from getLocationInWindow.
    second = IntArray(2)
  }

  override fun onShown(ad: com.velvovik.internal.content.AdContentInfo) {
    Log.d("max", "App Open Ad shown")
  }

  override fun onShowFailed(message: String) {
    Log.e("max", "App Open Ad show failed: $message")
    val activity = first as MainActivity
    activity.pendingAd = false
    // The follow-up runs only when the timer has already finished and nothing has proceeded yet;
    // resumedOnce makes it run at most once across ad and timer callbacks.
    if (!activity.isTimerRunning && !activity.resumedOnce) {
      activity.resumedOnce = true
      (second as DispatchAction).invoke()
    }
  }

  override fun onClicked() {
    Log.d("max", "App Open Ad clicked")
  }

  /* library branch (R8-merged), out of the build:
  override fun d(view: View, matrix: FloatArray) {
    // Resets the matrix to identity before accumulating, so earlier contents are discarded.
    androidx.compose.foundation.lazy.layout.c0_2.j(matrix)
    accumulateTransform(view, matrix)
  }

  // Pre-multiplies the matrix by every scroll, offset and view transform from the window down to the view.
  fun accumulateTransform(view: View, matrix: FloatArray) {
    val temp = first as FloatArray
    val parent: ViewParent? = view.parent
    if (parent is View) {
      // Recursing first applies ancestor transforms before this view's own, giving window-to-view
      // order.
      accumulateTransform(parent, matrix)
      val scrollX = -view.scrollX.toFloat()
      val scrollY = -view.scrollY.toFloat()
      androidx.compose.foundation.lazy.layout.c0_2.j(temp)
      androidx.compose.foundation.lazy.layout.c0_2.k(temp, scrollX, scrollY)
      v1.g0_2.b(matrix, temp)
      val left = view.left.toFloat()
      val top = view.top.toFloat()
      androidx.compose.foundation.lazy.layout.c0_2.j(temp)
      androidx.compose.foundation.lazy.layout.c0_2.k(temp, left, top)
      v1.g0_2.b(matrix, temp)
    } else {
      // The root view uses its window location instead of left and top, which are relative to a
      // parent.
      val location = second as IntArray
      view.getLocationInWindow(location)
      val scrollX = -view.scrollX.toFloat()
      val scrollY = -view.scrollY.toFloat()
      androidx.compose.foundation.lazy.layout.c0_2.j(temp)
      androidx.compose.foundation.lazy.layout.c0_2.k(temp, scrollX, scrollY)
      v1.g0_2.b(matrix, temp)
      val left = location[0].toFloat()
      val top = location[1].toFloat()
      androidx.compose.foundation.lazy.layout.c0_2.j(temp)
      androidx.compose.foundation.lazy.layout.c0_2.k(temp, left, top)
      v1.g0_2.b(matrix, temp)
    }
    val viewMatrix: Matrix = view.matrix
    // Identity view matrices are skipped to avoid a needless multiply.
    if (!viewMatrix.isIdentity) {
      j0_2.f(temp, viewMatrix)
      v1.g0_2.b(matrix, temp)
    }
  }

  */

  override fun onClosed() {
    Log.d("max", "App Open Ad closed")
    val activity = first as MainActivity
    activity.pendingAd = false
    // Same once-only guard as the failure path, so closing after the timer finished proceeds
    // exactly once.
    if (!activity.isTimerRunning && !activity.resumedOnce) {
      activity.resumedOnce = true
      (second as DispatchAction).invoke()
    }
  }
}
