// The obfuscated name of Compose's ComposeView that MainActivity uses, handed on to the real API.
package views

typealias ContentHostView = androidx.compose.ui.platform.ComposeView
