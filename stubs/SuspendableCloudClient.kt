// Stand-in for the platform cloud client base: HTTP client, JSON and URLs; no sign-in.
package ai.grazie.client.common.cloud

import ai.grazie.client.common.SuspendableHTTPClient
import ai.grazie.model.cloud.API
import ai.grazie.model.cloud.AuthType
import ai.grazie.model.cloud.AuthVersion
import kotlinx.serialization.json.Json

public abstract class SuspendableCloudClient(
    private val serverUrl: String,
    authType: AuthType,
    protected val httpClient: SuspendableHTTPClient,
    protected val json: Json,
    vararg authVersions: AuthVersion,
) {
    protected fun url(api: API): String = "$serverUrl/${api.path}"
}
