/*
 * Turns the Base64 text stored for a chapter back into its UTF-8 JSON, given the key and IV text
 * read from the same database.
 */
package com.tordarix.hindi_anekarthak_shabd.cryptography;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES in CBC mode with PKCS5 padding; the key and IV are text whose UTF-8 bytes are used as they are. */
public class AESEnDecryption {

    public static String decryptStrAndFromBase64(String ivStr, String keyStr, String enStr) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The key's UTF-8 bytes must number 16, 24 or 32 and the IV's 16, or init fails. A
            // non-ASCII character counts as several bytes.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyStr.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(ivStr.getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(Base64.decode(enStr, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("cannot decrypt", e);
        }
    }
}
