// Stands for kotlin-stdlib's internal kotlin.random.AbstractPlatformRandom: plain, only the members overridden.
package random

abstract class AbstractPlatformRandom {
    abstract fun nextInt(from: Int, until: Int): Int
    abstract fun impl(): java.util.Random
}
