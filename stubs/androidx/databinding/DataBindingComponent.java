// Stand-in for the AndroidX data-binding runtime, which no registry serves.
package androidx.databinding;

/**
 * Hands instance binding adapters to the bindings. The app declares none, so it has no members.
 */
public interface DataBindingComponent {
}
