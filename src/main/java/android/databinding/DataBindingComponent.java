/*
 * The component that the bindings hand to DataBindingUtil. An app's build generates it with a
 * getter for each binding adapter class; these layouts use none, so it has no members.
 */
package android.databinding;

public interface DataBindingComponent {
}
