package androidx.databinding;

// The interface the data-binding compiler writes into every app: it carries a getter for each
// binding-adapter class with instance methods; this app's bindings use none.
public interface DataBindingComponent {
}
