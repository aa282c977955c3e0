/*
 * Drives the launch screen and the first config load. TitleHeader draws the logo and app name over
 * the background and loading indicator, and keeps a LoadPageObserver on the lifecycle while it is
 * composed. fetchConfig sends an asynchronous request with bundle and language headers. On success
 * it either routes to the update screen or caches and saves AppData, then starts ad setup or calls
 * ReloadCallback directly. A failed call or an unsuccessful status ends in showLoadErrorDialog.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.SharedPreferences
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavOptionsBuilder
import androidx.lifecycle.LifecycleOwner
import state.DataCache
import app.model.AppData
import app.navigation.ActivityUtils
import app.navigation.AdInitListener
import app.navigation.FontResources
import app.screens.Background
import app.screens.LoadingIndicator
import app.screens.VerticalSpacer
import allafen.formcpe.newmaps.FeatureFlags
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R
import com.google.gson.Gson
import io.appmetrica.analytics.AppMetrica
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.nio.charset.StandardCharsets

object AppLauncher {

    /**
     * Reports a LoadPage:LoadError event and shows a modal error dialog. Because the dialog is not
     * cancelable, back presses and outside taps leave it open, and the positive button with
     * DialogCloseListener is the only way to act on it.
     */
    fun showLoadErrorDialog(activity: MainActivity) {
        val loaded = MainActivity.analyticsStarted

        // Exceptions from the report call are swallowed, so the dialog still appears.
        try {
            AppMetrica.reportEvent("LoadPage:LoadError")
        } catch (ignored: Exception) {
        }

        val builder = AlertDialog.Builder(activity)
        builder.setTitle(activity.getString(R.string.qjjzjqqjjzjqpqjjzjqp_load_err_title))
            .setMessage(activity.getString(R.string.qjjzjqqjjzjqpqjjzjqp_load_err_subtitle))
            .setPositiveButton(activity.getString(R.string.qjjzjqqjjzjqpqjjzjqp_load_err_repeat), DialogCloseListener(activity))

        val dialog: Dialog = builder.create()
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Launch header: a column centered on both axes with 16 dp padding, holding the logo, a gap
     * and the bold centered app name, drawn over Background and LoadingIndicator.
     */
    fun TitleHeader(
        activity: MainActivity,
        parentComposer: Composer,
        changed: Int,
    ) {
        val composer = parentComposer.startRestartGroup(1047919814)
        val dirty = (if (composer.changedInstance(activity)) 4 else 2) or changed

        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            Background(0, composer)

            LoadingIndicator(0, composer)

            // Centered column node filling the screen with padding
            val fillMaxSize: Modifier = Modifier.fillMaxSize()
            val padding = 16f
            val paddedModifier = fillMaxSize.padding(padding.dp)
            val measurePolicy = columnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally, composer, 54)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifier = composer.materialize(paddedModifier)
            val nodeFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)

            // The logo is an 80 by 80 dp square. Crop scales the image to cover it and cuts off
            // whatever overflows.
            val logoSize = Modifier.size(80.dp)
            val logoCrop = ContentScale.Crop
            val logoPainter = composer.callComposable { painterResource(R.mipmap.logo) }
            composer.callComposable { Image(logoPainter, null, logoSize, contentScale = logoCrop) }

            // Reuses padding (16) as the gap between the logo and the name.
            VerticalSpacer(padding, composer, 6)

            val appName = stringResource(R.string.qjjzjqqjjzjq_n, composer)
            val fontFamily = FontResources.robotoFonts
            val fontWeight = FontWeight.Bold
            // The number returned by dimensionResource is applied in sp. Example: 24 renders as
            // 24.sp.
            val fontSize = TextUnit(dimensionResource(R.dimen.qjjzjqqjjzjq_text_h1, composer), TextUnitType.Sp)

            val textColor = colorResource(R.color.qjjzjqqjjzjq_text_white, composer)

            Text(appName, null, textColor, fontSize, fontWeight, fontFamily,
            0L, null, TextAlign.Center,
            0L, 0, false, 0, 0, null, composer, 0x1b0000, 0, 0x1FD92)

            composer.endNode()

            val lifecycleOwner = composer.consume(LocalLifecycleOwner)
            val effectChanged = composer.changedInstance(activity) or composer.changedInstance(lifecycleOwner)
            var effect = composer.rememberedValue()
            // The effect lambda is rebuilt only on first composition or when activity or lifecycle
            // owner change. Each run adds a new LoadPageObserver and returns a
            // LauncherObserverDisposable holding that same instance, so dispose removes exactly
            // that observer.
            if (effectChanged || effect === Composer.Empty) {
                effect = { _: DisposableEffectScope -> val observer = LoadPageObserver(activity); lifecycleOwner.lifecycle.addObserver(observer); LauncherObserverDisposable(lifecycleOwner, observer) }
                composer.updateRememberedValue(effect)
            }

            // Keyed on lifecycleOwner, so a new owner disposes the old observer before the effect
            // registers on the new one.
            DisposableEffect(
                lifecycleOwner,
                effect as (DisposableEffectScope) -> DisposableEffectResult,
                composer,
            )
        } else {
            composer.skipToGroupEnd()
        }

        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ActivityStateLambda(
                activity,
                changed,
            ) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Undoes the addObserver made by TitleHeader's effect.
     */
    class LauncherObserverDisposable(
        private val lifecycleOwner: LifecycleOwner,
        private val observer: LoadPageObserver,
    ) : DisposableEffectResult {

        override fun dispose() {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

	/**
	 * FeatureFlags.apiClient must be set before this runs, because the !! below throws otherwise.
	 * The URL comes from a string resource, and enqueue makes the call asynchronous, so this
	 * method returns before any response arrives.
	 */
	@JvmStatic fun fetchConfig(activity: MainActivity) {
        val deviceLanguage = ActivityUtils.getDeviceLanguage(activity)
        // Example: package name com.example.app is sent as X-BUNDLE com.example.app.subs.
        val bundleId = activity.packageName + ".subs"
        
        val httpHeaders = hashMapOf(
            Pair("Content-Type", "application/json; charset=UTF-8"),
            Pair("X-BUNDLE", bundleId),
            Pair("X-LANGUAGE", deviceLanguage), // device language
        )
        
        val api = FeatureFlags.apiClient!!
        val appUrl: String = activity.getString(R.string.qjjzjqqjjzjq_b)
        val apiCall = api.fetch(appUrl, httpHeaders)
		
		val responseCallback = object : Callback<ResponseBody> {
			override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
				val isOk = response.isSuccessful
				// Statuses outside 200–299 are handled like a transport failure: the error dialog
				// is shown and nothing is cached.
				if (!isOk) {
					AppLauncher.showLoadErrorDialog(activity)
					return
				}

				val body = response.body()!!
				val responseText = body.string()

				Log.d("kiro", "responseString = $responseText")
				val utf8Bytes = responseText.toByteArray(StandardCharsets.UTF_8)
				val json = utf8Bytes.decodeToString()

				val appData: AppData = Gson().fromJson(json, AppData::class.java)

				Log.d(
					"kiro",
					"enable = " + appData.forceUpdate.enable.toString() + ", versionCode = " + appData.forceUpdate.versionCode,
				)

				// A forced update takes priority when it is enabled and versionCode is above 10.
				// The app navigates to the update route and returns, so the data is neither cached
				// nor saved and no ad setup starts. Exceptions from the check or from navigation
				// are ignored, and the normal path continues.
				try {
					if (appData.forceUpdate.enable && appData.forceUpdate.versionCode > 10) {
						activity.navController.navigate(
                            "UpdatePqjjzjq",
                            NavigateOrItemLambda(0) as NavOptionsBuilder.() -> Unit,
                        )
						return
					}
				} catch (ignored: java.lang.Exception) {
				}

				// The in-memory cache is set first, and the saved JSON is serialized from that
				// cache.
				DataCache.appData = appData

				val prefs: SharedPreferences
				val editor: SharedPreferences.Editor
				val updatedJson: String

				prefs = activity.getSharedPreferences("", 0)
				updatedJson = Gson().toJson(DataCache.appData)
				editor = prefs.edit()

				editor.putString("qjjzjqqjjzjqDATA", updatedJson)
				// commit writes synchronously and blocks until the preferences are stored.
				editor.commit()

                // The same callback serves every outcome below. It is called directly when ads are
                // unavailable or setup throws, and otherwise handed to AdInitListener.
                val initCallback = ReloadCallback(activity)

				Log.d("kiro", "initAppo")

                try {
                    if (!activity.checkAdAvailability()) {
                        initCallback.invoke()
                    } else {
                        val casServices = d9.CAS
                        val builder = com.velvovik.internal.mediation.ManagerBuilder()
                        val packageName: String = activity.packageName
                        builder.managerId = packageName
                        val adTypes = arrayOf(c9.AdType.Banner, c9.AdType.Interstitial, c9.AdType.AppOpen)
                        // Combine the requested ad types into a bit mask
                        builder.adTypes = 0
                        // Each entry's index maps to one bit: 0 to 1, 1 to 2, 2 to 4, 3 to 64, 4
                        // to 8, and anything else to 0. The bits are ORed together, so indexes 0,
                        // 1 and 2 give 7.
                        for (i in 0 until 3) {
                            val adType = adTypes[i]
                            val mask = builder.adTypes
                            val typeIndex = adType.index
                            var flag = 1
                            if (typeIndex != 0) {
                                if (typeIndex != 1) {
                                    flag = 4
                                    if (typeIndex != 2) {
                                        flag = if (typeIndex != 3) (if (typeIndex != 4) 0 else 8) else 64
                                    }
                                } else {
                                    flag = 2
                                }
                            }
                            builder.adTypes = mask or flag
                        }
                        builder.consentFlow = c9.ConsentFlow()
                        builder.initListener = AdInitListener(activity, initCallback)
                        MainActivity.adManager = builder.build(activity)
                    }
                } catch (ignored: Exception) {
                    initCallback.invoke()
				}
			}

			// Transport errors take the same error-dialog path as a bad status.
			override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
				AppLauncher.showLoadErrorDialog(activity)
			}
		}

		apiCall.enqueue(responseCallback)
	}
}
