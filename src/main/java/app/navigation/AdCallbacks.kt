/*
 * Groups an activity, a follow-up action and an ad unit for ad callbacks.
 */
package app.navigation

import allafen.formcpe.newmaps.MainActivity
import app.ads.AdUnit

class AdCallbacks(
  val activity: MainActivity,
  val onFinished: DispatchAction,
  val ad: AdUnit
)
