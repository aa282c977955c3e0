package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.data.ContentRepository
import app.screens.Background
import app.screens.CollectionItem
import app.screens.ComposeUtils
import app.screens.LoadingIndicator
import app.screens.MainContent
import app.screens.TopBar
import app.screens.VerticalSpacer
import allafen.formcpe.newmaps.MainActivity
import bundles.BundleUtils

/**
 * The collection list page (ListPqjjzjq): the mods of the collection chosen on the main page, one row each.
 */
object CollectionScreen {

    @Composable
    fun CollectionScreenContent(activity: MainActivity) {
        // The chosen collection is read back from preferences once, as the mod pages do.
        if (BundleUtils.currentIndex == -1) {
            // A missing saved value gives collection 0.
            BundleUtils.currentIndex = activity.getSharedPreferences("", 0).getInt("qjjzjqqjjzjqTHIS_COLLECTION_INDEX", 0)
        }
        val index = BundleUtils.currentIndex
        // Throws if the saved index is past the end of the collections list. Nothing clamps it.
        val collection = ContentRepository.getInstance(activity).getCollections()[index]

        Background()
        LoadingIndicator()

        Column(Modifier.fillMaxSize()) {
            TopBar(activity, collection.name)
            LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 16.dp).weight(1f)) {
                // The builder runs with this LazyListScope as its argument, adding the rows.
                ItemListBuilder(collection, activity, index)(this)
            }
            MainContent(activity)
        }

        val owner = LocalLifecycleOwner.current
        // Keyed on the owner, so a new owner disposes the old observer before a fresh one is
        // added.
        DisposableEffect(owner) { DisposableEffectFactory(owner, activity, 0)(this) }
    }

    /**
     * One row of the list: the mod at the given index of collection [selected], then an 8 dp gap.
     */
    class ItemContentLambda(
        private val items: ArrayList<*>,
        private val activity: MainActivity,
        private val selected: Int
    ) : Function4<Any?, Any?, Any?, Any?, Any?> {
        /**
         * index arrives as Any and must be an Int, or the cast throws.
         */
        override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
            ComposeUtils.invokeContent(composer as Composer) {
                // Each row resolves its mod from both the collection index and its own row index.
                CollectionItem(activity, selected, index as Int)
                VerticalSpacer(8f)
            }
            return Unit
        }
    }
}
