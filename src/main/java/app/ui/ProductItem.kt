/*
 * Shows one product in a lazy list: its first image at twice as wide as tall, then its
 * description, with spacers of 24 and 16 units around them; when the composer allows skipping,
 * nothing is redrawn.
 */
package app.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.ModItem

class ProductItem(val product: ModItem) : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            VerticalSpacer(24f, composer, 6)
            AssetImage(
                product.imgs[0],
                Modifier.aspectRatio(2.0f),
                composer,
                1573296
            )
            VerticalSpacer(16f, composer, 6)
            BodyText(product.description, 0, composer, 0, 2)
            VerticalSpacer(16f, composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
