/*
 * Part of the stand-in for com.tbruyelle.rxpermissions2 (tbruyelle RxPermissions, not served by
 * any registry here): the headless fragment that sends permission requests to the system and
 * passes each answer on to the Observable waiting for it.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {
    private static final int FIRST_REQUEST_CODE = 42;

    /**
     * Keyed by request code, one per call, in this stub; tbruyelle RxPermissions uses the single
     * code 42 and keys by permission name.
     */
    private final Map<Integer, PublishSubject<Boolean>> pending = new HashMap<>();
    private int nextRequestCode = FIRST_REQUEST_CODE;

    Observable<Boolean> request(String[] permissions) {
        PublishSubject<Boolean> subject = PublishSubject.create();
        int requestCode = nextRequestCode;
        nextRequestCode = nextRequestCode >= FIRST_REQUEST_CODE + 200 ? FIRST_REQUEST_CODE : nextRequestCode + 1;
        pending.put(requestCode, subject);
        // The subject is returned before the system is asked, and the answer always arrives later
        // on the main thread, so the subscriber is in place when it comes.
        requestPermissions(permissions, requestCode);
        return subject;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PublishSubject<Boolean> subject = pending.remove(requestCode);
        if (subject == null) {
            return;
        }
        // An empty answer means the request was interrupted: nothing was granted.
        boolean all = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                all = false;
                break;
            }
        }
        subject.onNext(all);
        subject.onComplete();
    }
}
