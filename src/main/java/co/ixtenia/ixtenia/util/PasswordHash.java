package co.ixtenia.ixtenia.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The hash the server keeps for a password: lower-case hex SHA-256 of its UTF-8 bytes. The same
 * input always gives the same hash, which also makes it usable as a cache file name.
 */
public class PasswordHash {
    public static String createHash(String password) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
