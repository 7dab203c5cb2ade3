package com.selmetro.proxy_android.api

import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

/**
 * Wire encoding of the form bodies: the params as JSON, AES/CBC encrypted under the app's key with
 * a random IV, sent as {"data": Base64(iv + ciphertext)}.
 */
object DataHandler {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val IV_SIZE = 16
    private val KEY = SecretKeySpec("selmetro-api-k16".toByteArray(Charsets.UTF_8), "AES")

    fun encryptParams(params: LinkedHashMap<String, Any?>): Map<String, Any?> {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, KEY, IvParameterSpec(iv))
        val encrypted = cipher.doFinal(JSONObject(params).toString().toByteArray(Charsets.UTF_8))
        return mapOf("data" to Base64.getEncoder().encodeToString(iv + encrypted))
    }

    /**
     * The reverse of encryptParams: the JSON text of the params carried in a "data" value.
     */
    fun decryptParams(data: String): String {
        val bytes = Base64.getDecoder().decode(data)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, KEY, IvParameterSpec(bytes, 0, IV_SIZE))
        return String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
    }
}
