/*
 * Provides a base for centered XPopup dialogs that edit or add one item of type T and hand the
 * result to a SaveCallback. It has title, keyboard-focus and loading helpers, a date or date-time
 * picker that writes the chosen value into the tapped TextView, and a combined request for camera
 * and storage permissions. requestPermissions reports back through a PermissionCallback. When the
 * user has blocked the prompt, it instead shows a dialog that leads to the app's system settings
 * page. Subclasses set titleView and withTime before the helpers that read them run.
 */
package com.lanroza.cloudeye;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.lxj.xpopup.core.CenterPopupView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lanroza.cloudeye.adapter.ItemListAdapter.ListItem;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.utils.DateUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.view.LoadingDialog;

import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.Date;

public class BaseCenterPopup<T> extends CenterPopupView {
    protected FragmentActivity activity;
    protected T data;
    /**
     * Kept for subclasses; this class never calls onEdit or onAdd itself.
     */
    protected SaveCallback callback;
    protected boolean edit;
    protected boolean enabled = true;
    protected TextView titleView;
    /**
     * Read both when the picker is built and when a date is chosen. True adds hour and minute
     * columns and the HH:mm part of the text.
     */
    protected boolean withTime;
    private int position;
    private RxPermissions permissions;
    private PermissionCallback permissionCallback;
    /**
     * Two ways to hand back the finished item: one for an edited item and one for a new one.
     */
    public interface SaveCallback<T> {
        void onEdit(T data);
        void onAdd(T data);
    }
    /**
     * Makes the tapped view focusable, focuses it and asks the input method to show the keyboard.
     * The input method is skipped when it is null.
     */
    protected View.OnClickListener focusListener = new View.OnClickListener(){

        @Override
        public void onClick(View v) {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(v, 0);
            }
        }
    };
    protected LoadingDialog loadingDialog;
    private ItemEventListener listener;
    private View.OnClickListener actionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ListItem item = (ListItem) v.getTag();
            switch (v.getId()) {
                case R.id.delete:
                    if (listener != null) {
                        listener.onDeleteClick(item);
                    }
                    break;
                case R.id.image_fl:
                    loadImage(v, item);
                    break;
                case R.id.iv_add:
                    if (listener != null) {
                        listener.onAddClick(v, position);
                    }
                    break;
            }
        }
    };
    protected void showSubmitLoading(){
        loadingDialog = new LoadingDialog(activity,activity.getString(R.string.str_submit),false);
        loadingDialog.show();
    }
    /**
     * Passes false for cancelable.
     */
    protected void showLoading(String text){
        showLoading(text,false);
    }
    /**
     * Like the other show methods, this replaces loadingDialog, so hideLoading can reach only the
     * latest dialog.
     */
    protected void showLoading(String text,boolean cancelable){
        loadingDialog = new LoadingDialog(activity,text,cancelable);
        loadingDialog.show();
    }
    protected void hideLoading(){
        if (loadingDialog == null) {
            return;
        }
        loadingDialog.dismiss();
    }
    /**
     * The popup starts in edit mode when edit is true and in add mode otherwise; the RxPermissions
     * helper is built here for later permission requests.
     */
    public BaseCenterPopup(@NonNull FragmentActivity activity, @NonNull T data, boolean edit, @NonNull SaveCallback callback) {
        super(activity);
        this.activity = activity;
        this.data = data;
        this.edit = edit;
        this.callback = callback;
        permissions = new RxPermissions(activity);
    }
    @Override
    protected int getMaxWidth() {
        return 0;
    }

    protected String getTitle(){
        return "";
    }

    @Override
    protected void onShow() {
        super.onShow();
        // For example, edit false with a title of 地址 shows 添加地址. With titleView unset, nothing is
        // written.
        if (titleView != null) {
            String title = getTitle();
            titleView.setText((edit ? "编辑" : "添加") + title);
        }
    }

    public void setOnClickByCancel(View view) {
        dismissOrHideSoftInput();
        dismiss();
    }

    public void setOnClickByConfirm(View view) {
        dismiss();
        dismissOrHideSoftInput();
    }

    /**
     * v must be a TextView, because the picker hands the same view back to onTimeSelect, which
     * writes the chosen text into it.
     */
    public void showDatePicker(final View v) {
        final Context context = v.getContext();
        final Resources resources = context.getResources();
        // The picker opens at the current date and time.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months count from 0, so month 0 is January and 11 is December. The range
        // therefore runs from the first day of the first year to the last day of the last year.
        startDate.set(1975, 0, 1);
        endDate.set(2100, 11, 31);
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(v.getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // With withTime the text has the form yyyy-MM-dd HH:mm, otherwise only yyyy-MM-dd.
                String time = withTime ? DateUtils.formatDate(date, "yyyy-MM-dd HH:mm") : DateUtils.formatDate(date, "yyyy-MM-dd");
                ((TextView) v).setText(time);
            }
        });
        // The six flags are year, month, day, hour, minute and second. The date columns always
        // show, hour and minute follow withTime, and seconds never show.
        timePickerBuilder.setType(new boolean[]{true, true, true, withTime, withTime, false})
                .setTitleColor(resources.getColor(R.color.text_primary))
                .setTitleSize(18)
                .setTitleText("")
                .setSubmitColor(resources.getColor(R.color.blue400))
                .setSubmitText(context.getString(R.string.str_confirm))
                .setCancelColor(resources.getColor(R.color.text_secondary))
                .setCancelText(context.getString(R.string.str_cancel))
                .setDate(selectedDate)
                .setGravity(Gravity.TOP)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isDialog(true)//是否显示为对话框样式
                .build().show(v);
    }

    protected void loadImage(View v, ListItem item) {
        ImageView imageView = v.findViewById(R.id.image);
        if (imageView != null) {
            ImageBindings.showImageViewer(imageView, TinkerApplicationLike.FormatPhotoUrl(item.text));
        }
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    protected void requestPermissions(PermissionCallback callback) {
        // The callback is kept in a field, so a later call replaces the one that an earlier
        // request reports to.
        permissionCallback = callback;
        // requestEachCombined merges the three results into one Permission. It is granted only
        // when all three are granted, and shouldShowRequestPermissionRationale is set when at
        // least one denied permission can still be asked for again.
        permissions.requestEachCombined(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) {
                if (permission.granted) {
                    permissionCallback.onGranted();
                } else if (permission.shouldShowRequestPermissionRationale) {
                    permissionCallback.onDenied();
                } else {
                    // Reached when a permission is denied and the system will no longer show its
                    // prompt. Neither callback runs on this path.
                    new AlertDialog.Builder(activity)
                            .setTitle("提示")
                            .setMessage("需要相机和文件存储权限")
                            .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // A package URI with this app's package name makes the
                                    // settings screen open on this app's own entry.
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", activity.getApplicationContext().getPackageName(), null);
                                    intent.setData(uri);
                                    activity.startActivity(intent);
                                    dialogInterface.dismiss();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).show();
                }
            }
        });
    }

    public interface ItemEventListener {
        void onDeleteClick(ListItem data);

        void onAddClick(View view, int position);
    }

    /**
     * onGranted follows a full grant; onDenied follows a denial that can still be asked for again.
     */
    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }
}
