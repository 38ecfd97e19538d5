/*
 * Builds a lookup from Bitmap.CompressFormat ordinal to a case number: JPEG gives 1, PNG gives 2,
 * and any other format gives 0.
 */
package app.crop;

import android.graphics.Bitmap;

/** Switch table for Bitmap.CompressFormat. */
public abstract class CompressFormatSwitchMaps {
    public static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat;

    static {
        int[] formatMap = new int[Bitmap.CompressFormat.values().length];
        // Each store has its own try, so a NoSuchFieldError for one constant leaves that slot 0
        // and the next store still runs.
        try {
            formatMap[Bitmap.CompressFormat.JPEG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            formatMap[Bitmap.CompressFormat.PNG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Bitmap$CompressFormat = formatMap;
    }
}
