package androidx.databinding;

/** The data binding compiler generates this interface in the app module; the runtime does not ship it. */
public interface DataBindingComponent {
}
