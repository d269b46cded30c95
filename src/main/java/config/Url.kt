package config

/** Addresses of the policy pages. */
object Url {
    /**
     * Compile-time constants, so they are inlined into callers.
     */
    const val userUrl = "https://www.example.com/broadcastonpalmtv/user_agreement.html"
    const val privacyUrl = "https://www.example.com/broadcastonpalmtv/privacy_policy.html"
}
