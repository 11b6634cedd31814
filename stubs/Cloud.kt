// Stand-in for the platform's cloud model: API paths and sign-in kinds.
package ai.grazie.model.cloud

public interface API {
    public val path: String
}

public enum class AuthType { User, Service }

public enum class AuthVersion { V3, V5 }
