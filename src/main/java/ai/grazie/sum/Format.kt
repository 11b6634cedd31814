/*
 * The output format a caller may pass, or null to leave it unset.
 */
package ai.grazie.sum

public enum class Format { Text, Markdown }
