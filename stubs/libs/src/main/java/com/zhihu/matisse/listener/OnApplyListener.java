// Stand-in for the app fork's Matisse OnApplyListener (com.zhihu.matisse.listener): told the
// chosen pictures when the user applies the selection.
package com.zhihu.matisse.listener;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnApplyListener {
    void onApply(@NonNull List<Uri> uriList, @NonNull List<String> pathList);
}
