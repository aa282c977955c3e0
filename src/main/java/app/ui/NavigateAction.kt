package app.ui

import androidx.navigation.NavOptionsBuilder

class NavigateAction : (Any?) -> Any? {

    /**
     * Ignores any result and always returns the shared unit value.
     */
    override fun invoke(p1: Any?): Any? {
        // The options of this navigation are left at their defaults.
        p1 as NavOptionsBuilder
        return Unit
    }
}
