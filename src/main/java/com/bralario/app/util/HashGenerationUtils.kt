package com.bralario.app.util

import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Payment hashes: lowercase hex of SHA-512 over the hash string followed by the salt. The
 * three-argument form is the keyed one, an HMAC-SHA512 over the same text under the merchant
 * secret key.
 */
object HashGenerationUtils {

    fun generateHashFromSDK(hashData: String, salt: String?): String {
        val digest = MessageDigest.getInstance("SHA-512").digest((hashData + (salt ?: "")).toByteArray(Charsets.UTF_8))
        return toHex(digest)
    }

    fun generateHashFromSDK(hashData: String, salt: String?, merchantSecretKey: String): String {
        val mac = Mac.getInstance("HmacSHA512")
        mac.init(SecretKeySpec(merchantSecretKey.toByteArray(Charsets.UTF_8), "HmacSHA512"))
        return toHex(mac.doFinal((hashData + (salt ?: "")).toByteArray(Charsets.UTF_8)))
    }

    private fun toHex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
