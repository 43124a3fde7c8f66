/*
 * Builds its whole layout in code: a vertical panel with a platform spinner above a white hint
 * line, set as the content of a dialog using the app's loading_dialog style. Sizes are given in dp
 * and converted with the screen density. Whoever shows the dialog is in charge of dismissing it.
 */
package com.lanroza.cloudeye.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanroza.cloudeye.R;

/**
 * The app's busy indicator: a spinner over a hint text on a dark rounded panel. The hint says
 * what is running ("加载中…", "正在提交…"); cancelable lets the back key close it.
 */
public class LoadingDialog extends Dialog {
    /**
     * Not cancelable: the caller dismisses it when its work ends.
     */
    public LoadingDialog(Context context, String hintText) {
        this(context, hintText, false);
    }

    public LoadingDialog(Context context, String hintText, boolean cancelable) {
        // Window look, such as the dim and background, comes from the R.style.loading_dialog theme
        // and not from this code.
        super(context, R.style.loading_dialog);
        float density = context.getResources().getDisplayMetrics().density;
        // 16 dp for the panel edges; half of it separates the spinner from the hint.
        int padding = Math.round(16 * density);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(padding, padding, padding, padding);
        // Keeps the panel at least 120 dp wide even when the hint is short.
        panel.setMinimumWidth(Math.round(120 * density));
        GradientDrawable background = new GradientDrawable();
        // Alpha 0xCC is about 80 % black, so the screen behind still shows faintly.
        background.setColor(Color.argb(0xCC, 0, 0, 0));
        background.setCornerRadius(8 * density);
        panel.setBackground(background);

        panel.addView(new ProgressBar(context));
        TextView hintView = new TextView(context);
        hintView.setTextColor(Color.WHITE);
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        hintView.setPadding(0, padding / 2, 0, 0);
        hintView.setText(hintText);
        panel.addView(hintView);

        setContentView(panel);
        setCancelable(cancelable);
        // Touches outside never close it, whatever cancelable says; only the back key follows that
        // flag.
        setCanceledOnTouchOutside(false);
    }
}
