package com.li.fast.test.rsa

import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RSAUtils {
    /**
     * Base64 X.509 form of the RSA public key that opens the config text. The tree holds no key,
     * so it must be set before getDeStr is called; with it empty, getDeStr throws.
     */
    var publicKey: String = ""

    /**
     * Decrypts Base64 text that was encrypted with the private key (RSA/ECB/PKCS1Padding), one
     * key-sized block at a time, and returns it as UTF-8.
     */
    @JvmStatic
    fun getDeStr(data: String): String {
        val key = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64Utils.decode(publicKey))) as RSAPublicKey
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, key)
        val encrypted = Base64Utils.decode(data)
        val blockSize = (key.modulus.bitLength() + 7) / 8
        val out = ByteArrayOutputStream()
        var offset = 0
        while (offset < encrypted.size) {
            val length = minOf(blockSize, encrypted.size - offset)
            out.write(cipher.doFinal(encrypted, offset, length))
            offset += length
        }
        return String(out.toByteArray(), Charsets.UTF_8)
    }
}
