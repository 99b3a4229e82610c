/*
 * Keeps one shared table from senders to the RxJava Disposables of their requests, holding both
 * only through weak references. Every method is synchronized on the instance. Lookups walk all
 * keys and compare referents with equals, because WeakReference keys compare by identity rather
 * than by what they hold. cancel and cancelAll dispose matching live requests and drop their
 * entries; unregister drops entries without disposing, and cleanUpSenders empties the table.
 */
package com.zalronix.fakao.http;

import android.annotation.TargetApi;
import android.os.Build;

import androidx.collection.ArrayMap;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public class RequestRegistryImpl implements RequestRegistry<Object> {

    private static RequestRegistryImpl instance;

    /**
     * Each register call adds a new entry, even for a sender already present, since every new
     * WeakReference is a distinct key. A Disposable held nowhere else can be collected, which
     * leaves its value reference empty.
     */
    private ArrayMap<WeakReference<Object>, WeakReference<Disposable>> requests = new ArrayMap<>();

    public static RequestRegistryImpl getInstance(){
        if(null==instance){
            synchronized (RequestRegistryImpl.class){
                if(instance==null){
                    instance = new RequestRegistryImpl();
                }
            }
        }
        return instance;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private RequestRegistryImpl() {
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public synchronized void register(Object sender, Disposable cancellable) {
        requests.put(new WeakReference<>(sender), new WeakReference<>(cancellable));
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public synchronized void unregister(Object sender) {
        if (!requests.isEmpty()) {
            // Keys are WeakReference wrappers, so entries are matched by their referent.
            Iterator<WeakReference<Object>> iterator = requests.keySet().iterator();
            while (iterator.hasNext()) {
                WeakReference<Object> ref = iterator.next();
                Object referent = ref == null ? null : ref.get();
                // Entries whose sender has already been collected are skipped, not removed.
                if (referent != null && referent.equals(sender)) {
                    iterator.remove();
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public synchronized void cleanUpSenders() {
        if (!requests.isEmpty()) {
            // Drops every entry without disposing anything, so running requests continue.
            requests.clear();
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public synchronized void cancel(Object sender) {
        if (sender == null) {
            return;
        }

        if (requests.isEmpty()) {
            return;
        }

        Iterator iterator = requests.keySet().iterator();

        while (iterator.hasNext()) {
            WeakReference<Object> ref = (WeakReference) iterator.next();

            if (ref != null) {
                // A sender may own several entries; each one with a live Disposable is disposed
                // and removed, while entries already disposed or emptied stay in the table.
                if (sender.equals(ref.get())) {
                    Disposable cancellable = requests.get(ref).get();

                    if (cancellable != null && !cancellable.isDisposed()) {
                        cancellable.dispose();
                        iterator.remove();
                    }
                }
            }
        }

    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public synchronized void cancelAll() {

        if (requests.isEmpty()) {
            return;
        }
        Iterator iterator = requests.keySet().iterator();

        while (true) {
            WeakReference key;
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                key = (WeakReference) iterator.next();
            } while (key == null);

            // The key came from the map's own key set and every value was created in register, so
            // only the referent may be empty here.
            Disposable cancellable = requests.get(key).get();

            // As in cancel, only live Disposables are disposed and removed; the rest remain.
            if (cancellable != null && !cancellable.isDisposed()) {
                cancellable.dispose();
                // Removing through the key-set iterator keeps later iteration intact.
                iterator.remove();
            }
        }

    }

}
