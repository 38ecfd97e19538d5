/*
 * Composable content for the italic toolbar button. It builds the glyph once into the static
 * ItalicIconCache.icon and reuses that vector for every later draw, including draws by other
 * instances.
 */
package org.veldador.echurch.feature.notebook;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

import italicicons.ItalicIconCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Draws the Material "FormatItalic" glyph as a filled vector, tinted with the scheme's onSurfaceVariant colour. */
public final class ItalicIcon implements Function2 {
	final ColorScheme scheme;

	public final void invoke(Composer composer, int changed) {
		// Skips the group when the low two bits of changed are 2 and the composer is skipping.
		if ((changed & 3) == 2) {
			ComposerImpl composerImpl = (ComposerImpl) composer;
			if (composerImpl.getSkipping()) {
				composerImpl.skipToGroupEnd();
				return;
			}
		}
		if (ItalicIconCache.icon == null) {
			// Sets a 24 by 24 viewport, so every path coordinate below lies between 0 and 24.
			ImageVector.Builder builder = new ImageVector.Builder("Filled.FormatItalic", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
			int fillType = VectorKt.DefaultFillType;
			SolidColor fill = new SolidColor(Color.Black);
			PathBuilder path = new PathBuilder(2);
			// One closed outline: from (10,4) down 3 and right 2.21 to (12.21,7), a slant of
			// (-3.42,8) to (8.79,15), across to x 6 and down to y 18, right 8 to (14,18), then up
			// the mirrored slant to (15.21,7) and across to (18,4). This gives a top bar x 10 to
			// 18, a bottom bar x 6 to 14 and a slanted stem between them.
			path.moveTo(10.0F, 4.0F);
			path.verticalLineToRelative(3.0F);
			path.horizontalLineToRelative(2.21F);
			path.lineToRelative(-3.42F, 8.0F);
			path.horizontalLineTo(6.0F);
			path.verticalLineToRelative(3.0F);
			path.horizontalLineToRelative(8.0F);
			path.verticalLineToRelative(-3.0F);
			path.horizontalLineToRelative(-2.21F);
			path.lineToRelative(3.42F, -8.0F);
			path.horizontalLineTo(18.0F);
			path.verticalLineTo(4.0F);
			path.close();
			ImageVector.Builder.addPath$default(builder, path.nodes, 0, fill);
			ItalicIconCache.icon = builder.build();
		}

		IconKt.Icon(ItalicIconCache.icon, "Italic", null, this.scheme.onSurfaceVariant, composer, 48, 4);
	}

	public ItalicIcon(ColorScheme scheme) {
		this.scheme = scheme;
	}

	@Override
	public Object invoke(Object composer, Object changed) {
		this.invoke((Composer) composer, ((Number) changed).intValue());
		return Unit.INSTANCE;
	}
}
