package android.arch.lifecycle;

/** Stand-in type named by {@link ViewModelStoreOwner}. */
public class ViewModelStore {
}
