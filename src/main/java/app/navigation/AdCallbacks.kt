package app.navigation

import allafen.formcpe.newmaps.MainActivity

/**
 * Holds the activity, the follow-up action and the ad together for the ad callbacks.
 */
class AdCallbacks(
  val activity: MainActivity,
  val onFinished: DispatchAction,
  val ad: c9.i_2
)
