// Stand-in for the platform's HTTP client: posts JSON through the JDK's HttpClient.
package ai.grazie.client.common

import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

public open class SuspendableHTTPClient {
    private val client = HttpClient.newHttpClient()

    public open suspend fun post(url: String, body: String): String {
        val request = HttpRequest.newBuilder(URI(url)).POST(HttpRequest.BodyPublishers.ofString(body)).build()
        val response = client.sendAsync(request, HttpResponse.BodyHandlers.ofString()).await()
        check(response.statusCode() == 200) { "$url answered ${response.statusCode()}" }
        return response.body()
    }
}
