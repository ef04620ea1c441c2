package androidx.databinding;

/**
 * The app's DataBindingComponent, which the data binding compiler writes into each app: it has a
 * getter per class of instance binding adapters, and the app's layouts use none, so it is empty.
 */
public interface DataBindingComponent {
}
