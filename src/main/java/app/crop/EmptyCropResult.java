/*
 * A CropResult subclass that passes every field straight to the parent. Its shared EMPTY instance
 * represents a cancelled crop.
 */
package app.crop;

import android.graphics.Rect;
import android.net.Uri;

public final class EmptyCropResult extends CropResult {

  /**
   * EMPTY has no URIs or rectangles, an empty points array, zero rotation and sample size, and an
   * error whose message says the user cancelled.
   */
  public static final EmptyCropResult EMPTY =
      new EmptyCropResult(
          null,
          null,
          new clearDevotionalDay("crop: cropping has been cancelled by the user"),
          new float[0],
          null,
          null,
          0,
          0);

  public EmptyCropResult(
      Uri originalUri,
      Uri uri,
      Exception error,
      float[] cropPoints,
      Rect cropRect,
      Rect wholeImageRect,
      int rotation,
      int sampleSize) {
    super(originalUri, uri, error, cropPoints, cropRect, wholeImageRect, rotation, sampleSize);
  }
}
