// Stands for kotlinx.coroutines' internal RESUME_TOKEN.
package yc

object i_2 {
    @JvmField val a = dd.r_2("RESUME_TOKEN")
}
