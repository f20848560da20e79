package app.di;

/**
 * The third module instance the application component is built with. Nothing in the component
 * reads it; Dagger still creates it with the others when the component is built (HiltAppBase).
 */
public final class ExtraModule {
}
