package androidx.databinding;

// Hand-written; no binding compiler.
public interface DataBindingComponent {
}
