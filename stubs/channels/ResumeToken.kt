// Stands for kotlinx.coroutines' internal RESUME_TOKEN.
package channels

@JvmField val RESUME_TOKEN = Symbol("RESUME_TOKEN")
