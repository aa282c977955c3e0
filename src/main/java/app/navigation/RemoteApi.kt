package app.navigation

/**
 * Retrofit endpoint: a GET of a full URL with a map of extra headers.
 */
interface RemoteApi {
  @retrofit2.http.GET
  fun fetch(@retrofit2.http.Url url: String, @retrofit2.http.HeaderMap headers: HashMap<String, String>): retrofit2.Call<okhttp3.ResponseBody>
}
