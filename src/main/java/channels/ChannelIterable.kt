/*
 * Operator iterator lets implementers be looped over with for.
 */
package channels

import kotlinx.coroutines.channels.ChannelIterator

public interface ChannelIterable<out E> {
    public operator fun iterator(): ChannelIterator<E>
}
