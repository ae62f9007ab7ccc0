/*
 * Builds a random ID from a version 4 UUID with its hyphens removed, giving 32 hex characters.
 */
package co.ixtenia.ixtenia.util;

import java.util.UUID;

public class MessageIDGenerator {

    public static String GenerateMessageID(){
        UUID uuid = UUID.randomUUID();
        String s = uuid.toString();
        String proper = s.replace("-", "");
        return proper;

    }
}
