// Stands for kotlinx.coroutines' internal Symbol: a named marker object.
package channels

class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
