// Stand-in for androidx.databinding.DataBindingComponent of the AndroidX data-binding runtime
// (not served here). No layout of the app uses binding adapters, so the component has no members.
package androidx.databinding;

/**
 * Holder of binding adapters that is handed through inflate and bind; empty for this app.
 */
public interface DataBindingComponent {
}
