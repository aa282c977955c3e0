/*
 * Drives each content page reached from the main menu under Robolectric with native graphics, and
 * checks it against the catalogue in FeatureFlags.gameData. ConfigServerRule is the outer rule, so
 * process state is reset, the config server is up and the onboarding flag is stored before
 * MainActivity starts. Each test calls startPaying, then reaches its page either by menu text or
 * by tapClickable, and compares what the page shows with the catalogue. The wallpaper test also
 * follows one download through Robolectric's content resolver into the bytes of the stored image.
 */
package allafen.formcpe.newmaps

import android.content.ContentUris
import android.graphics.BitmapFactory
import android.provider.MediaStore
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContentPagesTest {
    /**
     * Storing the onboarding flag as false makes the app take its later-run path, which starts on
     * the subscription page, not onboarding.
     */
    private val server = ConfigServerRule(prefs = { putBoolean("qjjzjqqjjzjq_IS_ONBOARDING_SHOW", false) })
    private val compose = createAndroidComposeRule<MainActivity>()
    /**
     * The outer rule's before runs first and its after runs last, so the server exists before the
     * activity launches and is stopped only after the activity is gone.
     */
    @get:Rule val chain: RuleChain = RuleChain.outerRule(server).around(compose)

    /**
     * Read through a getter at each use, so it always reflects the catalogue of the app started
     * for the current test.
     */
    private val data get() = FeatureFlags.gameData

    /** Each text, scrolled to in the page's list. */
    private fun assertShown(texts: List<String>) = texts.forEach { compose.onNode(hasScrollAction()).performScrollToNode(hasText(it)) }

    @Test
    fun wallpapersGridShowsTheWallpapersAndSavesOneToTheGallery() {
        compose.startPaying()
        // The menu item may lie outside the visible part of the list, so it is scrolled into view
        // first.
        compose.onNodeWithText("WALLPAPERS").performScrollTo()
        compose.tapTo("WALLPAPERS", "WallapersPqjjzjq")
        // One DOWNLOAD button per catalogue wallpaper: a catalogue with 6 wallpapers must give
        // exactly 6 nodes.
        compose.onAllNodesWithText("DOWNLOAD").assertCountEquals(data.wallpapers.size)
        val resolver = shadowOf(compose.activity.contentResolver)
        val image = ByteArrayOutputStream()
        // The shadow resolver gives the next inserted row id 1, so the stream registered for the
        // images URI with id 1 receives what the app writes after its insert.
        resolver.setNextDatabaseIdForInserts(1)
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), image)
        compose.onAllNodesWithText("DOWNLOAD").onFirst().performClick()
        assertEquals("Image saved to the gallery", ShadowToast.getTextOfLatestToast())
        // single() fails if the tap inserted no row or more than one.
        val insert = resolver.insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/png", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        // Decoding the written bytes and matching their size against the first wallpaper's asset
        // checks that a real image of that wallpaper's size was saved.
        val saved = BitmapFactory.decodeByteArray(image.toByteArray(), 0, image.size())
        val asset = BitmapFactory.decodeStream(compose.activity.assets.open(data.wallpapers[0].path))
        assertEquals(asset.width to asset.height, saved.width to saved.height)
    }

    @Test
    fun skinsPageShowsTheSkins() {
        compose.startPaying()
        compose.onNodeWithText("SKINS").performScrollTo()
        compose.tapTo("SKINS", "SkinsPqjjzjq")
        compose.onAllNodesWithText("DOWNLOAD").assertCountEquals(data.skins.size)
    }

    @Test
    @Config(qualifiers = "ru")
    fun cheatsShowEachListWithItsCheatsInTheDeviceLanguage() {
        compose.startPaying()
        compose.tapTo("CHEATS", "CheatsPqjjzjq")
        assertShown(data.cheatsList.flatMap { list -> listOf(list.titleRu) + list.cheats.flatMap { listOf(it.title, it.textRu) } })
    }

    @Test
    @Config(qualifiers = "de")
    fun cheatsFallBackToEnglishForALanguageTheDataLacks() {
        compose.startPaying()
        compose.tapTo("CHEATS", "CheatsPqjjzjq")
        assertShown(data.cheatsList.flatMap { list -> listOf(list.title) + list.cheats.map { it.text } })
    }

    @Test
    fun aboutPageShowsTheCatalogueSections() {
        compose.startPaying()
        compose.tapTo("ABOUT NEW MAPS", "AboutAppPqjjzjq")
        assertShown(data.about.flatMap { listOf(it.title, it.text) })
    }

    @Test
    fun helpPageShowsTheInstallSteps() {
        compose.startPaying()
        // The help page is reached through tapClickable with 3 and then awaited by its route, not
        // through a menu text.
        compose.tapClickable(3)
        compose.awaitPage("HelpPqjjzjq")
        // These texts are fixed in the test rather than read from the catalogue, so rewording the
        // help page means changing them here.
        assertShown(listOf("How to install", "Mods", "Maps", "Shaders", "After the import, open Settings, Global Resources and turn the shader pack on."))
    }
}
