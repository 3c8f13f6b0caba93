package androidx.databinding;

/**
 * The app's binding component. No layout uses binding adapters that need one, so it is empty.
 */
public interface DataBindingComponent {
}
