package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * Stand-in for com.tbruyelle.rxpermissions2.RxPermissionsFragment (RxPermissions 0.10, not
 * served): the headless fragment that asks the system through its Activity and hands each answer
 * to the Observable waiting for it.
 */
public class RxPermissionsFragment extends Fragment {
    private static final int PERMISSIONS_REQUEST_CODE = 42;

    private final List<PublishSubject<Boolean>> waiting = new ArrayList<>();

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    void requestPermissions(@NonNull String[] permissions, PublishSubject<Boolean> subject) {
        waiting.add(subject);
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE || waiting.isEmpty()) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        // In this stub each answer goes to the oldest waiting subject as one all-granted Boolean,
        // unlike the library, which keeps a subject per permission name and emits each.
        PublishSubject<Boolean> subject = waiting.remove(0);
        subject.onNext(granted);
        subject.onComplete();
    }
}
