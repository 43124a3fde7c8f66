/*
 * Shows the screen the app falls back to after a crash, driven by the CrashInfo that CrashHelper
 * reads from the launching intent. That info decides whether the main button restarts or closes
 * the app, whether an error details dialog with a copy option is offered, and which image is
 * shown. The details text is fetched again from the same intent each time it is needed.
 */
package com.lanroza.cloudeye.crash;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.lanroza.cloudeye.R;

public final class DefaultErrorActivity extends AppCompatActivity {

    @SuppressLint("PrivateResource")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme check must run before setContentView, because a theme set afterwards would not
        // apply to the inflated views. The TypedArray is recycled once it has been read.
        TypedArray ta = obtainStyledAttributes(R.styleable.AppCompatTheme);
        if (!ta.hasValue(115)) {  //如果原主题没有设置Theme_AppCompat，则设这个主题，否则用原主题
            setTheme(R.style.Theme_AppCompat_Light_DarkActionBar);
        }
        ta.recycle();

        setContentView(R.layout.customactivityoncrash_default_error_activity);

        Button restartButton = findViewById(R.id.customactivityoncrash_error_activity_restart_button);

        final CrashInfo info = CrashHelper.readInfo(getIntent());

        // Restart is offered only when the info both permits it and names an activity to start.
        // Otherwise the button keeps the layout's text and closes the app instead.
        if (info.canRestart() && info.getRestartActivityClass() != null) {
            restartButton.setText(R.string.customactivityoncrash_error_activity_restart_app);

            restartButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashHelper.restartApp(DefaultErrorActivity.this, info);
                }
            });
        } else {
            restartButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashHelper.closeApp(DefaultErrorActivity.this, info);
                }
            });
        }

        Button moreInfoButton = findViewById(R.id.customactivityoncrash_error_activity_more_info_button);

        if (info.isShowErrorDetails()) {
            moreInfoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(DefaultErrorActivity.this)
                            .setTitle(R.string.customactivityoncrash_error_activity_error_details_title)
                            .setMessage(CrashHelper.getErrorDetails(DefaultErrorActivity.this, getIntent()))
                            .setPositiveButton(R.string.customactivityoncrash_error_activity_error_details_close, null)
                            .setNeutralButton(
                                    R.string.customactivityoncrash_error_activity_error_details_copy,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            copyErrorToClipboard();
                                            Toast.makeText(DefaultErrorActivity.this, R.string.customactivityoncrash_error_activity_error_details_copied, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                    // The message TextView exists only after the dialog is shown, so the size is
                    // changed afterwards. getDimension already returns pixels, so the unit is px
                    // rather than sp, which avoids scaling twice.
                    AlertDialog dialog = builder.show();
                    TextView textView = dialog.findViewById(android.R.id.message);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.tc_16sp));
                }
            });
        } else {
            // With details disabled, the button is removed from the layout entirely rather than
            // only made invisible.
            moreInfoButton.setVisibility(View.GONE);
        }

        Integer errorDrawableId = info.getErrorImageRes();

        ImageView errorImageView = findViewById(R.id.customactivityoncrash_error_activity_image);

        // When the info has no image resource, the layout's own image stays.
        if (errorDrawableId != null) {
            errorImageView.setImageDrawable(
                    ResourcesCompat.getDrawable(getResources(), errorDrawableId, getTheme()));
        }
    }

    /**
     * Reads the details again from the intent, so the copied text matches what the dialog shows.
     */
    private void copyErrorToClipboard() {
        String errorDetails = CrashHelper.getErrorDetails(this, getIntent());
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(getString(R.string.customactivityoncrash_error_activity_error_details_clipboard_label), errorDetails);
        clipboard.setPrimaryClip(clip);
    }
}
