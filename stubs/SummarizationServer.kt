// Stand-in for the summarization server: each summary is the first summary_max_bpe_len words of its text.
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.*
import java.net.InetSocketAddress

fun startSummarizationServer(port: Int): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
    for (path in listOf("/summarize", "/summarize-with-cache")) createContext(path) { exchange ->
        val request = Json.parseToJsonElement(exchange.requestBody.reader().readText()).jsonObject
        val words = request["summary_max_bpe_len"]?.jsonPrimitive?.intOrNull ?: 3
        val summaries = request.getValue("texts").jsonArray.map { JsonPrimitive(it.jsonPrimitive.content.split(" ").take(words).joinToString(" ")) }
        val answer = JsonObject(mapOf("summaries" to JsonArray(summaries))).toString().toByteArray()
        exchange.sendResponseHeaders(200, answer.size.toLong())
        exchange.responseBody.use { it.write(answer) }
    }
    start()
}

fun main() = println("Summarization stand-in listening on http://127.0.0.1:${startSummarizationServer(8080).address.port}")
