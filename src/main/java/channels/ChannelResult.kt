package channels

/**
 * Result of a channel operation: [FAILED] when the operation failed, [Closed] when the channel was closed.
 */
public class ChannelResult<T> {

    public open class Failed {
        override fun toString(): String = "Failed"
    }

    /**
     * Closed extends Failed, so checks for Failed also match a closed channel.
     */
    public class Closed(
        @JvmField public val cause: Throwable?
    ) : Failed() {
        /**
         * A null cause hashes to 0, so Closed(null) instances are equal and hash alike.
         */
        override fun equals(other: Any?): Boolean = other is Closed && this.cause == other.cause
        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }

    public companion object {
        @JvmField public val FAILED: Failed = Failed()
    }
}
