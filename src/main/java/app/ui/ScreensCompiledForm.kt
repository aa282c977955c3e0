/*
 * Each function here takes its composer explicitly and runs the source composable inside
 * ComposeUtils.invokeContent. The changed flags are accepted but not passed on. Where a defaults
 * mask is present, a set bit replaces its argument with the source default. Three functions reuse
 * another's form: ComposeUtils.Companion.BodyText goes to app.ui.BodyText, TitleText to Subtitle,
 * and AssetContent to AssetImage.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.AppImage
import app.screens.Background
import app.screens.BorderedButton
import app.screens.CollectionItem
import app.screens.ComposeUtils
import app.screens.LoadingIndicator
import app.screens.MainContent
import app.screens.MainTabs
import app.screens.ModCard
import app.screens.PrimaryButton
import app.screens.SmallVerticalSpacer
import app.screens.TopBar
import app.screens.VerticalSpacer
import allafen.formcpe.newmaps.MainActivity

// The form in which the compiled Compose code of app.ui calls the app/screens composables (an explicit composer, its
// changed flags and, after them, the mask of parameters left at their defaults), handed on to their source form.

fun VerticalSpacer(height: Float, composer: Composer, changed: Int) = ComposeUtils.invokeContent(composer) { VerticalSpacer(height) }

fun SmallVerticalSpacer(width: Float, composer: Composer, changed: Int) = ComposeUtils.invokeContent(composer) { SmallVerticalSpacer(width) }

/**
 * The 2 bit of defaults marks maxLines as left at its default. With defaults = 2 the text gets
 * Int.MAX_VALUE lines whatever maxLines holds; with defaults = 0 it gets maxLines as passed.
 */
fun BodyText(text: String, maxLines: Int, composer: Composer, changed: Int, defaults: Int) =
    ComposeUtils.invokeContent(composer) { ComposeUtils.BodyText(text, if (defaults and 2 != 0) Int.MAX_VALUE else maxLines) }

/**
 * This form is for callers that reach BodyText through the ComposeUtils companion; it hands
 * everything on to the top-level BodyText, named in full.
 */
fun ComposeUtils.Companion.BodyText(text: String, maxLines: Int, composer: Composer, changed: Int, defaults: Int) =
    app.ui.BodyText(text, maxLines, composer, changed, defaults)

/**
 * The same 2 bit as BodyText decides between maxLines and Int.MAX_VALUE.
 */
fun Subtitle(text: String, maxLines: Int, composer: Composer, changed: Int, defaults: Int) =
    ComposeUtils.invokeContent(composer) { ComposeUtils.Subtitle(text, if (defaults and 2 != 0) Int.MAX_VALUE else maxLines) }

/**
 * TitleText has no source form of its own here; it renders as Subtitle with the same arguments.
 */
fun TitleText(text: String, maxLines: Int, composer: Composer, changed: Int, defaults: Int) = Subtitle(text, maxLines, composer, changed, defaults)

fun BorderedButton(text: String, onClick: () -> Unit, composer: Composer, changed: Int) =
    ComposeUtils.invokeContent(composer) { BorderedButton(text, onClick) }

/**
 * The 4 bit defaults maxLines to Int.MAX_VALUE and the 8 bit defaults verticalPadding to 6f. With
 * defaults = 12 both apply, so the button allows any number of lines with 6f padding.
 */
fun PrimaryButton(text: String, onClick: () -> Unit, maxLines: Int, verticalPadding: Float, composer: Composer, changed: Int, defaults: Int) =
    ComposeUtils.invokeContent(composer) {
        PrimaryButton(text, onClick, if (defaults and 4 != 0) Int.MAX_VALUE else maxLines, if (defaults and 8 != 0) 6f else verticalPadding)
    }

/**
 * col is the collection index and mod the index within that collection, passed on in that order.
 */
fun CollectionItem(activity: MainActivity, col: Int, mod: Int, composer: Composer, changed: Int) =
    ComposeUtils.invokeContent(composer) { CollectionItem(activity, col, mod) }

fun ModCard(activity: MainActivity, modIndex: Int, composer: Composer, changed: Int) =
    ComposeUtils.invokeContent(composer) { ModCard(activity, modIndex) }

fun TopBar(activity: MainActivity, title: String, composer: Composer, changed: Int) =
    ComposeUtils.invokeContent(composer) { TopBar(activity, title) }

/**
 * Background and LoadingIndicator take changed before composer, the reverse of most functions
 * here.
 */
fun Background(changed: Int, composer: Composer) = ComposeUtils.invokeContent(composer) { Background() }

fun LoadingIndicator(changed: Int, composer: Composer) = ComposeUtils.invokeContent(composer) { LoadingIndicator() }

fun MainContent(activity: MainActivity, composer: Composer, changed: Int) = ComposeUtils.invokeContent(composer) { MainContent(activity) }

fun MainTabs(activity: MainActivity, selectedTab: Int, composer: Composer, changed: Int) =
    ComposeUtils.invokeContent(composer) { MainTabs(activity, selectedTab) }

fun Heading(text: String, composer: Composer, changed: Int) = ComposeUtils.invokeContent(composer) { ComposeUtils.Heading(text) }

fun AssetImage(url: String, modifier: Modifier, composer: Composer, changed: Int) = ComposeUtils.invokeContent(composer) { AppImage(url, modifier) }

fun AssetContent(url: String, modifier: Modifier, composer: Composer, changed: Int) = AssetImage(url, modifier, composer, changed)
