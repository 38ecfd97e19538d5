/*
 * Composable content for the strikethrough button. Its glyph is assembled once into the static
 * StrikethroughIconCache.icon, and every call then hands that cached vector to Icon.
 */
package org.veldador.echurch.feature.notebook;

import android.support.v4.media.session.StrikethroughIconCache;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Draws the Material "FormatStrikethrough" glyph as a filled vector, tinted with the scheme's onSurfaceVariant colour. */
public final class StrikethroughIcon implements Function2 {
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
		// Only the first draw, while the cache is null, builds the paths; all later draws reuse
		// them.
		if (StrikethroughIconCache.icon == null) {
			ImageVector.Builder builder = new ImageVector.Builder("Filled.FormatStrikethrough", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
			int fillType = VectorKt.DefaultFillType;
			SolidColor fill = new SolidColor(Color.Black);
			PathBuilder path = new PathBuilder(2);
			// First subpath: a block x 10 to 14, y 16 to 19, in the lower part of the glyph.
			path.moveTo(10.0F, 19.0F);
			path.horizontalLineToRelative(4.0F);
			path.verticalLineToRelative(-3.0F);
			path.horizontalLineToRelative(-4.0F);
			path.verticalLineToRelative(3.0F);
			path.close();
			// Second subpath: a top bar x 5 to 19, y 4 to 7, with a stem x 10 to 14 hanging down
			// to y 10. For example, from (5,4) it goes down 3, right 5 to (10,7), down 3 to
			// (10,10) and right 4 to (14,10).
			path.moveTo(5.0F, 4.0F);
			path.verticalLineToRelative(3.0F);
			path.horizontalLineToRelative(5.0F);
			path.verticalLineToRelative(3.0F);
			path.horizontalLineToRelative(4.0F);
			path.verticalLineTo(7.0F);
			path.horizontalLineToRelative(5.0F);
			path.verticalLineTo(4.0F);
			path.horizontalLineTo(5.0F);
			path.close();
			// Third subpath: a full-width bar x 3 to 21, y 12 to 14, lying in the gap between y 10
			// and y 16 left by the other two.
			path.moveTo(3.0F, 14.0F);
			path.horizontalLineToRelative(18.0F);
			path.verticalLineToRelative(-2.0F);
			path.horizontalLineTo(3.0F);
			path.verticalLineToRelative(2.0F);
			path.close();
			ImageVector.Builder.addPath$default(builder, path.nodes, 0, fill);
			StrikethroughIconCache.icon = builder.build();
		}

		// The black fill above only defines the shape; this tint is what shows.
		IconKt.Icon(StrikethroughIconCache.icon, "Strikethrough", null, this.scheme.onSurfaceVariant, composer, 48, 4);
	}

	public StrikethroughIcon(ColorScheme scheme) {
		this.scheme = scheme;
	}

	@Override
	public Object invoke(Object composer, Object changed) {
		this.invoke((Composer) composer, ((Number) changed).intValue());
		return Unit.INSTANCE;
	}
}
