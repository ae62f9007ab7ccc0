package co.ixtenia.ixtenia.util;

/**
 * The server refused a message because the user has no message credits left; the message is its
 * err_msg.
 */
public class MessageCreditNotEnoughException extends Exception {
    public MessageCreditNotEnoughException(String message) {
        super(message);
    }
}
