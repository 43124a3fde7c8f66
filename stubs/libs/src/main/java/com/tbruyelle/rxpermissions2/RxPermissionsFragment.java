// Stand-in for RxPermissions' headless fragment (com.tbruyelle.rxpermissions2): asks Android for
// permissions and hands the answers back.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class RxPermissionsFragment extends Fragment {
    interface ResultCallback {
        void onResult(List<Permission> permissions);
    }

    private final SparseArray<ResultCallback> pending = new SparseArray<>();
    private int nextRequestCode = 42;

    void request(String[] permissions, ResultCallback callback) {
        // Each request gets its own code, counting up from 42, so answers find their callback;
        // real RxPermissions sends every request under the one code 42.
        int requestCode = nextRequestCode++;
        pending.put(requestCode, callback);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        ResultCallback callback = pending.get(requestCode);
        if (callback == null) {
            return;
        }
        pending.remove(requestCode);
        List<Permission> result = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            result.add(new Permission(permissions[i], granted, !granted && shouldShowRequestPermissionRationale(permissions[i])));
        }
        callback.onResult(result);
    }
}
