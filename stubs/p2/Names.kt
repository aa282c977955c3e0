// The obfuscated name of compose-ui-unit's Density that ActivityUtils uses, handed on to the real API.
package p2

typealias c_2 = androidx.compose.ui.unit.Density
