/*
 * Pairs a cached Bitmap with its extras map as a value type whose equality and hash cover both
 * fields.
 */
package app.cache

import android.graphics.Bitmap

/** A cached [Bitmap] together with its extras. */
class CacheValue(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<String, String>) {
  override fun equals(other: Any?) =
    this === other || other is CacheValue && bitmap == other.bitmap && extras == other.extras

  /**
   * Uses the same 31-based combination as CacheKey, so values that are equal under equals hash
   * alike.
   */
  override fun hashCode(): Int {
    var result = bitmap.hashCode()
    result = 31 * result + extras.hashCode()
    return result
  }

  override fun toString() = "Value(bitmap=$bitmap, extras=$extras)"
}
