// These are the obfuscated names of androidx.navigation that the app uses under package l6, handed on to its real API.
package l6

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

typealias c0_2 = NavOptionsBuilder

object k_2 {
    /** NavController.navigate(route) */
    @JvmStatic fun b(navController: NavController, route: String) = navController.navigate(route)
}
