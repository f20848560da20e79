package modules;

/**
 * The app's Hilt module of the singleton component. Its provide methods (retrofit, ApiService, the
 * database, the dao, shared preferences, ConnectivityManager, the network request) were inlined
 * into app/di/ApplicationComponent by the build, as Dagger does for static-like bindings; what is
 * left is the module instance the component holds and null-checks before each of those bindings.
 */
public final class AppModule {
}
