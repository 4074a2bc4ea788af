// Stands for firebase-encoders' EncodingException: an object that cannot be encoded.
package encoders;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
