/*
 * Lazily gets a view model of the given class from a ViewModelProvider built over the produced
 * store and factory, then caches it. The producers run only while nothing is cached, factory
 * first, then store. isInitialized reports whether a value is cached.
 */
package androidx.lifecycle

import kotlin.reflect.KClass

public class ViewModelLazy<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory
) : Lazy<VM> {
    private var cached: VM? = null

    override val value: VM
        get() {
            val viewModel = cached
            return if (viewModel == null) {
                val factory = factoryProducer()
                val store = storeProducer()
                ViewModelProvider(store, factory).get(viewModelClass.java).also {
                    cached = it
                }
            } else {
                viewModel
            }
        }

    override fun isInitialized(): Boolean = cached != null
}
