/*
 * An IllegalStateException subtype that takes only a message.
 */
package channels

class IllegalChannelStateException(message: String) : IllegalStateException(message)
