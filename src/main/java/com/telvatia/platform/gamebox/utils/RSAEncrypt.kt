package com.telvatia.platform.gamebox.utils

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.net.URLDecoder
import java.security.KeyFactory
import java.security.interfaces.RSAPrivateKey
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.Cipher

/**
 * Base64 + RSA 解密（私钥为 Base64 编码的 PKCS#8），以及 URL 解码。
 * Every failure gives null (or an empty array for bad Base64), so callers keep what they had.
 */
object RSAEncrypt {

    private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"

    /**
     * Decodes standard Base64 (line breaks allowed); input that is not Base64 gives an empty array.
     */
    @JvmStatic
    fun base64Decode(data: String): ByteArray {
        return try {
            Base64.decode(data, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            ByteArray(0)
        }
    }

    /**
     * Decrypts the Base64 ciphertext [data] with [privateKey] (Base64 PKCS#8), one key-sized block at
     * a time, and reads the plain bytes as UTF-8. Returns null when the key or the data is invalid.
     */
    @JvmStatic
    fun decryptByPrivateKey(data: String, privateKey: String): String? {
        return try {
            val keySpec = PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT))
            val key = KeyFactory.getInstance("RSA").generatePrivate(keySpec) as RSAPrivateKey
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key)
            val encrypted = Base64.decode(data, Base64.DEFAULT)
            if (encrypted.isEmpty()) return null
            val blockSize = (key.modulus.bitLength() + 7) / 8
            val out = ByteArrayOutputStream()
            var offset = 0
            while (offset < encrypted.size) {
                val length = minOf(blockSize, encrypted.size - offset)
                out.write(cipher.doFinal(encrypted, offset, length))
                offset += length
            }
            String(out.toByteArray(), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * URL-decodes [str] as UTF-8; null in, or a malformed escape, gives null.
     */
    @JvmStatic
    fun getURLDecoderString(str: String?): String? {
        if (str == null) return null
        return try {
            URLDecoder.decode(str, "UTF-8")
        } catch (e: Exception) {
            null
        }
    }
}
