package app.cache

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import app.arraypool.ArrayBitmapPool
import app.lru.LruMemoryCache
import app.noop.NoopMemoryCache
import app.pool.SizedBitmapPool
import app.system.SystemServices

/** Memory-cache sizing knobs. */
class MemoryCacheConfig(@JvmField val context: Context) {
  /**
   * Number of bytes in-memory caches are allowed to use, expressed as a fraction of the app's
   * maximum available memory.
   *
   * Default: `.2`, or 20 percent of available memory (`.15` on low RAM devices).
   *
   * Set to 0.0 to prevent caching bitmaps in-memory.
   */
  @JvmField
  var cacheFraction =
    run {
      // Any failure looking up the ActivityManager leaves the 20 percent default in place.
      var fraction = .20
      try {
        val manager = SystemServices.getSystemService(context, ActivityManager::class.java)!! as ActivityManager
        if (manager.isLowRamDevice) {
          fraction = .15
        }
      } catch (e: Exception) {
      }
      fraction
    }

  /** Whether bitmaps are cached in memory. */
  @JvmField
  val cacheEnabled = true

  /** Whether [SizedBitmapPool] is used instead of [ArrayBitmapPool]. */
  @JvmField
  val pooled = true

  /** Builds the memory cache and its pool. */
  fun build(): CacheSet {
    val bitmapPool = if (pooled) SizedBitmapPool(7) else ArrayBitmapPool(14)
    val cache =
      if (cacheEnabled) {
        // With the 256 MB fallback class and the 0.2 default, the size is 0.2 × 256 × 1024 × 1024
        // = 53,687,091 bytes (truncated).
        val size =
          if (cacheFraction > 0.0) {
            // Memory class in MB; apps with a large heap get the larger class.
            var memoryClass = 256
            // If the lookup fails, the 256 MB class is kept.
            try {
              val manager = SystemServices.getSystemService(context, ActivityManager::class.java)!! as ActivityManager
              memoryClass =
                if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) manager.largeMemoryClass
                else manager.memoryClass
            } catch (e: Exception) {
            }
            (cacheFraction * memoryClass * 1024.0 * 1024.0).toInt()
          } else {
            0
          }
        // A fraction of zero or below, or one that truncates to 0 bytes, gives a no-op cache that
        // still holds the pool.
        if (size > 0) LruMemoryCache(size, bitmapPool) else NoopMemoryCache(bitmapPool)
      } else {
        NoopMemoryCache(bitmapPool)
      }
    // The cache and the set share one pool instance.
    return CacheSet(cache, bitmapPool)
  }
}
