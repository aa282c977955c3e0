/*
 * Renders the page for one mod inside a chosen collection. It first fills process-wide caches from
 * shared preferences on first use: the collection index, the parsed app data and the mod index. It
 * then picks the mod through those two indexes. The column stacks a top bar with the mod's name, a
 * weighted scrolling list built by LazyListContent, a primary button, a spacer and MainContent,
 * drawn over a background and loading indicator. While the effect keyed on the lifecycle owner is
 * active, a ModPageObserver watches the lifecycle, and ObserverDisposable detaches it.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.model.AppData
import app.screens.Background
import app.screens.LoadingIndicator
import app.screens.MainContent
import app.screens.PrimaryButton
import app.screens.TopBar
import app.screens.VerticalSpacer
import app.state.SelectionState
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R
import bundles.BundleUtils
import com.google.gson.Gson
import state.DataCache

@Composable
fun ModSelectScreen(activity: MainActivity) {
    val context = activity

    // Cached values are read from preferences only on first use.
    if (BundleUtils.currentIndex == -1) {
        val prefs = context.getSharedPreferences("", 0)
        BundleUtils.currentIndex = prefs.getInt("qjjzjqqjjzjqTHIS_COLLECTION_INDEX", 0)
    }
    val index = BundleUtils.currentIndex

    if (DataCache.appData == null) {
        val prefs = context.getSharedPreferences("", 0)
        val json = prefs.getString("qjjzjqqjjzjqDATA", "")
        DataCache.appData = Gson().fromJson(json, AppData::class.java)
    }
    // The non-null assertion throws NullPointerException if parsing left the cache null.
    val data = DataCache.appData!!

    // Both indexes are used unchecked, so a stored index past the end of its list throws
    // IndexOutOfBoundsException during composition.
    val mods = data.collections[index].mods

    if (SelectionState.modIndex == -1) {
        val prefs = context.getSharedPreferences("", 0)
        SelectionState.modIndex = prefs.getInt("qjjzjqqjjzjqTHIS_MOD_INDEX", 0)
    }
    val mod = mods[SelectionState.modIndex]

    Background()
    LoadingIndicator()

    Column(Modifier.fillMaxSize()) {

        TopBar(context, mod.name)

        // weight(1f) makes the list take whatever height the fixed rows below it leave.
        Box(Modifier.fillMaxWidth().weight(1f)) {
            LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                LazyListContent(mod)(this)
            }
        }

        Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            PrimaryButton(
                text = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_ModPqjjzjq_btn),
                onClick = { SupplierCallback(activity, 0).invoke() }
            )
        }

        VerticalSpacer(24f)

        MainContent(activity)
    }

    val owner = LocalLifecycleOwner.current
    DisposableEffect(owner) {
        val observer = ModPageObserver(activity)
        owner.lifecycle.addObserver(observer)
        // The returned handle removes the observer when the owner key changes or the screen leaves
        // composition.
        ObserverDisposable(owner, observer)
    }
}
