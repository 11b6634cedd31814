/*
 * Pairs one input text with its summary; the tests compare these pairs by value.
 */
package ai.grazie.sum

public data class SentenceWithSummaries(val sentence: String, val summary: String)
