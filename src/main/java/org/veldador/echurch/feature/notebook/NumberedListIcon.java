/*
 * Composable content for the numbered-list toolbar button. On first use it builds the glyph into
 * the shared static NumberedListIconCache.icon, and every call then draws that cached vector with
 * Icon, tinted from the captured scheme.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import listicons.NumberedListIconCache;

/** Draws the numbered-list glyph, tinted with the scheme's onSurfaceVariant colour. */
public final class NumberedListIcon implements Function2 {
	final ColorScheme scheme;

	public final void invoke(Composer composer, int changed) {
		// When the low two bits of changed are 2 and the composer is skipping, nothing is redrawn.
		if ((changed & 3) == 2) {
			ComposerImpl composerImpl = (ComposerImpl) composer;
			if (composerImpl.getSkipping()) {
				composerImpl.skipToGroupEnd();
				return;
			}
		}
		// Built only while the cache is null; later calls and other instances reuse the same
		// ImageVector.
		if (NumberedListIconCache.icon == null) {
			// Sets a 24 by 24 viewport, so every coordinate below lies between 0 and 24.
			ImageVector.Builder builder = new ImageVector.Builder("Filled.FormatListNumbered", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
			int fillType = VectorKt.DefaultFillType;
			SolidColor fill = new SolidColor(Color.Black);
			PathBuilder path = new PathBuilder(2);
			// The first three subpaths are small closed shapes at the left edge (x 2 to 5), around
			// y 16 to 20, 4 to 8 and 10 to 14, each level with one of the bars.
			path.moveTo(2.0F, 17.0F);
			path.horizontalLineToRelative(2.0F);
			path.verticalLineToRelative(0.5F);
			path.lineTo(3.0F, 17.5F);
			path.verticalLineToRelative(1.0F);
			path.horizontalLineToRelative(1.0F);
			path.verticalLineToRelative(0.5F);
			path.lineTo(2.0F, 19.0F);
			path.verticalLineToRelative(1.0F);
			path.horizontalLineToRelative(3.0F);
			path.verticalLineToRelative(-4.0F);
			path.lineTo(2.0F, 16.0F);
			path.verticalLineToRelative(1.0F);
			path.close();
			path.moveTo(3.0F, 8.0F);
			path.horizontalLineToRelative(1.0F);
			path.lineTo(4.0F, 4.0F);
			path.lineTo(2.0F, 4.0F);
			path.verticalLineToRelative(1.0F);
			path.horizontalLineToRelative(1.0F);
			path.verticalLineToRelative(3.0F);
			path.close();
			path.moveTo(2.0F, 11.0F);
			path.horizontalLineToRelative(1.8F);
			path.lineTo(2.0F, 13.1F);
			path.verticalLineToRelative(0.9F);
			path.horizontalLineToRelative(3.0F);
			path.verticalLineToRelative(-1.0F);
			path.lineTo(3.2F, 13.0F);
			path.lineTo(5.0F, 10.9F);
			path.lineTo(5.0F, 10.0F);
			path.lineTo(2.0F, 10.0F);
			path.verticalLineToRelative(1.0F);
			path.close();
			// The last three subpaths are bars 14 wide and 2 tall. For example, moveTo(7,5) goes
			// down 2 to (7,7), right 14 to (21,7), back up to (21,5) and closes, giving the bar at
			// y 5 to 7.
			path.moveTo(7.0F, 5.0F);
			path.verticalLineToRelative(2.0F);
			path.horizontalLineToRelative(14.0F);
			path.lineTo(21.0F, 5.0F);
			path.lineTo(7.0F, 5.0F);
			path.close();
			path.moveTo(7.0F, 19.0F);
			path.horizontalLineToRelative(14.0F);
			path.verticalLineToRelative(-2.0F);
			path.lineTo(7.0F, 17.0F);
			path.verticalLineToRelative(2.0F);
			path.close();
			path.moveTo(7.0F, 13.0F);
			path.horizontalLineToRelative(14.0F);
			path.verticalLineToRelative(-2.0F);
			path.lineTo(7.0F, 11.0F);
			path.verticalLineToRelative(2.0F);
			path.close();
			// The black fill only marks the shape; Icon recolours it with the tint passed below.
			ImageVector.Builder.addPath$default(builder, path.nodes, 0, fill);
			NumberedListIconCache.icon = builder.build();
		}

		IconKt.Icon(NumberedListIconCache.icon, "Numbered list", null, this.scheme.onSurfaceVariant, composer, 48, 4);
	}

	public NumberedListIcon(ColorScheme scheme) {
		this.scheme = scheme;
	}

	@Override
	public Object invoke(Object composer, Object changed) {
		// Unboxes changed from any Number before drawing.
		this.invoke((Composer) composer, ((Number) changed).intValue());
		return Unit.INSTANCE;
	}
}
