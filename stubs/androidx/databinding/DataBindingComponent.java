/*
 * Stand-in for DataBindingComponent (the data binding runtime is not served):
 * the bindings of this app take it as a parameter and pass it on; it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
