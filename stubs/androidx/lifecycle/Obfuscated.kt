// These are the obfuscated names of androidx.lifecycle (LifecycleOwner) that the app's Kotlin code uses, handed on to its real API.
package androidx.lifecycle

typealias s_2 = LifecycleOwner
