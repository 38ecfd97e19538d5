/*
 * Composable content for the text-colour button. The glyph is built once into the static
 * TextColorIconCache.icon, and on each draw the captured palette state decides its tint.
 */
package org.veldador.echurch.feature.notebook;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

import iconcache.TextColorIconCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Draws the text-colour glyph, tinted primary while the text palette is selected. */
public final class TextColorIcon implements Function2 {
	final ColorScheme scheme;
	final MutableState palette;

	public final void invoke(Composer composer, int changed) {
		// Skips the group when the low two bits of changed are 2 and the composer is skipping.
		if ((changed & 3) == 2) {
			ComposerImpl composerImpl = (ComposerImpl) composer;
			if (composerImpl.getSkipping()) {
				composerImpl.skipToGroupEnd();
				return;
			}
		}
		if (TextColorIconCache.icon == null) {
			ImageVector.Builder builder = new ImageVector.Builder("Filled.FormatColorText", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
			int fillType = VectorKt.DefaultFillType;
			SolidColor fill = new SolidColor(Color.Black);
			PathBuilder path = new PathBuilder(2);
			// First subpath: a strip x 2 to 22, y 20 to 24, along the bottom of the 24 by 24
			// viewport.
			path.moveTo(2.0F, 20.0F);
			path.horizontalLineToRelative(20.0F);
			path.verticalLineToRelative(4.0F);
			path.horizontalLineTo(2.0F);
			path.verticalLineTo(20.0F);
			path.close();
			// Second subpath: a letter outline whose feet sit on y 17 (x 5.49 to 7.91 and 16.09 to
			// 18.51), rising to a top edge at y 3 between x 10.75 and 13.25.
			path.moveTo(5.49F, 17.0F);
			path.horizontalLineToRelative(2.42F);
			path.lineToRelative(1.27F, -3.58F);
			path.horizontalLineToRelative(5.65F);
			path.lineTo(16.09F, 17.0F);
			path.horizontalLineToRelative(2.42F);
			path.lineTo(13.25F, 3.0F);
			path.horizontalLineToRelative(-2.5F);
			path.lineTo(5.49F, 17.0F);
			path.close();
			// Third subpath: a small triangle inside the second, from y 11.39 up to about y 5.6
			// (11.39 minus 5.79).
			path.moveTo(9.91F, 11.39F);
			path.lineToRelative(2.03F, -5.79F);
			path.horizontalLineToRelative(0.12F);
			path.lineToRelative(2.03F, 5.79F);
			path.horizontalLineTo(9.91F);
			path.close();
			ImageVector.Builder.addPath$default(builder, path.nodes, 0, fill);
			TextColorIconCache.icon = builder.build();
		}

		// Any palette other than Text, Highlight included, leaves the glyph in onSurfaceVariant.
		IconKt.Icon(TextColorIconCache.icon, "Text colour", null, RichTextToolbarKt.currentPalette(this.palette) == PlannerViewModel.Text ? this.scheme.primary : this.scheme.onSurfaceVariant, composer, 48, 4);
	}

	public TextColorIcon(ColorScheme scheme, MutableState palette) {
		this.scheme = scheme;
		this.palette = palette;
	}

	@Override
	public Object invoke(Object composer, Object changed) {
		this.invoke((Composer) composer, ((Number) changed).intValue());
		return Unit.INSTANCE;
	}
}
