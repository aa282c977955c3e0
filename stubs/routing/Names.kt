// The obfuscated name of androidx.navigation's NavHostController that MainActivity uses, handed on to the real API.
package routing

typealias ScreenRouter = androidx.navigation.NavHostController
