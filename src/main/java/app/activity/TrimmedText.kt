/*
 * Holds the share body text; truncated switches the source line to "Read more from".
 */
package app.activity

class TrimmedText(val text: String, val truncated: Boolean)
