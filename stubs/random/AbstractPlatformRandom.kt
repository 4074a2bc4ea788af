// Stands for kotlin-stdlib's internal kotlin.random.AbstractPlatformRandom: plain, only the members overridden.
package ma

abstract class a_2 {
    abstract fun c(from: Int, until: Int): Int
    abstract fun d(): java.util.Random
}
