/*
 * Sets up process-wide services when the application starts, in three steps. It builds a REST
 * client from a base URL string resource, checks that RemoteApi and all its super-interfaces are
 * non-generic interfaces, and stores a dynamic proxy for it in apiClient. It then loads the
 * bundled JSON asset into gameData and shuffles its two lists. Last, it configures the purchases
 * SDK with a key resource. The companion fields act as shared static state that other classes
 * read.
 */
package allafen.formcpe.newmaps

import android.app.Application
import android.net.Uri
import allafen.formcpe.newmaps.jsonmodel.CheatsListJsonModel
import allafen.formcpe.newmaps.jsonmodel.JsonModelData
import allafen.formcpe.newmaps.jsonmodel.JsonModelMore
import com.google.gson.Gson
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import app.navigation.RemoteApi
import rest.PlatformDefaults
import rest.RestClient
import rest.ServiceInvocationHandler
import rest.StandardConverters
import java.io.BufferedReader
import java.io.InputStreamReader
import java.lang.reflect.Proxy
import java.nio.charset.StandardCharsets
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects

class FeatureFlags : Application() {
    override fun onCreate() {
        super.onCreate()

        // Builds the REST client for the configured base URL and creates the API proxy.
        val parsed = Uri.parse(getString(R.string.qjjzjqqjjzjq_b))
        // Uri reports -1 when the URL has no explicit port, so ":port" is appended only when one
        // was given.
        val port = parsed.port
        // Only scheme, host and port are kept and any path or query is dropped. A URL with no path
        // parses with path segments [""], so the trailing-slash check below passes.
        val rawUrl = parsed.scheme + "://" + parsed.host + (if (port > -1) ":$port" else "")
        // Both lists stay empty, so the client ends up with only the built-in and platform
        // factories.
        val converters: List<Any> = arrayListOf()
        val adapters: List<Any> = arrayListOf()
        val normalizedUrl = Objects.requireNonNull(rawUrl, "baseUrl == null")
        val resolvedUrl = normalizedUrl.toHttpUrl()
        val path = resolvedUrl.pathSegments
        val lastSegment = path[path.size - 1]
        if ("" != lastSegment) {
            throw IllegalArgumentException("baseUrl must end in /: $resolvedUrl")
        }

        val client = OkHttpClient()
        val callbackExecutor = PlatformDefaults.callbackExecutor
        val platform = PlatformDefaults.builtIns
        // Caller adapters come first, followed by the platform defaults for the callback executor.
        val callAdapterList: ArrayList<Any> = adapters.toCollection(arrayListOf())
        val defaultCallAdapters = platform.callAdapterFactories(callbackExecutor)
        callAdapterList.addAll(defaultCallAdapters)
        val defaultConverters = platform.converterFactories()
        val defaultConverterCount = defaultConverters.size
        val converterCount = converters.size
        // The capacity covers the platform defaults, the one built-in converter and any caller
        // converters. Entries are added as StandardConverters, then caller converters, then
        // platform defaults.
        val converterList = ArrayList<Any>(defaultConverterCount + 1 + converterCount)
        val builtInConverters = StandardConverters()
        converterList.add(builtInConverters)
        converterList.addAll(converters)
        converterList.addAll(defaultConverters)
        // Unmodifiable views stop anything holding these lists from changing the factory order
        // later.
        val converterFactories = Collections.unmodifiableList(converterList)
        val callAdapterFactories = Collections.unmodifiableList(callAdapterList)
        val retrofit = RestClient(client, resolvedUrl, converterFactories, callAdapterFactories, callbackExecutor)
        // Proxy.newProxyInstance accepts only interfaces, so a non-interface is rejected here with
        // a clearer message.
        if (!RemoteApi::class.java.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        // This is a breadth-first walk over RemoteApi and every super-interface. It ends when the
        // queue is empty. A generic interface throws instead, for example "Type parameters are
        // unsupported on Base which is an interface of ..." when RemoteApi extends Base<T>.
        val pending = ArrayDeque<Class<*>>(1)
        pending.add(RemoteApi::class.java)
        while (true) {
            if (pending.isEmpty()) {
                break
            }
            val next = pending.removeFirst()
            if (next.typeParameters.size <= 0) {
                pending.addAll(next.interfaces)
            } else {
                val message = StringBuilder()
                message.append("Type parameters are unsupported on ")
                message.append(next.name)
                if (next != RemoteApi::class.java) {
                    message.append(" which is an interface of ")
                    message.append(RemoteApi::class.java.name)
                }
                throw IllegalArgumentException(message.toString())
            }
        }
        val classLoader = RemoteApi::class.java.classLoader
        val interfaces = arrayOf(RemoteApi::class.java)
        val handler = ServiceInvocationHandler(retrofit)
        // Every method call on apiClient is routed to ServiceInvocationHandler, which holds the
        // REST client.
        apiClient = Proxy.newProxyInstance(classLoader, interfaces, handler) as RemoteApi

        // Loads the bundled data and shuffles its lists.
        try {
            val inputStream = assets.open("data_assets.json")
            val reader = InputStreamReader(inputStream, Charsets.UTF_8)
            val buffered = BufferedReader(reader, DEFAULT_BUFFER_SIZE)
            // use closes the reader, and with it the asset stream, even if reading throws.
            val jsonText = buffered.use { it.readText() }
            // The asset text goes through a UTF-8 decode before it is parsed as JSON.
            val processed = jsonText.toByteArray(StandardCharsets.UTF_8).decodeToString()
            // The target class comes from the default gameData instance. If the asset is missing
            // or unparsable, the catch below leaves gameData as whatever was assigned before the
            // failure.
            val parsedData = Gson().fromJson(processed, gameData.javaClass)
            gameData = parsedData
            // The list is copied, the copy is shuffled and then written back, so order differs
            // from launch to launch.
            val cheatsList = parsedData.cheatsList.toMutableList()
            Collections.shuffle(cheatsList)
            parsedData.cheatsList = cheatsList as ArrayList<CheatsListJsonModel>
            // This is the same object as parsedData, because gameData was just assigned it.
            val loadedGameData = gameData
            val moreList = loadedGameData.more.toMutableList()
            Collections.shuffle(moreList)
            loadedGameData.more = moreList as ArrayList<JsonModelMore>
        } catch (e: Exception) {
        }

        val purchaseKey = getString(R.string.qjjzjqqjjzjq_revenuecat)
        val purchaseChain = PurchasesConfiguration.Builder(this, purchaseKey)
        val purchaseConfig = purchaseChain.build()
        // configure must run before sharedInstance is read, because the SDK's shared instance
        // exists only after configuration.
        Purchases.configure(purchaseConfig)
        val billing = Purchases.sharedInstance
        billing.collectDeviceIdentifiers()
    }

    /**
     * These are static fields shared by the whole process. apiClient stays null until onCreate has
     * run, and MainActivity reads loaded to suppress ads.
     */
    companion object {
        var loaded = false
        var apiClient: RemoteApi? = null
        var gameData = JsonModelData()
        var price = "$24.99"
    }
}
