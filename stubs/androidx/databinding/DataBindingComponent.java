/* Stand-in for the data binding runtime (androidx.databinding, not served): the mapper types that a generated mapper extends. */
package androidx.databinding;

public interface DataBindingComponent {
}
