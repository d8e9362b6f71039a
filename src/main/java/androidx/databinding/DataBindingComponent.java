package androidx.databinding;

// Hand-written: no data binding compiler here.
public interface DataBindingComponent {
}
