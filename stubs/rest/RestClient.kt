// Names for the Retrofit internals that FeatureFlags.onCreate uses (its inlined Retrofit.Builder().build() and
// Retrofit.create()). Retrofit keeps these package-private, so each hands on to the public Retrofit API, which adds
// its own built-in converters and platform call adapters when it builds.
package rest

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.HttpUrl
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.util.concurrent.Executor

/**
 * The platform's defaults: callbacks run on the main thread, as Retrofit's Android platform has them; Retrofit.Builder
 * adds the default factories itself.
 */
object PlatformDefaults {
    val callbackExecutor: Executor? = Executor { Handler(Looper.getMainLooper()).post(it) }
    val builtIns = this
    fun callAdapterFactories(executor: Executor?): List<Any> = emptyList()
    fun converterFactories(): List<Any> = emptyList()
}

/** Retrofit's built-in converters, which Retrofit.Builder puts first by itself. */
class StandardConverters : Converter.Factory()

fun RestClient(
    callFactory: Call.Factory, baseUrl: HttpUrl, converterFactories: List<Any>,
    callAdapterFactories: List<Any>, callbackExecutor: Executor?
): Retrofit {
    val builder = Retrofit.Builder().callFactory(callFactory).baseUrl(baseUrl)
    converterFactories.filterIsInstance<Converter.Factory>().forEach { builder.addConverterFactory(it) }
    callAdapterFactories.filterIsInstance<CallAdapter.Factory>().forEach { builder.addCallAdapterFactory(it) }
    if (callbackExecutor != null) builder.callbackExecutor(callbackExecutor)
    return builder.build()
}

/** The handler behind a service proxy: each call goes to Retrofit's own implementation of the method's interface. */
class ServiceInvocationHandler(private val retrofit: Retrofit) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? =
        method.invoke(retrofit.create(method.declaringClass), *(args ?: emptyArray()))
}
