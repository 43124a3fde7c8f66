// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions): answers granted
// permissions at once from Android's permission state and asks Android for the others.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /** One Permission for each name, in order. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(emitter -> request(permissions, result -> {
            for (Permission permission : result) {
                emitter.onNext(permission);
            }
            emitter.onComplete();
        }));
    }

    /** One Permission for all names: granted when all are, a rationale when any denied one has one. */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.create(emitter -> request(permissions, result -> {
            StringBuilder names = new StringBuilder();
            boolean granted = true;
            boolean rationale = false;
            for (Permission permission : result) {
                names.append(names.length() == 0 ? "" : ", ").append(permission.name);
                granted &= permission.granted;
                rationale |= permission.shouldShowRequestPermissionRationale;
            }
            emitter.onNext(new Permission(names.toString(), granted, rationale));
            emitter.onComplete();
        }));
    }

    private void request(String[] permissions, RxPermissionsFragment.ResultCallback callback) {
        FragmentActivity host = activity != null ? activity : fragment.requireActivity();
        final List<Permission> result = new ArrayList<>();
        List<String> asked = new ArrayList<>();
        for (String permission : permissions) {
            // The stub checks only checkSelfPermission, while real RxPermissions also answers
            // permissions revoked by device policy as denied, without asking.
            if (ContextCompat.checkSelfPermission(host, permission) == PackageManager.PERMISSION_GRANTED) {
                result.add(new Permission(permission, true, false));
            } else {
                asked.add(permission);
            }
        }
        if (asked.isEmpty()) {
            callback.onResult(result);
            return;
        }
        FragmentManager manager = activity != null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
        RxPermissionsFragment requester = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (requester == null) {
            requester = new RxPermissionsFragment();
            manager.beginTransaction().add(requester, TAG).commitNowAllowingStateLoss();
        }
        // Every call asks Android anew, while real RxPermissions keeps one pending subject per
        // permission name, so overlapping requests for the same name share one system prompt.
        requester.request(asked.toArray(new String[0]), answers -> {
            result.addAll(answers);
            List<Permission> ordered = new ArrayList<>();
            for (String permission : permissions) {
                for (Permission answer : result) {
                    if (answer.name.equals(permission)) {
                        ordered.add(answer);
                        break;
                    }
                }
            }
            callback.onResult(ordered);
        });
    }
}
