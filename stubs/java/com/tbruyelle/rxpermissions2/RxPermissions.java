/*
 * Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (tbruyelle RxPermissions, not served by
 * any registry here). request(...) asks the system for the permissions that are not granted yet,
 * through a headless fragment (tag RxPermissionsFragment) added to the activity or to the
 * fragment's child fragments, and emits once whether all of them are granted, then completes.
 * When everything is already granted it emits true at once without asking. Subscribe on the main
 * thread.
 */
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    static final String TAG = "RxPermissionsFragment";

    private final Context context;
    private final FragmentManagerSource managerSource;

    public RxPermissions(FragmentActivity activity) {
        this.context = activity;
        this.managerSource = activity::getSupportFragmentManager;
    }

    public RxPermissions(Fragment fragment) {
        this.context = fragment.requireContext();
        this.managerSource = fragment::getChildFragmentManager;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                return Observable.just(true);
            }
            return getFragment().request(missing.toArray(new String[0]));
        });
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private RxPermissionsFragment getFragment() {
        FragmentManager manager = managerSource.get();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    private interface FragmentManagerSource {
        FragmentManager get();
    }
}
