/*
 * Composable content for the highlighter button. The first draw builds a four-part vector into the
 * static HighlightIconCache.icon, and every draw then reads the captured palette state through
 * currentPalette to choose the tint for that cached glyph.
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

import iconcache.HighlightIconCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Draws the highlighter ("paint bucket") glyph, tinted primary while the highlight palette is selected. */
public final class HighlightIcon implements Function2 {
	final ColorScheme scheme;
	final MutableState palette;

	public final void invoke(Composer composer, int changed) {
		if ((changed & 3) == 2) {
			ComposerImpl composerImpl = (ComposerImpl) composer;
			if (composerImpl.getSkipping()) {
				composerImpl.skipToGroupEnd();
				return;
			}
		}
		// Built only while the cache is null; later draws and other instances reuse the same
		// ImageVector.
		if (HighlightIconCache.icon == null) {
			ImageVector.Builder builder = new ImageVector.Builder("Filled.FormatColorFill", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
			int fillType = VectorKt.DefaultFillType;
			SolidColor fill = new SolidColor(Color.Black);
			PathBuilder path = new PathBuilder(2);
			// First subpath: an outline from (16.56,8.94) to (7.62,0), back to (6.21,1.41), down
			// through (3.44,8.94), round to the point (10,17) and up again to its start, with
			// curves rounding the corners.
			path.moveTo(16.56F, 8.94F);
			path.lineTo(7.62F, 0.0F);
			path.lineTo(6.21F, 1.41F);
			path.lineToRelative(2.38F, 2.38F);
			path.lineTo(3.44F, 8.94F);
			path.curveToRelative(-0.59F, 0.59F, -0.59F, 1.54F, 0.0F, 2.12F);
			path.lineToRelative(5.5F, 5.5F);
			path.curveTo(9.23F, 16.85F, 9.62F, 17.0F, 10.0F, 17.0F);
			path.reflectiveCurveToRelative(0.77F, -0.15F, 1.06F, -0.44F);
			path.lineToRelative(5.5F, -5.5F);
			path.curveTo(17.15F, 10.48F, 17.15F, 9.53F, 16.56F, 8.94F);
			path.close();
			// Second subpath: the triangle (5.21,10), (10,5.21), (14.79,10), inside the first.
			path.moveTo(5.21F, 10.0F);
			path.lineTo(10.0F, 5.21F);
			path.lineTo(14.79F, 10.0F);
			path.horizontalLineTo(5.21F);
			path.close();
			// Third subpath: a drop shape from its tip at (19,11.5) out to (17,15), round the
			// bottom through (19,17) and (21,15), then back to the tip.
			path.moveTo(19.0F, 11.5F);
			path.curveToRelative(0.0F, 0.0F, -2.0F, 2.17F, -2.0F, 3.5F);
			path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
			path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
			path.curveTo(21.0F, 13.67F, 19.0F, 11.5F, 19.0F, 11.5F);
			path.close();
			// Fourth subpath: a strip x 2 to 22, y 20 to 24, matching the bottom strip of
			// TextColorIcon.
			path.moveTo(2.0F, 20.0F);
			path.horizontalLineToRelative(20.0F);
			path.verticalLineToRelative(4.0F);
			path.horizontalLineTo(2.0F);
			path.verticalLineTo(20.0F);
			path.close();
			ImageVector.Builder.addPath$default(builder, path.nodes, 0, fill);
			HighlightIconCache.icon = builder.build();
		}

		// Example: when currentPalette returns Highlight the tint is scheme.primary; Text or any
		// other value gives onSurfaceVariant.
		IconKt.Icon(HighlightIconCache.icon, "Highlight", null, RichTextToolbarKt.currentPalette(this.palette) == PlannerViewModel.Highlight ? this.scheme.primary : this.scheme.onSurfaceVariant, composer, 48, 4);
	}

	public HighlightIcon(ColorScheme scheme, MutableState palette) {
		this.scheme = scheme;
		this.palette = palette;
	}

	@Override
	public Object invoke(Object composer, Object changed) {
		this.invoke((Composer) composer, ((Number) changed).intValue());
		return Unit.INSTANCE;
	}
}
