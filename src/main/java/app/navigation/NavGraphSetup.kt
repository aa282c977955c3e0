package app.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import allafen.formcpe.newmaps.MainActivity
import app.ui.AboutScreen
import app.ui.AppLauncher
import app.ui.CollectionScreen
import app.ui.HomeScreen
import app.ui.PaywallScreen
import app.ui.PaywallScreens
import app.ui.PreLoadContent
import app.ui.PrivacyPolicyScreen
import app.ui.CheatsScreen
import app.navigation.SkinsScreen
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
        SubsRoute(activity)
    }
    builder.composable("PpPqjjzjq") {
        PrivacyPolicyScreen(activity)
    }
    builder.composable("LoadPqjjzjq") {
        AppLauncher.TitleHeader(activity)
    }
    builder.composable("MainPqjjzjq") {
        PaywallScreens.PaywallScreen(activity)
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
        CheatsScreen.Content(activity)
    }
    builder.composable("AboutAppPqjjzjq") {
        AboutScreen.AboutPage(activity)
    }
    // "AboutPqjjzjq" shows PaywallScreen content, while the about page itself is under
    // "AboutAppPqjjzjq".
    builder.composable("AboutPqjjzjq") {
        PaywallScreen.Content(activity)
    }
    builder.composable("HelpPqjjzjq") {
        HomeScreen.render(activity)
    }
    builder.composable("MorePqjjzjq") {
        MoreRoute(activity)
    }
    builder.composable("ShadersPqjjzjq") {
        ShadersRoute(activity)
    }
    builder.composable("ModPqjjzjq") {
        ModRoute(activity)
    }
    // This route always passes 0 as the second argument, since the route carries no arguments.
    builder.composable("ModLoadPqjjzjq") {
        ModLoadRoute(activity, 0)
    }
    builder.composable("ModFinishPqjjzjq") {
        ModFinishRoute(activity)
    }
    builder.composable("ModGuidePqjjzjq") {
        ModGuideRoute(activity)
    }
    builder.composable("Onboarding1Pqjjzjq") {
        Onboarding1Route(activity)
    }
    builder.composable("Onboarding2Pqjjzjq") {
        Onboarding2Route(activity)
    }
    builder.composable("Onboarding3Pqjjzjq") {
        Onboarding3Route(activity)
    }
    builder.composable("UpdatePqjjzjq") {
        UpdateRoute(activity)
    }
}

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
