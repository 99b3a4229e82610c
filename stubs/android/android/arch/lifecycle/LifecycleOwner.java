package android.arch.lifecycle;

/** Stand-in for the interface the support library's SupportActivity implements (see ViewModelStoreOwner). */
public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
