// Stand-in for the platform client extensions: sends content as JSON, decodes the answer.
package ai.grazie.client.common.extensions

import ai.grazie.client.common.SuspendableHTTPClient
import kotlinx.serialization.json.Json

public suspend inline fun <reified T, reified R> SuspendableHTTPClient.sendAndGet(url: String, content: T, json: Json): R =
    json.decodeFromString(post(url, json.encodeToString(content)))
