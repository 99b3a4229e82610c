package android.arch.lifecycle;

/** Stand-in type named by {@link LifecycleOwner}. */
public abstract class Lifecycle {
}
