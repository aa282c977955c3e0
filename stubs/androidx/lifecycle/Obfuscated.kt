// The obfuscated name of androidx.lifecycle's LifecycleOwner that the app's Kotlin code uses, handed on to the real API.
package androidx.lifecycle

typealias s_2 = LifecycleOwner
