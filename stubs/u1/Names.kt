// These are the obfuscated names of Compose ui (ComposeUiNode) that the app uses under package u1, handed on to their real API.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package u1

import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode: g_2.a_2 = ComposeUiNode.Companion (compose-ui's @PublishedApi internal, as compiled code uses it) */
object g_2 {
    object a_2 {
        val b_4 = ComposeUiNode.Constructor
        val e = ComposeUiNode.SetMeasurePolicy
        val d_4 = ComposeUiNode.SetResolvedCompositionLocals
        val f = ComposeUiNode.SetCompositeKeyHash
        val c_4 = ComposeUiNode.SetModifier
    }
}
