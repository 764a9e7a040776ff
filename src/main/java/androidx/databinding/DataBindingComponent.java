package androidx.databinding;

/** Generated per app by the data-binding compiler; empty, since no binding adapter here is an instance method. */
public interface DataBindingComponent {
}
