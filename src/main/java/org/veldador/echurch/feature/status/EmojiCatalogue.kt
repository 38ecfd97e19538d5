package org.veldador.echurch.feature.status

import java.util.LinkedHashMap

/**
 * Hierarchical emoji catalogue: the parent [Family] groups, their variants, and
 * canonical-token resolution.
 *
 * A token is either a **family key**, a **family key + `.n`** (a variant), or an
 * **`x<code points>`** token of dash-separated lowercase hex code points.
 */
object EmojiCatalogue {
  /** The families, in display order. [Family.base] is the given (parent) glyph; [Family.key]
   * is its stable token. */
  val FAMILIES: List<Family> = listOf(
    Family("like", codePointsToString(0x1F44D), "Like", listOf(
      codePointsToString(0x1F44D, 0x1F3FB),
      codePointsToString(0x1F44D, 0x1F3FC),
      codePointsToString(0x1F44D, 0x1F3FD),
      codePointsToString(0x1F44D, 0x1F3FE),
      codePointsToString(0x1F44D, 0x1F3FF),
    )),
    Family("love", codePointsToString(0x2764, 0xFE0F), "Love",
      listOf(
        codePointsToString(0x1F9E1),
        codePointsToString(0x1F49B),
        codePointsToString(0x1F49A),
        codePointsToString(0x1F499),
        codePointsToString(0x1F49C),
        codePointsToString(0x1F5A4),
        codePointsToString(0x1F90D),
        codePointsToString(0x1F90E),
      )),
    Family("laugh", codePointsToString(0x1F602), "Funny",
      listOf(
        codePointsToString(0x1F923),
        codePointsToString(0x1F606),
        codePointsToString(0x1F605),
      )),
    Family("wow", codePointsToString(0x1F62E), "Wow", listOf(
      codePointsToString(0x1F632),
      codePointsToString(0x1F62F),
      codePointsToString(0x1F92F),
    )),
    Family("sad", codePointsToString(0x1F622), "Sad", listOf(
      codePointsToString(0x1F62D),
      codePointsToString(0x1F97A),
      codePointsToString(0x1F625),
    )),
    Family("pray", codePointsToString(0x1F64F), "Pray", listOf(
      codePointsToString(0x1F64F, 0x1F3FB),
      codePointsToString(0x1F64F, 0x1F3FC),
      codePointsToString(0x1F64F, 0x1F3FD),
      codePointsToString(0x1F64F, 0x1F3FE),
      codePointsToString(0x1F64F, 0x1F3FF),
    )),
    Family("adore", codePointsToString(0x1F60D), "Love it", emptyList()),
  )

  /** Quick-react order: like, love, laugh, wow, sad, pray. */
  val QUICK: List<String> = listOf("like", "love", "laugh", "wow", "sad", "pray")

  /**
   * FAMILIES must be declared above this line, since object properties initialise in order. A
   * duplicated family key would keep only the last family.
   */
  private val byKey = FAMILIES.associateBy { it.key }

  /** Maps a glyph's code-point key (see [keyOfGlyph]) to its catalogue token. */
  private val catalogue: Map<String, String> by lazy { buildCatalogue() }

  /** Builds the glyph-key -> token lookup. Each family's parent glyph maps to the family key; each
   * variant glyph maps to `<family>.<n>`. Parents are inserted first and variants only when their key
   * is still free, so a colliding glyph keeps its first token. */
  private fun buildCatalogue(): Map<String, String> {
    // Insertion order matters: an earlier entry decides which token a shared glyph key keeps.
    val map = LinkedHashMap<String, String>()
    // Parents go in before any variant, so a parent glyph always keeps its bare family key.
    for (f in FAMILIES) map[keyOfGlyph(f.base)] = f.key
    for (f in FAMILIES) {
      f.variants.forEachIndexed { i, v ->
        val key = keyOfGlyph(v)
        // Variant tokens are 1-based, so the first variant of "like" becomes like.1.
        if (map[key] == null) map[key] = "${f.key}.${i + 1}"
      }
    }
    return map
  }

  /** Decodes an `x<...>` token to code points, or null if any part isn't a hex number. */
  private fun decode(token: String): List<Int>? {
    // Drops the leading 'x': "x1f44d-1f3fb" gives ["1f44d", "1f3fb"]. Callers must have already
    // checked the prefix.
    val parts = token.substring(1).split('-')
    // The first part that is not hex makes decode itself return null.
    return parts.map { it.toIntOrNull(16) ?: return null }
  }

  /**
   * The canonical token for a code-point sequence (variation selectors dropped), or null when it is
   * not one well-formed emoji: every part must be a pictograph, a tone modifier, a joiner, a tag or a
   * keycap part in a valid position, and at least one part must be a pictograph or a keycap base.
   */
  private fun fromCodePoints(codePoints: List<Int>): String? {
    // Both selectors are dropped, so a glyph with or without FE0F gets the same key and token.
    val cps = codePoints.filter { it != 0xFE0F && it != 0xFE0E }
    // Input made only of selectors is empty here and rejected.
    if (cps.size !in 1..MAX_CODE_POINTS) return null
    var hasPictographic = false
    for (i in cps.indices) {
      val cp = cps[i]
      val prev = cps.getOrNull(i - 1)
      val next = cps.getOrNull(i + 1)
      when {
        // isPictographic excludes tone modifiers, so they fall through to the next branch.
        isPictographic(cp) -> hasPictographic = true
        isToneModifier(cp) -> Unit
        cp == ZWJ -> { // a joiner needs a glyph on each side and may not chain to another joiner
          if (prev == null || next == null || prev == ZWJ || next == ZWJ) return null
        }
        isTag(cp) -> { // a tag follows the black flag or an open tag; only the cancel tag may end the run
          // The previous code point must be the black flag or a tag other than the cancel tag.
          if (prev != BLACK_FLAG && (prev == null || !isTag(prev) || prev == CANCEL_TAG)) return null
          if (cp == CANCEL_TAG) {
            // A cancel tag straight after the flag would leave an empty tag run.
            if (prev == BLACK_FLAG) return null
          } else if (next == null || !isTag(next)) {
            return null
          }
        }
        isKeycapBase(cp) -> { // keycap base: #, * or 0-9, which must be followed by the keycap mark
          if (next != KEYCAP) return null
          hasPictographic = true
        }
        cp == KEYCAP -> { // keycap mark: must follow a keycap base
          if (prev == null || !isKeycapBase(prev)) return null
        }
        else -> return null
      }
    }
    // This rejects runs of only modifiers, joiners or tags, such as a lone 1F3FB.
    if (!hasPictographic) return null
    val key = key(cps)
    // For example, 1F44D 1F3FD has key "1f44d-1f3fd" and gives "like.3". An unlisted 1F600 gives
    // "x1f600".
    val canonical = catalogue[key] ?: ("x" + key)
    // Twelve 5-digit code points plus 11 dashes make 71 characters, so a full-length sequence can
    // still fail here.
    return canonical.takeIf { it.length <= MAX_TOKEN_LENGTH }
  }

  /** A tag-block character (used by subdivision flags). */
  private fun isTag(cp: Int): Boolean = cp in 0xE0020..0xE007F

  /** A keycap's base: # (0x23), * (0x2A), 0-9. */
  private fun isKeycapBase(cp: Int): Boolean = cp == 0x23 || cp == 0x2A || cp in 0x30..0x39

  /** A skin-tone modifier. */
  private fun isToneModifier(cp: Int): Boolean = cp in 0x1F3FB..0x1F3FF

  /** Single code points outside the pictographic blocks that are also treated as pictographic. */
  private val SINGLE_PICTOGRAPHS = setOf(
    0x2934, 0x2935, 0x3030, 0x303D, 0x3297, 0x3299, 0x00A9, 0x00AE, 0x203C, 0x2049, 0x24C2,
  )

  /** True when [cp] lies in one of the pictographic symbol blocks or is one of [SINGLE_PICTOGRAPHS];
   * tone modifiers never count. */
  private fun isPictographic(cp: Int): Boolean =
    !isToneModifier(cp) && (cp in 0x1F000..0x1FAFF || cp in 0x2600..0x27BF ||
      cp in 0x2300..0x23FF || cp in 0x2B00..0x2BFF || cp in 0x2190..0x21FF ||
      cp in 0x2100..0x214F || cp in 0x25A0..0x25FF || cp in SINGLE_PICTOGRAPHS)

  /** Safety bounds: reject degenerate, giant, or code-point-exploding messages. */
  private const val MAX_INPUT_CHARS = 128
  private const val MAX_TOKEN_LENGTH = 64
  /**
   * This matches X_TOKEN's limit of one part plus at most eleven more.
   */
  private const val MAX_CODE_POINTS = 12
  private const val VS16 = 0xFE0F
  private const val VS15 = 0xFE0E
  private const val ZWJ = 0x200D
  private const val KEYCAP = 0x20E3
  private const val BLACK_FLAG = 0x1F3F4
  private const val CANCEL_TAG = 0xE007F

  /** The family whose key is [str], or null if it isn't a family key of ours. */
  fun family(str: String?): Family? = str?.let { byKey[it] }

  /** Resolve a reaction token to its family group: a family key, or a `<family>.<n>` variant to the
   * parent key; anything else — including custom `x…` tokens — resolves to null. */
  fun familyOf(token: String?): String? {
    token ?: return null
    if (token in byKey) return token
    val m = VARIANT_TOKEN.matchEntire(token) ?: return null
    val en = byKey[m.groupValues[1]] ?: return null
    // The regex allows only 1 to 99, so toInt cannot throw.
    val n = m.groupValues[2].toInt()
    // An index past the family's variants gives null, so "adore.1" is null.
    return en.key.takeIf { n in 1..en.variants.size }
  }

  /** The emoji glyph to DISPLAY for a reaction token: a family key resolves to its parent glyph, a
   * `<family>.<n>` token to the n-th variant, and a raw `x…` token decodes to its glyph. Null when a
   * family token has no such variant, an `x` token is malformed, or the token is of no known form. */
  fun glyphOf(token: String?): String? {
    token ?: return null
    byKey[token]?.let { return it.base }
    VARIANT_TOKEN.matchEntire(token)?.let { m ->
      val en = byKey[m.groupValues[1]] ?: return null
      // The 1-based n becomes a 0-based index, and an out-of-range n gives null.
      return en.variants.getOrNull(m.groupValues[2].toInt() - 1)
    }
    // The regex guarantees the leading 'x' and hex parts that decode relies on.
    if (!X_TOKEN.matches(token)) return null
    // A pictograph or keycap base below U+1F000 gets a VS16 for emoji presentation, unless the next
    // code point is already a VS16 or a tone modifier.
    val codePoints = decode(token) ?: return null
    return buildString {
      codePoints.forEachIndexed { i, cp ->
        if (!Character.isValidCodePoint(cp) ||
          cp in Character.MIN_SURROGATE.code..Character.MAX_SURROGATE.code) return null
        // Six hex digits can exceed U+10FFFF, so the check above makes the whole glyphOf call
        // return null.
        appendCodePoint(cp)
        val next = codePoints.getOrNull(i + 1)
        // For example, "x23-20e3" renders as 23 FE0F 20E3, and "x2764" as 2764 FE0F.
        val wantsVs16 = cp < 0x1F000 && (isPictographic(cp) || isKeycapBase(cp))
        // A tone modifier already forces emoji presentation, and an existing VS16 must not be
        // doubled.
        val hasVs16 = next != null && (isToneModifier(next) || next == VS16)
        if (wantsVs16 && !hasVs16) appendCodePoint(VS16)
      }
    }
  }

  /**
   * Grouping form of a reaction token: its family key, or for an `x…` token the canonical form after
   * dropping tone modifiers.
   */
  fun groupOf(token: String): String {
    // Family and variant tokens both group under the parent key.
    familyOf(token)?.let { return it }
    if (!X_TOKEN.matches(token)) return token
    val cps = decode(token) ?: return token
    // A token made only of tone modifiers has no base, so it groups as itself.
    val base = cps.filterNot { isToneModifier(it) }.ifEmpty { return token }
    val baseKey = key(base)
    val canonical = catalogue[baseKey]
    // For example, "x1f44d-1f3fb" strips to "1f44d", which is "like". An unlisted base stays an x
    // token.
    return canonical?.let(::familyOf) ?: "x$baseKey"
  }

  /** The request token for a local pick: catalogue tokens stay human-readable (`like.3`). */
  fun tokenFor(family: String, variant: Int): String =
    if (variant > 0) "$family.$variant" else family

  /** An `x` token: one to twelve dash-separated lowercase hex code points. */
  private val X_TOKEN = Regex("^x[0-9a-f]{2,6}(?:-[0-9a-f]{2,6}){0,11}$")

  /** The `<family>.<n>` variant token, capturing the family key and the 1-based index. */
  private val VARIANT_TOKEN: Regex = Regex("""^([a-z]+)\.([1-9][0-9]?)$""")

  /** The dash-joined hex code points of a string, variation selectors DROPPED — the catalogue's key
   * form. */
  private fun keyOfGlyph(glyph: String): String =
    key(glyph.codePoints().toArray().filter { it != VS16 && it != VS15 })

  /**
   * toHexString gives lowercase with no padding, so 0x23 is "23", which fits X_TOKEN's 2 to 6
   * digits.
   */
  private fun key(codePoints: List<Int>): String =
    codePoints.joinToString("-") { Integer.toHexString(it) }

  /**
   * Canonical token for a local emoji, or null when the input is not a valid sequence we accept.
   * A family or variant token is returned as is; anything else is checked code point by code point.
   */
  fun tokenOf(input: String): String? {
    val normalized = input.trim()
    // The length is counted in UTF-16 chars, so a supplementary code point counts twice.
    if (normalized.isEmpty() || normalized.length > MAX_INPUT_CHARS) return null
    // Family and variant tokens pass through unchanged and skip code-point validation.
    if (familyOf(normalized) != null) return normalized
    // An x token is decoded and then checked exactly like a typed glyph.
    val codePoints = if (X_TOKEN.matches(normalized)) decode(normalized) ?: return null
      else normalized.codePoints().toArray().toList()
    return fromCodePoints(codePoints)
  }
}
