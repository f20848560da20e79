package app.di;

/**
 * Implements ApplicationInjector, the type HiltAppBase.onCreate casts its component to.
 */
public abstract class ActivityEntryPoint
        implements ApplicationInjector, dagger.hilt.android.internal.managers.c_2.a_2, he.a_2 {
}
