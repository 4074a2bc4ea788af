package channels

import java.util.NoSuchElementException

/**
 * Exception created for a closed channel.
 */
public class ClosedReceiveException(message: String): NoSuchElementException(message)
