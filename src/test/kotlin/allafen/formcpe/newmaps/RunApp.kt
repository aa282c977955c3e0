package allafen.formcpe.newmaps

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/** Plain main: starts the app under Robolectric by running AppTour through JUnitCore (Robolectric sets up its sandbox only through its JUnit runner). */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        // Robolectric then instruments the plain android-all jars itself instead of using its
        // preinstrumented ones.
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        val result = JUnitCore.runClasses(AppTour::class.java)
        // runClasses prints nothing itself, so failures would otherwise go unseen.
        result.failures.forEach { System.err.println(it.trace) }
        println("RunApp: run=${result.runCount} failed=${result.failureCount}")
        // Exit status is 0 only when every test passed.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
