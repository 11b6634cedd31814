// Stand-in for the platform's JSON settings: encodes defaults, so use_cache is sent.
package ai.grazie.utils.json

import kotlinx.serialization.json.Json

public object JSON {
    public val Default: Json = Json { encodeDefaults = true }
}
