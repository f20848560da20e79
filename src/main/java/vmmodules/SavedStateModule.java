package vmmodules;

/**
 * The Hilt module of the view model component. Its provide methods (the repositories and data
 * sources each view model gets) were inlined into ApplicationComponent.ViewModelComponentImpl;
 * what is left is the module instance that component holds and null-checks before each of those
 * bindings.
 */
public final class SavedStateModule {
}
