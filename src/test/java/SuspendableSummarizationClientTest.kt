import ai.grazie.client.common.SuspendableHTTPClient
import ai.grazie.model.cloud.AuthType
import ai.grazie.sum.client.SuspendableSummarizationClient
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertFailsWith

class SuspendableSummarizationClientTest {
    @Test
    fun fewerSummariesThanTextsThrow() {
        val oneSummary = object : SuspendableHTTPClient() {
            override suspend fun post(url: String, body: String) = """{"summaries":["a"]}"""
        }
        val client = SuspendableSummarizationClient("http://127.0.0.1:1", AuthType.User, oneSummary)
        assertFailsWith<IllegalArgumentException> {
            runBlocking { client.summarize(listOf("a b", "c d"), null, null, null) }
        }
    }
}
