/*
 * Renders one product: a square image on top, then padded text with the name, a price string
 * formatted elsewhere, and a notice when the product is out of stock.
 */
package org.veldador.echurch.feature.shop

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.ShopProductDto
import androidx.compose.ui.text.font.FontWeight

internal class ProductDetailsContent(
    private val p: ShopProductDto,
    private val priceText: String,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column {
            // aspectRatio(1f) makes the image as tall as it is wide, so every product image is
            // square.
            ProductImage(p.imageUrl, Modifier.fillMaxWidth().aspectRatio(1f))
            Column(Modifier.padding(10.dp)) {
                // A missing name shows a dash, and long names are cut to two lines with an
                // ellipsis.
                Text(
                    p.name ?: "—",
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(Modifier.height(4.dp))
                // Shows priceText exactly as given; no formatting happens here.
                Text(
                    priceText,
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall,
                )
                // Nothing is drawn here for in-stock products, so their column is shorter.
                if (!p.inStock) Text(
                    "Out of stock",
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}
