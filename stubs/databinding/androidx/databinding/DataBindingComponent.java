// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates per app.
package androidx.databinding;

/** Holds the app's binding-adapter instances; the app declares none, so it has no members. */
public interface DataBindingComponent {
}
