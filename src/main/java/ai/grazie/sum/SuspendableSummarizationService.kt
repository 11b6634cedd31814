/*
 * A contract for suspending summarizers: both calls take texts, an optional format and optional
 * BPE bounds, and return text–summary pairs.
 */
package ai.grazie.sum

public interface SuspendableSummarizationService {
    public suspend fun summarize(texts: List<String>, format: Format?, minimumBPE: Int?, maximumBPE: Int?): List<SentenceWithSummaries>

    public suspend fun summarizeWithCache(texts: List<String>, format: Format?, minimumBPE: Int?, maximumBPE: Int?): List<SentenceWithSummaries>
}
