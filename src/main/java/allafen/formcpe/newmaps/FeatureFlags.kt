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

/**
 * Runs once per process before any activity. It sets up the API proxy, the bundled data and
 * purchases, stored in the companion.
 */
class FeatureFlags : Application() {
    override fun onCreate() {
        super.onCreate()

        // Builds the REST client for the configured base URL and creates the API proxy.
        val parsed = Uri.parse(getString(R.string.qjjzjqqjjzjq_b))
        val port = parsed.port
        val rawUrl = parsed.scheme + "://" + parsed.host + (if (port > -1) ":$port" else "")
        val converters: List<Any> = arrayListOf()
        val adapters: List<Any> = arrayListOf()
        val normalizedUrl = Objects.requireNonNull(rawUrl, "baseUrl == null")
        val resolvedUrl = normalizedUrl.toHttpUrl()
        val path = resolvedUrl.pathSegments
        // An empty last path segment means the URL ends in "/". Anything else throws.
        val safePath = path[path.size - 1]
        if ("" != safePath) {
            throw IllegalArgumentException("baseUrl must end in /: $resolvedUrl")
        }

        val client = OkHttpClient()
        val callbackExecutor = PlatformDefaults.callbackExecutor
        val platform = PlatformDefaults.builtIns
        // Call adapters start with the caller's own (none here), followed by the platform defaults
        // bound to the callback executor.
        val callFactories: ArrayList<Any> = adapters.toCollection(arrayListOf())
        val callAdapters = platform.callAdapterFactories(callbackExecutor)
        callFactories.addAll(callAdapters)
        val defaultAdapters = platform.converterFactories()
        val adapterCount = defaultAdapters.size
        val converterCount = converters.size
        // Converter order is fixed: StandardConverters first, then the caller's converters, then
        // the platform defaults. The capacity counts all three.
        val combinedAdapters = ArrayList<Any>(adapterCount + 1 + converterCount)
        val builtInConverters = StandardConverters()
        combinedAdapters.add(builtInConverters)
        combinedAdapters.addAll(converters)
        combinedAdapters.addAll(defaultAdapters)
        // The lists are unmodifiable, so the client's factories cannot change after construction.
        val converterFactories = Collections.unmodifiableList(combinedAdapters)
        val callAdapterFactories = Collections.unmodifiableList(callFactories)
        callAdapters.size
        val retrofit = RestClient(client, resolvedUrl, converterFactories, callAdapterFactories, callbackExecutor)
        val service = RemoteApi::class.java
        val isInterface = service.isInterface
        if (!isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        // This is a breadth-first walk over RemoteApi and all its super-interfaces. A generic
        // interface anywhere throws, and the message names RemoteApi when the offender is
        // inherited.
        val pending = ArrayDeque<Class<*>>(1)
        val rootService = RemoteApi::class.java
        pending.add(rootService)
        while (true) {
            val current = pending.isEmpty()
            if (current) {
                break
            }
            val next = pending.removeFirst()
            val typeParams = next.typeParameters
            if (typeParams.size <= 0) {
                val parents = next.interfaces
                pending.addAll(parents)
            } else {
                val message = StringBuilder()
                message.append("Type parameters are unsupported on ")
                val rawName = next.name
                message.append(rawName)
                val root = RemoteApi::class.java
                if (next != root) {
                    message.append(" which is an interface of ")
                    val serviceName = RemoteApi::class.java.name
                    message.append(serviceName)
                }
                val finalMessage = message.toString()
                throw IllegalArgumentException(finalMessage)
            }
        }
        val classLoader = RemoteApi::class.java.classLoader
        val interfaces = arrayOf(RemoteApi::class.java)
        val handler = ServiceInvocationHandler(retrofit)
        // Every RemoteApi method call is routed through ServiceInvocationHandler.
        apiClient = Proxy.newProxyInstance(classLoader, interfaces, handler) as RemoteApi

        // Loads the bundled data and shuffles its lists.
        try {
            // Failures here are swallowed. If one happens before the assignment, gameData stays
            // the default JsonModelData.
            val inputStream = assets.open("data_assets.json")
            val charset = Charsets.UTF_8
            val reader = InputStreamReader(inputStream, charset)
            val buffered = BufferedReader(reader, 8192)
            var jsonText = ""
            val readResult = buffered.use { it.readText() }
            jsonText = readResult
            // The asset text goes through a UTF-8 decode before it is parsed as JSON.
            val processed = jsonText.toByteArray(StandardCharsets.UTF_8).decodeToString()
            val gson = Gson()
            val parsedData = gson.fromJson(processed, gameData.javaClass)
            gameData = parsedData
            val cheats = parsedData.cheatsList
            // Shuffled copies replace both lists, so the order differs on each launch. The
            // ArrayList casts throw into the catch if the copy is another list type.
            val cheatsList = cheats.toMutableList()
            Collections.shuffle(cheatsList)
            val cheatDest = cheatsList as ArrayList<CheatsListJsonModel>
            parsedData.cheatsList = cheatDest
            val loadedGameData = gameData
            val more = loadedGameData.more
            val moreList = more.toMutableList()
            Collections.shuffle(moreList)
            val moreDest = moreList as ArrayList<JsonModelMore>
            loadedGameData.more = moreDest
        } catch (e: Exception) {
        }

        val purchaseKey = getString(R.string.qjjzjqqjjzjq_revenuecat)
        val purchaseChain = PurchasesConfiguration.Builder(this, purchaseKey)
        val purchaseConfig = purchaseChain.build()
        Purchases.configure(purchaseConfig)
        val billing = Purchases.sharedInstance
        billing.collectDeviceIdentifiers()
    }

    companion object {
        /**
         * When true, MainActivity neither shows ads nor reports them as enabled.
         */
        var loaded = false
        var apiClient: RemoteApi? = null
        var gameData = JsonModelData()
        var price = "$24.99"
    }
}
