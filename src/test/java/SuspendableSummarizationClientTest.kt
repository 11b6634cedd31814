import ai.grazie.client.common.SuspendableHTTPClient
import ai.grazie.model.cloud.AuthType
import ai.grazie.sum.SentenceWithSummaries
import ai.grazie.sum.client.SuspendableSummarizationClient
import kotlinx.coroutines.runBlocking
import kotlin.test.*

class SuspendableSummarizationClientTest {
    // Port 0 lets the system pick a free port, and the client URL reads it back from the bound
    // address.
    private val server = startSummarizationServer(0)
    private val client = SuspendableSummarizationClient("http://127.0.0.1:${server.address.port}", AuthType.User, SuspendableHTTPClient())
    private val texts = listOf("one two three", "four")
    private val pairs = listOf(SentenceWithSummaries("one two three", "one two"), SentenceWithSummaries("four", "four"))

    @AfterTest
    fun stop() = server.stop(0)

    @Test
    fun summarize() = runBlocking {
        assertEquals(pairs, client.summarize(texts, null, null, 2))
        // No texts give no pairs.
        assertEquals(emptyList(), client.summarize(emptyList(), null, null, null))
    }

    @Test
    fun summarizeWithCache() = runBlocking { assertEquals(pairs, client.summarizeWithCache(texts, null, null, 2)) }

    @Test
    fun fewerSummariesThanTextsThrow() = runBlocking<Unit> {
        val oneSummary = object : SuspendableHTTPClient() {
            override suspend fun post(url: String, body: String) = """{"summaries":["a"]}"""
        }
        // The overridden post ignores the URL, so an empty address is fine here.
        assertFailsWith<IllegalArgumentException> { SuspendableSummarizationClient("", AuthType.User, oneSummary).summarize(texts, null, null, null) }
    }
}
