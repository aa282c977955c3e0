package app.navigation

/**
 * Retrofit-style endpoint taking a full URL and a map of extra parameters.
 */
interface RemoteApi {
  @retrofit2.http.GET
  fun fetch(@retrofit2.http.Url url: String, @retrofit2.http.HeaderMap map: HashMap<String, String>): retrofit2.Call<okhttp3.ResponseBody>
}
