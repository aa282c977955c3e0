package app.navigation

/**
 * Retrofit-style endpoint taking a full URL and a map of extra parameters.
 */
interface RemoteApi {
  @ti.f_2
  fun fetch(@ti.y_2 url: String, @ti.j_2 map: HashMap<String, String>): si.d_2<ai.g0_2>
}
