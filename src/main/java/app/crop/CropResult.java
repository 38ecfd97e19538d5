/*
 * Holds one crop outcome: source and output URIs, any error, the crop corner points, the crop and
 * whole-image rectangles, the rotation and the sample size. All are fixed in the constructor.
 */
package app.crop;

import android.graphics.Rect;
import android.net.Uri;

/**
 * Abstract, so results are created only through subclasses such as EmptyCropResult.
 */
public abstract class CropResult {

  public final Uri originalUri;

  public final Uri uri;

  public final Exception error;

  public final float[] cropPoints;

  public final Rect cropRect;

  public final Rect wholeImageRect;

  public final int rotation;

  public final int sampleSize;

  public CropResult(
      Uri originalUri,
      Uri uri,
      Exception error,
      float[] cropPoints,
      Rect cropRect,
      Rect wholeImageRect,
      int rotation,
      int sampleSize) {
    this.originalUri = originalUri;
    this.uri = uri;
    this.error = error;
    this.cropPoints = cropPoints;
    this.cropRect = cropRect;
    this.wholeImageRect = wholeImageRect;
    this.rotation = rotation;
    this.sampleSize = sampleSize;
  }
}
