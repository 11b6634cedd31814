// Example: summarizes the texts after the server address both ways and prints each pair.
import ai.grazie.client.common.SuspendableHTTPClient
import ai.grazie.model.cloud.AuthType
import ai.grazie.sum.client.SuspendableSummarizationClient
import kotlinx.coroutines.runBlocking

/**
 * runBlocking lets main call the suspending summarize methods.
 */
fun main(args: Array<String>) = runBlocking {
    val client = SuspendableSummarizationClient(args[0], AuthType.User, SuspendableHTTPClient())
    val texts = args.drop(1)
    // No format or minimum and at most 5 BPE; each pair prints through its data-class toString.
    client.summarize(texts, null, null, 5).forEach(::println)
    // The same texts and limits go through the cached call, so each pair prints a second time.
    client.summarizeWithCache(texts, null, null, 5).forEach(::println)
}
