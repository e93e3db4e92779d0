/*
 * Encrypts and decrypts strings with AES in CBC mode, using a key from the SHA-256 hash of a
 * password and a fixed IV of sixteen zero bytes. Ciphertext is carried as Base64 text, and each
 * call re-inits the one shared Cipher.
 */
package app.core

import android.util.Base64

import java.security.MessageDigest
import java.security.spec.AlgorithmParameterSpec

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CryptoHelper {
  val cipher: Cipher
  val ivSpec: AlgorithmParameterSpec

  init {
    cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")

    val iv = ByteArray(16)
    for (i in iv.indices) {
      iv[i] = 0
    }
    ivSpec = IvParameterSpec(iv)
  }

  fun decrypt(cryptedText: String, password: String): String {
    cipher.init(Cipher.DECRYPT_MODE, password.deriveKey(), ivSpec)
    val crypted = Base64.decode(cryptedText, Base64.DEFAULT)
    val decrypted = cipher.doFinal(crypted)
    return String(decrypted)
  }

  fun encrypt(plainText: String, password: String): String {
    cipher.init(Cipher.ENCRYPT_MODE, password.deriveKey(), ivSpec)
    val encrypted = cipher.doFinal(plainText.toByteArray())
    return String(Base64.encode(encrypted, Base64.DEFAULT))
  }

  /**
   * The full 32-byte digest becomes an AES-256 key, so the same password always yields the same
   * key.
   */
  fun String.deriveKey(): SecretKeySpec {
    val digester = MessageDigest.getInstance("SHA-256")
    digester.update(toByteArray())

    val keyBytes = ByteArray(32)
    val doFinal = digester.digest()
    System.arraycopy(doFinal, 0, keyBytes, 0, keyBytes.size)

    return SecretKeySpec(keyBytes, "AES")
  }
}
