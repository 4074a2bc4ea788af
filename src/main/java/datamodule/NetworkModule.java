package datamodule;

/**
 * Module instance the component keeps; the network bindings are written out in AppComponent.
 */
public final class NetworkModule {
}
