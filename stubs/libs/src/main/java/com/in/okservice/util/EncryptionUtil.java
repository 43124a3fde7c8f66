// Stand-in for the unserved com.in.okservice library (README, "Stand-ins"): the SHA digest the
// signed requests and the payment request carry.
package com.in.okservice.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptionUtil {

    /** The SHA-1 digest of the UTF-8 bytes of text, as 40 lower-case hex digits. */
    public static String getSHA(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
