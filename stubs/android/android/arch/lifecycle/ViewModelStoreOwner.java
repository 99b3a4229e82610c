package android.arch.lifecycle;

/**
 * Stand-in for the architecture-components interface that the support library's FragmentActivity
 * (support-fragment 28, which Glide 3.7 checks callers against) implements; no registry in the
 * build serves it. Only the type is needed: the app's screens are androidx activities.
 */
public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
