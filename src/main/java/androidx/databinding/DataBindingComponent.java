package androidx.databinding;

/**
 * The app's binding component: no binding adapter of the app is an instance method, so it
 * declares nothing (the data binding compiler would write the same type).
 */
public interface DataBindingComponent {
}
