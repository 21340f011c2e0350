// Replaces the interface that the data-binding compiler generates for each app (androidx.databinding
// runtime is not served). The app declares no binding adapters that need a component, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
