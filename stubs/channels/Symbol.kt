// Stands for kotlinx.coroutines' internal Symbol: a named marker object.
package dd

class r_2(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
