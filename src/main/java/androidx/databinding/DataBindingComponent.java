package androidx.databinding;

/**
 * The app's binding component: the data-binding compiler writes it for each app, listing the
 * instance binding adapters; the app's bindings use static adapters only, so it lists none.
 */
public interface DataBindingComponent {
}
