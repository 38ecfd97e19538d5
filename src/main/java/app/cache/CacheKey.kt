/*
 * Identifies a cached entry by a key string plus a map of extras. Equality and hashing cover both
 * fields, and the key can be written to a Parcel.
 */
package app.cache

import android.os.Parcel
import android.os.Parcelable

class CacheKey(@JvmField val extras: Map<String, String>, @JvmField val key: String) : Parcelable {
  constructor(key: String) : this(emptyMap(), key)

  override fun describeContents(): Int = 0

  /**
   * Keys are equal only when the key strings and all extras entries match. Map equality ignores
   * order, so {a=1,b=2} equals {b=2,a=1}.
   */
  override fun equals(other: Any?) =
    this === other || other is CacheKey && key == other.key && extras == other.extras

  /**
   * Combines both fields with the usual 31 multiplier, so keys that are equal under equals hash
   * alike.
   */
  override fun hashCode(): Int {
    var result = key.hashCode()
    result = 31 * result + extras.hashCode()
    return result
  }

  override fun toString() = "Key(key=$key, extras=$extras)"

  /**
   * Writes the key, then the entry count, then alternating name and value strings. Anything that
   * rebuilds a CacheKey from this Parcel has to read in that same order.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(key)
    parcel.writeInt(extras.size)
    for ((_key, _value) in extras) {
      parcel.writeString(_key)
      parcel.writeString(_value)
    }
  }

  companion object {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<CacheKey> =
      android.support.v4.media.c_2(14) as Parcelable.Creator<CacheKey>
  }
}
