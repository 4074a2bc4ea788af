/*
 * Draws values from the calling thread's ThreadLocalRandom; nextInt returns from inclusive to
 * until exclusive and throws when from is not below until.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class RandomProvider() : AbstractPlatformRandom() {

    override fun nextInt(
        from: Int,
        until: Int
    ): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun impl(): Random {
        return ThreadLocalRandom.current()
    }
}
