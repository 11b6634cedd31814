/*
 * Sends texts to a remote summarization service and returns each text paired with the summary that
 * came back for it. Both methods build a serializable request, post it to the path of their API
 * object through the inherited url helper and httpClient, and decode the reply. They then check
 * the reply size and zip texts with summaries by position. The cache variant differs only in its
 * path and an extra use_cache field.
 */
package ai.grazie.sum.client

import ai.grazie.client.common.SuspendableHTTPClient
import ai.grazie.client.common.cloud.SuspendableCloudClient
import ai.grazie.client.common.extensions.sendAndGet
import ai.grazie.model.cloud.API
import ai.grazie.model.cloud.AuthType
import ai.grazie.model.cloud.AuthVersion
import ai.grazie.sum.Format
import ai.grazie.sum.SentenceWithSummaries
import ai.grazie.sum.SuspendableSummarizationService
import ai.grazie.utils.json.JSON
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

public class SuspendableSummarizationClient(
    serverUrl: String,
    authType: AuthType,
    httpClient: SuspendableHTTPClient,
) : SuspendableCloudClient(serverUrl, authType, httpClient, JSON.Default, AuthVersion.V3, AuthVersion.V5), SuspendableSummarizationService {
    override suspend fun summarize(
        texts: List<String>,
        format: Format?,
        minimumBPE: Int?,
        maximumBPE: Int?,
    ): List<SentenceWithSummaries> {
        val content = SummarizeAPI.Request(texts, format, minimumBPE, maximumBPE)
        val result: SummarizeAPI.Response = httpClient.sendAndGet(url(SummarizeAPI), content, json = json)

        // Pairing is by index, so the reply must hold one summary per text in the same order. For
        // example, 3 texts with 2 summaries fail here with IllegalArgumentException rather than an
        // index error inside mapIndexed.
        require(texts.size == result.summaries.size) {
            "Summarization result must contain same element number as requested texts"
        }

        return texts.mapIndexed { i, text -> SentenceWithSummaries(text, result.summaries[i]) }
    }

    override suspend fun summarizeWithCache(
        texts: List<String>,
        format: Format?,
        minimumBPE: Int?,
        maximumBPE: Int?,
    ): List<SentenceWithSummaries> {
        // useCache is not passed, so it keeps its default of true for every call from this client.
        val content = SummarizeWithCacheAPI.Request(texts, format, minimumBPE, maximumBPE)
        val result: SummarizeWithCacheAPI.Response = httpClient.sendAndGet(url(SummarizeWithCacheAPI), content, json = json)

        require(texts.size == result.summaries.size) {
            "Summarization result must contain same element number as requested texts"
        }

        return texts.mapIndexed { i, text -> SentenceWithSummaries(text, result.summaries[i]) }
    }

    /**
     * Shared contract that makes both request classes declare the same optional format and length
     * bounds.
     */
    private interface SummarizeRequest {
        val format: Format?
        val minimumBPE: Int?
        val maximumBPE: Int?
    }

    private object SummarizeAPI : API {
        override val path: String = "summarize"

        /**
         * SerialName maps minimumBPE and maximumBPE to the snake_case keys used in the request
         * JSON.
         */
        @Serializable
        data class Request(
            val texts: List<String>,
            override val format: Format? = null,
            @SerialName("summary_min_bpe_len") override val minimumBPE: Int? = null,
            @SerialName("summary_max_bpe_len") override val maximumBPE: Int? = null,
        ): SummarizeRequest

        @Serializable
        data class Response(val summaries: List<String>)
    }

    private object SummarizeWithCacheAPI : API {
        override val path: String = "summarize-with-cache"

        /**
         * Same fields as SummarizeAPI.Request, plus the use_cache flag.
         */
        @Serializable
        data class Request(
            val texts: List<String>,
            override val format: Format? = null,
            @SerialName("summary_min_bpe_len") override val minimumBPE: Int? = null,
            @SerialName("summary_max_bpe_len") override val maximumBPE: Int? = null,
            @SerialName("use_cache") val useCache: Boolean = true,
        ): SummarizeRequest

        @Serializable
        data class Response(val summaries: List<String>)
    }
}
