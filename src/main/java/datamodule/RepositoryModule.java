package datamodule;

/**
 * Module instance the component keeps; the repository bindings are written out in AppComponent.
 */
public final class RepositoryModule {
}
