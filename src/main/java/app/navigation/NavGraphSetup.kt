package app.navigation

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import allafen.formcpe.newmaps.MainActivity
import app.ui.AboutScreen
import app.ui.AppLauncher
import app.ui.CollectionScreen
import app.ui.HomeScreen
import app.ui.PaywallScreen
import app.ui.PreLoadContent
import app.ui.PrivacyPolicyScreen
import app.ui.Content
import app.ui.SkinsScreen
import app.ui.WallpapersScreen
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * Route strings here must match the names passed to navigate() exactly, including the shared
 * "Pqjjzjq" suffix; a route registered twice or misspelled fails only at navigation time.
 */
fun NavGraphSetup(activity: MainActivity, builder: NavGraphBuilder) {
    builder.composable("PreLoadPqjjzjq") {
        PreLoadContent(activity)
    }
    builder.composable("SubsPqjjzjq") {
        SubsRoute(activity)(this, it, currentComposer, 0)
    }
    builder.composable("PpPqjjzjq") {
        PrivacyPolicyScreen(activity)
    }
    builder.composable("LoadPqjjzjq") {
        AppLauncher.TitleHeader(activity, currentComposer, 0)
    }
    builder.composable("MainPqjjzjq") {
        PaywallScreen(activity)
    }
    builder.composable("ListPqjjzjq") {
        CollectionScreen.CollectionScreenContent(activity)
    }
    // The route name is spelled "WallapersPqjjzjq"; callers have to use this same spelling.
    builder.composable("WallapersPqjjzjq") {
        WallpapersScreen.WallpapersScreenContent(activity)
    }
    builder.composable("SkinsPqjjzjq") {
        SkinsScreen.Content(activity)
    }
    builder.composable("CheatsPqjjzjq") {
        Content(activity, currentComposer, 0)
    }
    builder.composable("AboutAppPqjjzjq") {
        AboutScreen.AboutPage(activity, currentComposer, 0)
    }
    // "AboutPqjjzjq" shows the about page too; the app itself navigates to "AboutAppPqjjzjq".
    builder.composable("AboutPqjjzjq") {
        AboutScreen.AboutPage(activity, currentComposer, 0)
    }
    builder.composable("HelpPqjjzjq") {
        HomeScreen.render(activity, currentComposer, 0)
    }
    builder.composable("MorePqjjzjq") {
        MoreRoute(activity)(this, it, currentComposer, 0)
    }
    builder.composable("ShadersPqjjzjq") {
        ShadersRoute(activity)(this, it, currentComposer, 0)
    }
    builder.composable("ModPqjjzjq") {
        ModRoute(activity)(this, it, currentComposer, 0)
    }
    // Kind 0 of the switch renders the mod download page.
    builder.composable("ModLoadPqjjzjq") {
        ModLoadRoute(activity, 0)(this, it, currentComposer, 0)
    }
    builder.composable("ModFinishPqjjzjq") {
        ModFinishRoute(activity)(this, it, currentComposer, 0)
    }
    builder.composable("ModGuidePqjjzjq") {
        ModGuideRoute(activity)(this, it, currentComposer, 0)
    }
    builder.composable("Onboarding1Pqjjzjq") {
        Onboarding1Route(activity)(this, it, currentComposer, 0)
    }
    builder.composable("Onboarding2Pqjjzjq") {
        Onboarding2Route(activity)(this, it, currentComposer, 0)
    }
    builder.composable("Onboarding3Pqjjzjq") {
        Onboarding3Route(activity)(this, it, currentComposer, 0)
    }
    builder.composable("UpdatePqjjzjq") {
        UpdateRoute(activity)(this, it, currentComposer, 0)
    }
}

/* library branch (R8-merged), out of the build:
/**
 * Renders a type projection as text: "*" for a star projection, otherwise the type
 * with an "in " or "out " prefix for its variance.
 */
fun renderTypeProjection(renderer: TypeReference, projection: KTypeProjection): String {
    val variance = projection.variance
    val type = projection.type
    // A null variance marks a star projection, and its type is null too, so return before touching
    // the type.
    if (variance == null) {
        return "*"
    }
    // TypeReference instances render through asString(true); any other KType falls back to
    // toString().
    var s = (type as? TypeReference)?.asString(true) ?: type.toString()
    when (variance) {
        // Invariant projections print the bare type with no prefix.
        KVariance.INVARIANT -> {}
        KVariance.IN -> s = "in $s"
        KVariance.OUT -> s = "out $s"
    }
    return s
}
*/
