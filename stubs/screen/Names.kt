// The obfuscated name of activity-compose's (private) DefaultActivityContentLayoutParams that MainActivity uses.
package screen

import android.view.ViewGroup

object ContentDefaults {
    val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
