// This is the R8-outlined Compose helper that R8 placed in a Pangle SDK class (no Pangle code): the body of Updater.set(compositeKeyHash, SetCompositeKeyHash), handed on to the Composer's real API.
package com.bytedance.sdk.openadsdk.DK.rk

import androidx.compose.runtime.Composer

object a_2 {
    /** composer.updateRememberedValue(hash); composer.apply(hash, setter) */
    fun <T> e(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}
