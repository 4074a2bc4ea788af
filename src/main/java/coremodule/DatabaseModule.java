package coremodule;

/**
 * Module instance the component keeps; the database bindings are written out in AppComponent.
 */
public final class DatabaseModule {
}
