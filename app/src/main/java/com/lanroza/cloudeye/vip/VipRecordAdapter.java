/*
 * Binds editable rows of a VIP record form in a RecyclerView, each row a VipDrugRecordDataChild
 * shown with one of two layouts. In a drug row the amount and multiple fields derive each other
 * from the model's water usage, and a scan button can fill the name. In a fertilizer row the total
 * amount and per-plant usage derive each other from its plant count. Text watchers clean each
 * numeric entry, write it to the model and fill the partner field, while adapter-wide flags stop
 * the partner's watcher from firing back. Both layouts carry a picture strip whose add button runs
 * an optional RxPermissions request, then the Matisse picker, and merges the selections into the
 * strip and the model.
 */
package com.lanroza.cloudeye.vip;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.ItemListAdapter;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.DrugRecordChildBindingBase;
import com.lanroza.cloudeye.databinding.VipAddDrugRecordBinding;
import com.lanroza.cloudeye.scan_code.ActivityHolder;
import com.lanroza.cloudeye.scan_code.ScanCodeType;
import com.lanroza.cloudeye.scan_code.ScanResultCallback;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.vip.models.VipDrugRecordDataChild;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnApplyListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Rows come from the base class's items list and are cast to VipDrugRecordDataChild. layoutId
 * picks the branch in bindItem, and a layout matching neither branch gets only the model set as
 * binding variable 24, with no listeners.
 */
public class VipRecordAdapter extends LoadMoreAdapter {

    /**
     * Host activity, used to start the code scanner and the picture picker, to show toasts and
     * dialogs, and to open the app's system settings page.
     */
    private Activity activity;
    /**
     * Fixed at construction and compared in bindItem against the drug and fertilizer row layouts
     * to decide which fields and watchers to wire.
     */
    private int layoutId;
    // Each flag is cleared while the paired field is updated programmatically, so the watchers do not feed back into each other
    private boolean amountWatcherEnabled = true;
    /**
     * Like amountWatcherEnabled, these are adapter fields shared by every bound row, not per row.
     * multipleWatcherEnabled pairs with the drug amount watcher, and the two fert flags guard the
     * fertilizer amount and per-plant usage watchers from each other and from their own reverts.
     */
    private boolean multipleWatcherEnabled = true;
    private boolean fertAmountWatcherEnabled = true;
    private boolean fertUsageWatcherEnabled = true;
    /**
     * Stays null until setRxPermissions is called; while null, requestPicturePermission opens the
     * picker without asking for camera or storage permission.
     */
    private RxPermissions rxPermissions;
    /**
     * Remembers the one watcher this adapter has placed on each edit field, so it can be taken off
     * when a recycled view is rebound for another model. Weak keys let an entry drop once its view
     * is collected.
     */
    private final Map<TextView, TextWatcher> boundWatchers = new WeakHashMap<>();

    /**
     * Removes the watcher this adapter last attached to the field, if there is one. A field with
     * no recorded watcher is left as it is, including any watchers added by other code.
     */
    private void detachWatcher(TextView edit) {
        TextWatcher old = boundWatchers.remove(edit);
        if (old != null) {
            edit.removeTextChangedListener(old);
        }
    }

    /**
     * Detaches the field's previous watcher before adding the new one, so a recycled row holds one
     * adapter watcher at a time, bound to the model it currently shows. Without this, old watchers
     * would keep writing into the models of rows bound earlier.
     */
    private void attachWatcher(TextView edit, TextWatcher watcher) {
        detachWatcher(edit);
        boundWatchers.put(edit, watcher);
        edit.addTextChangedListener(watcher);
    }

    /**
     * Passes the layout and 24 to the base class, the same 24 that bindItem uses as the binding
     * variable for the row model.
     */
    public VipRecordAdapter(Activity activity, int newLayoutId) {
        //item列表变量
        super(newLayoutId, 24);
        this.activity = activity;
        layoutId = newLayoutId;
    }

    /**
     * Callback fired after a row has been removed from items and the removal notified, for hosts
     * that need to react to the shorter list.
     */
    protected interface OnItemRemoveListener {
        void onItemRemoved();
    }

    private OnItemRemoveListener removeListener;

    /**
     * Stores the listener that removeItem calls. Passing null stops the callback, and a later call
     * replaces the earlier listener.
     */
    public void attachHolder(OnItemRemoveListener listener) {
        removeListener = listener;
    }


    /**
     * Binds one row: sets the model on the data binding, builds a fresh picture adapter for the
     * row's strip, then wires fields, buttons and watchers for whichever of the two layouts this
     * adapter was built with. The listeners capture holder, binding and model, so they act on the
     * row as bound here until it is rebound.
     */
    @Override
    public void bindItem(@NonNull LoadMoreViewHolder holder, int position) {
        VipDrugRecordDataChild model = (VipDrugRecordDataChild) items.get(position);
        holder.binding.setVariable(24, model);
        // A new picture adapter per bind, filled from the model in bindPicList, so the strip of a
        // recycled view is rebuilt from this row's model rather than keeping the previous row's
        // pictures.
        ItemListAdapter picListAdapter = new ItemListAdapter();
        if (layoutId == R.layout.item_vip_add_drug_record) {
            VipAddDrugRecordBinding binding = (VipAddDrugRecordBinding) holder.binding;
            bindPicList(binding.picRecyclerView, picListAdapter, model);
            binding.labelText.setText(model.getLabel());
            binding.nameEdit.setText(model.getName());
            binding.unitNameText.setText(model.getUnitName());
            // The old watchers are taken off before the texts are set, because setText fires
            // afterTextChanged and the old watchers still hold the previously bound model. Left
            // on, they would copy this row's values into that model and recompute its partner
            // field.
            detachWatcher(binding.amountEdit);
            detachWatcher(binding.multipleEdit);
            binding.amountEdit.setText(model.getAmount());
            binding.multipleEdit.setText(model.getMultiple());
            binding.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, since removals above this row shift it
                    // after bind. NO_POSITION means the holder is no longer tied to an item, so
                    // the click is ignored.
                    int currentPosition = holder.getAdapterPosition();
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        removeItem(currentPosition);
                    }
                }
            });
            binding.scanButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Starts the scanner in NAME mode. The result is stored as the name and shown
                    // with the caret at its end, and an empty or null result clears the field with
                    // the caret at 0.
                    ActivityHolder.of(activity).newBuilder().setResultCallback(new ScanResultCallback() {
                        @Override
                        public void onResult(String result) {
                            model.setName(result);
                            binding.nameEdit.setText(TextUtils.isEmpty(result) ? "" : result);
                            binding.nameEdit.setSelection(TextUtils.isEmpty(result) ? 0 : result.length());
                        }
                    }).start(ScanCodeType.NAME, 0);
                }
            });
            // Goes through the permission check before opening the picker, passing this row's
            // picture adapter and model so picked images land in this row.
            binding.addPictureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestPicturePermission(picListAdapter, model);
                }
            });
            binding.amountEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                }
            });
            // Amount watcher for a drug row: it cleans the input, derives the multiple from the
            // model's water usage and records the amount. Example: water usage 30 and amount 3
            // give 30 / 3 / 2 = 5 as the multiple.
            attachWatcher(binding.amountEdit, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (amountWatcherEnabled) {
                        String inputString = String.valueOf(editable);
                        // A lone point becomes "0." with the caret after it; the flag is lowered
                        // so this setText does not rerun the watcher.
                        if (inputString.equals(".")) {
                            inputString = "0.";
                            amountWatcherEnabled = false;
                            binding.amountEdit.setText("0.");
                            amountWatcherEnabled = true;
                            binding.amountEdit.setSelection(2);
                        } else {
                            // Any text starting with two zeros is replaced by a single "0" rather
                            // than trimmed, so "005" becomes "0".
                            if (inputString.startsWith("00")) {
                                inputString = "0";
                                amountWatcherEnabled = false;
                                binding.amountEdit.setText("0");
                                amountWatcherEnabled = true;
                                binding.amountEdit.setSelection(1);
                            }
                        }
                        // More than two digits after the point restores the model's last stored
                        // amount, or an empty field if there is none. Because the model is written
                        // only at the end, typing "1.234" after "1.23" puts "1.23" back.
                        if (inputString.contains(".")) {
                            String[] pointSplit = inputString.split("\\.");
                            int pointMaxLength = pointSplit.length > 1 ? pointSplit[1].length() : 0;
                            if (pointMaxLength > 2) {
                                amountWatcherEnabled = false;
                                String oldValue = model.getAmount();
                                oldValue = TextUtils.isEmpty(oldValue) ? "" : oldValue;
                                binding.amountEdit.setText(oldValue);
                                binding.amountEdit.setSelection(oldValue.length());
                                amountWatcherEnabled = true;
                            }
                        }
                        // The value is re-read from the field rather than taken from inputString,
                        // so it reflects any replacement or revert done above. An empty field
                        // counts as 0.
                        String valueStr = binding.amountEdit.getText().toString().trim();
                        double amount = TextUtils.isEmpty(valueStr) ? 0 : Double.parseDouble(valueStr);
                        // A multiple is derived only when the model has a positive water usage.
                        // Otherwise the multiple field is left as it is and only the amount is
                        // stored.
                        double pesticideAmount = model.getWaterUsage();
                        if (pesticideAmount > 0) {
                            if (amount > 0) {
                                String result = CommonUtils.formatDecimalHalfUp2(pesticideAmount / amount / 2.0);
                                String tempResult = CommonUtils.formatDecimalFloor2(Double.parseDouble(result));
                                // A derived text longer than ten characters, as from a very small
                                // amount against a large water usage, is refused. The amount field
                                // goes back to the model's previous amount and the multiple field
                                // is left unchanged.
                                if (tempResult.length() > 10) {
                                    valueStr = model.getAmount();
                                    amountWatcherEnabled = false;
                                    binding.amountEdit.setText(valueStr);
                                    binding.amountEdit.setSelection(valueStr.length());
                                    amountWatcherEnabled = true;
                                } else {
                                    model.setMultiple(tempResult);
                                    multipleWatcherEnabled = false;
                                    binding.multipleEdit.setText(tempResult);
                                    multipleWatcherEnabled = true;
                                }
                            } else {
                                // An amount of zero or an empty field sets the multiple to "0"
                                // instead of dividing by zero.
                                model.setMultiple("0");
                                multipleWatcherEnabled = false;
                                binding.multipleEdit.setText("0");
                                multipleWatcherEnabled = true;
                            }
                        }
                        // Stored last, so the reverts above can still read the previous amount
                        // from the model. After a ten-character refusal, valueStr already holds
                        // that previous amount.
                        model.setAmount(valueStr);
                    }
                }
            });
            // Mirror of the amount watcher: it cleans the multiple, derives the amount as water
            // usage / multiple / 2 and records the multiple. Example: water usage 30 and multiple
            // 5 give 30 / 5 / 2 = 3, the inverse of the amount watcher's example.
            attachWatcher(binding.multipleEdit, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (multipleWatcherEnabled) {
                        String inputString = String.valueOf(editable);
                        if (inputString.equals(".")) {
                            inputString = "0.";
                            multipleWatcherEnabled = false;
                            binding.multipleEdit.setText("0.");
                            multipleWatcherEnabled = true;
                            binding.multipleEdit.setSelection(2);
                        } else {
                            if (inputString.startsWith("00")) {
                                inputString = "0";
                                multipleWatcherEnabled = false;
                                binding.multipleEdit.setText("0");
                                multipleWatcherEnabled = true;
                                binding.multipleEdit.setSelection(1);
                            }
                        }
                        if (inputString.contains(".")) {
                            String[] pointSplit = inputString.split("\\.");
                            int pointMaxLength = pointSplit.length > 1 ? pointSplit[1].length() : 0;
                            if (pointMaxLength > 2) {
                                multipleWatcherEnabled = false;
                                String oldValue = model.getMultiple();
                                oldValue = TextUtils.isEmpty(oldValue) ? "" : oldValue;
                                binding.multipleEdit.setText(oldValue);
                                binding.multipleEdit.setSelection(oldValue.length());
                                multipleWatcherEnabled = true;
                            }
                        }
                        // Same re-read as in the amount watcher, so the parsed value is the
                        // cleaned or reverted multiple, with empty counting as 0.
                        String valueStr = binding.multipleEdit.getText().toString().trim();
                        double multiple = TextUtils.isEmpty(valueStr) ? 0 : Double.parseDouble(valueStr);
                        double pesticideAmount = model.getWaterUsage();
                        if (pesticideAmount > 0) {
                            if (multiple > 0) {
                                String result = CommonUtils.formatDecimalHalfUp2(pesticideAmount / multiple / 2.0);
                                String tempResult = CommonUtils.formatDecimalFloor2(Double.parseDouble(result));
                                if (tempResult.length() > 10) {
                                    valueStr = model.getMultiple();
                                    multipleWatcherEnabled = false;
                                    binding.multipleEdit.setText(valueStr);
                                    binding.multipleEdit.setSelection(valueStr.length());
                                    multipleWatcherEnabled = true;
                                } else {
                                    model.setAmount(tempResult);
                                    amountWatcherEnabled = false;
                                    binding.amountEdit.setText(tempResult);
                                    amountWatcherEnabled = true;
                                }
                            } else {
                                // A zero or empty multiple clears the amount to an empty string,
                                // unlike the amount watcher, which writes "0" into the multiple.
                                model.setAmount("");
                                amountWatcherEnabled = false;
                                binding.amountEdit.setText("");
                                amountWatcherEnabled = true;
                            }
                        }
                        // As with the amount, the multiple is written to the model after the
                        // partner update, which keeps the earlier value available to the reverts.
                        model.setMultiple(valueStr);
                    }
                }
            });
        } else if (layoutId == R.layout.item_vip_add_fertilizer) {
            // Fertilizer row: the name goes into nameText, there is no scan button, and the amount
            // and per-plant usage fields are linked through the model's plant count instead of
            // water usage.
            DrugRecordChildBindingBase binding = (DrugRecordChildBindingBase) holder.binding;
            bindPicList(binding.picRecyclerView, picListAdapter, model);
            binding.labelText.setText(model.getLabel());
            binding.nameText.setText(model.getName());
            binding.unitNameText.setText(model.getUnitName());
            binding.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int currentPosition = holder.getAdapterPosition();
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        removeItem(currentPosition);
                    }
                }
            });
            binding.addPictureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestPicturePermission(picListAdapter, model);
                }
            });
            // Fertilizer amount watcher: the same cleaning as the drug fields, after which the
            // per-plant usage is the amount divided by the plant count. Example: 10 over 4 plants
            // gives 2.5 per plant.
            attachWatcher(binding.amountEdit, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (fertAmountWatcherEnabled) {
                        String inputString = String.valueOf(editable);
                        if (inputString.equals(".")) {
                            inputString = "0.";
                            fertAmountWatcherEnabled = false;
                            binding.amountEdit.setText("0.");
                            binding.amountEdit.setSelection(2);
                            fertAmountWatcherEnabled = true;
                        } else {
                            if (inputString.startsWith("00")) {
                                inputString = "0";
                                fertAmountWatcherEnabled = false;
                                binding.amountEdit.setText("0");
                                binding.amountEdit.setSelection(1);
                                fertAmountWatcherEnabled = true;
                            }
                        }
                        if (inputString.contains(".")) {
                            String[] pointSplit = inputString.split("\\.");
                            int pointMaxLength = pointSplit.length > 1 ? pointSplit[1].length() : 0;
                            if (pointMaxLength > 2) {
                                fertAmountWatcherEnabled = false;
                                String oldValue = model.getAmount();
                                oldValue = TextUtils.isEmpty(oldValue) ? "" : oldValue;
                                binding.amountEdit.setText(oldValue);
                                binding.amountEdit.setSelection(oldValue.length());
                                fertAmountWatcherEnabled = true;
                            }
                        }
                        String valueStr = binding.amountEdit.getText().toString().trim();
                        double amount = TextUtils.isEmpty(valueStr) ? 0 : Double.parseDouble(valueStr);
                        // With no positive plant count, the usage field is not touched and only
                        // the amount is stored.
                        int plantsNum = model.getPlantsNum();
                        if (plantsNum > 0) {
                            if (amount > 0) {
                                String result = CommonUtils.formatDecimalHalfUp2(amount / plantsNum);
                                String tempResult = CommonUtils.formatDecimalFloor2(Double.parseDouble(result));
                                if (tempResult.length() > 10) {
                                    valueStr = model.getAmount();
                                    fertAmountWatcherEnabled = false;
                                    binding.amountEdit.setText(valueStr);
                                    binding.amountEdit.setSelection(valueStr.length());
                                    fertAmountWatcherEnabled = true;
                                } else {
                                    model.setSingleUsageValue(tempResult);
                                    fertUsageWatcherEnabled = false;
                                    binding.singleUsageEdit.setText(tempResult);
                                    fertUsageWatcherEnabled = true;
                                }
                            } else {
                                // A zero or empty amount sets the per-plant usage to "0".
                                model.setSingleUsageValue("0");
                                fertUsageWatcherEnabled = false;
                                binding.singleUsageEdit.setText("0");
                                fertUsageWatcherEnabled = true;
                            }
                        }
                        model.setAmount(valueStr);
                    }
                }
            });
            // Per-plant usage watcher, the inverse of the fertilizer amount watcher: the amount is
            // usage × plant count, so 2.5 for 4 plants gives 10.
            attachWatcher(binding.singleUsageEdit, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (fertUsageWatcherEnabled) {
                        String inputString = String.valueOf(editable);
                        if (inputString.equals(".")) {
                            inputString = "0.";
                            fertUsageWatcherEnabled = false;
                            binding.singleUsageEdit.setText("0.");
                            binding.singleUsageEdit.setSelection(2);
                            fertUsageWatcherEnabled = true;
                        } else {
                            if (inputString.startsWith("00")) {
                                inputString = "0";
                                fertUsageWatcherEnabled = false;
                                binding.singleUsageEdit.setText("0");
                                binding.singleUsageEdit.setSelection(1);
                                fertUsageWatcherEnabled = true;
                            }
                        }
                        if (inputString.contains(".")) {
                            String[] pointSplit = inputString.split("\\.");
                            int pointMaxLength = pointSplit.length > 1 ? pointSplit[1].length() : 0;
                            if (pointMaxLength > 2) {
                                fertUsageWatcherEnabled = false;
                                String oldValue = model.getSingleUsageValue();
                                oldValue = TextUtils.isEmpty(oldValue) ? "" : oldValue;
                                binding.singleUsageEdit.setText(oldValue);
                                binding.singleUsageEdit.setSelection(oldValue.length());
                                fertUsageWatcherEnabled = true;
                            }
                        }
                        String valueStr = binding.singleUsageEdit.getText().toString().trim();
                        double singleUsage = TextUtils.isEmpty(valueStr) ? 0 : Double.parseDouble(valueStr);
                        int plantsNum = model.getPlantsNum();
                        if (plantsNum > 0) {
                            if (singleUsage > 0) {
                                String result = CommonUtils.formatDecimalHalfUp2(singleUsage * plantsNum);
                                String tempResult = CommonUtils.formatDecimalFloor2(Double.parseDouble(result));
                                // Ten-character limit again: a product too long to show, as from a
                                // large usage times many plants, reverts the usage field to its
                                // stored value and leaves the amount alone.
                                if (tempResult.length() > 10) {
                                    valueStr = model.getSingleUsageValue();
                                    fertUsageWatcherEnabled = false;
                                    binding.singleUsageEdit.setText(valueStr);
                                    binding.singleUsageEdit.setSelection(valueStr.length());
                                    fertUsageWatcherEnabled = true;
                                } else {
                                    model.setAmount(tempResult);
                                    fertAmountWatcherEnabled = false;
                                    binding.amountEdit.setText(tempResult);
                                    fertAmountWatcherEnabled = true;
                                }
                            } else {
                                // A zero or empty usage sets the amount to "0".
                                model.setAmount("0");
                                fertAmountWatcherEnabled = false;
                                binding.amountEdit.setText("0");
                                fertAmountWatcherEnabled = true;
                            }
                        }
                        // Written last, for the same reason as the amount: the reverts above read
                        // the previous usage from the model.
                        model.setSingleUsageValue(valueStr);
                    }
                }
            });
        }
    }

    /**
     * Removes by the position read at click time and tells RecyclerView about that single removal
     * so the rows below move up. It then calls the listener if one is set.
     */
    private void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        if (removeListener != null) {
            removeListener.onItemRemoved();
        }
    }

    /**
     * Prepares the row's picture strip: it turns off nested scrolling and focus on the inner list,
     * loads the model's pictures into the given adapter and handles taps on its items.
     */
    private void bindPicList(RecyclerView picList, ItemListAdapter adapter, VipDrugRecordDataChild model) {
        picList.setNestedScrollingEnabled(false);
        picList.setFocusable(false);
        picList.setAdapter(adapter);
        // A null picture list leaves the adapter empty and the model without a list; pickPictures
        // treats null and empty alike.
        List<ItemListAdapter.ListItem> pictures = model.getPicList();
        if (pictures != null) {
            for (ItemListAdapter.ListItem item : pictures) {
                adapter.addItem(item);
            }
            // After loading, the model's list is set from adapter.getItems(), the same way
            // pickPictures stores its results.
            model.setPicList(adapter.getItems());
        }
        // Both click cases rely on the tapped view carrying its ListItem as tag and on its id
        // being either the delete control or the image frame; other ids do nothing.
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ItemListAdapter.ListItem model = (ItemListAdapter.ListItem) view.getTag();
                switch (view.getId()) {
                    // Removes each picture item (type 0) whose text equals the tapped item's, so
                    // duplicate paths go together. Non-picture items are kept even when their text
                    // matches.
                    case R.id.delete: {
                        List<ItemListAdapter.ListItem> list = adapter.getItems();
                        for (int i = 0; i < list.size(); i++) {
                            ItemListAdapter.ListItem item = list.get(i);
                            if (item.type == 0 && item.text.equals(model.text)) {
                                adapter.removeItem(i);
                                // Steps the index back after a removal so the loop checks the same
                                // slot again instead of skipping the next entry.
                                i--;
                            }
                        }
                        break;
                    }
                    // Opens a full-screen viewer over the picture items, starting at the tapped
                    // one. Nothing happens if the frame has no image child.
                    case R.id.image_fl: {
                        ImageView imageView = view.findViewById(R.id.image);
                        if (imageView != null) {
                            List<ItemListAdapter.ListItem> list = adapter.getItems();
                            List<Object> picList = new ArrayList<>();
                            // Index of the tapped item in the adapter's full list, found by text.
                            // With duplicates the last match wins, and 0 is used if none matches.
                            int currentPosition = 0;
                            for (ItemListAdapter.ListItem item : list) {
                                if (item.getType() == 0) {
                                    // Each picture path goes through FormatPhotoUrl before being
                                    // handed to the viewer.
                                    picList.add(TinkerApplicationLike.FormatPhotoUrl(item.getText()));
                                }
                                if (item.text.equals(model.text)) {
                                    currentPosition = list.indexOf(item);
                                }
                            }
                            // The tapped ImageView serves as the viewer's source view, and
                            // ImageBindings' loader fetches each entry.
                            new XPopup.Builder(imageView.getContext())
                                    .asImageViewer(imageView,
                                            currentPosition,
                                            picList,
                                            new OnSrcViewUpdateListener() {
                                                @Override
                                                public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                                }
                                            },
                                            new ImageBindings.ImageViewerLoader())
                                    .show();
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * Opens the picker for as many images as keep the row at nine pictures at most, and merges the
     * chosen paths into the adapter and model.
     */
    private void pickPictures(ItemListAdapter adapter, VipDrugRecordDataChild model) {
        List<ItemListAdapter.ListItem> list = model.getPicList();
        // Nine or more stored pictures stops here with a toast stating the nine-picture cap.
        if (list != null && list.size() > 8) {
            ToastUtils.showShortToast(activity, "最多选" + 9 + "张图片");
            return;
        }
        int currentPhotos = list == null ? 0 : list.size();
        if (currentPhotos < 9) {
            // The room left is 9 minus the pictures present, so 3 stored pictures allow 6 more.
            // The picker shows images only, allows taking a photo through the app's fileprovider
            // authority, and stays in portrait.
            Matisse.from(activity)
                    .choose(MimeType.ofImage2(), false)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, activity.getPackageName() + ".fileprovider"))
                    .theme(R.style.Matisse_Zhihu)
                    .countable(true)
                    .maxSelectable(9 - currentPhotos)
                    .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.tc_120dp))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(1f)
                    .imageEngine(new GlideEngine())
                    .showSingleMediaType(true)
                    .originalEnable(false)
                    .showPreview(false)
                    .autoHideToolbarOnSingleTap(true)
                    .setOnApplyListener(new OnApplyListener() {
                        @Override
                        public void onApply(@NonNull List<Uri> uris, @NonNull List<String> selectedPaths) {
                            // An empty selection changes nothing.
                            if (selectedPaths.size() > 0) {
                                List<ItemListAdapter.ListItem> picList = model.getPicList();
                                // With no pictures yet, the strip is cleared and filled with the
                                // selection in picker order.
                                if (picList == null || picList.size() <= 0) {
                                    adapter.clearItems();
                                    for (String path : selectedPaths) {
                                        ItemListAdapter.ListItem listItem = new ItemListAdapter.ListItem(path);
                                        adapter.addItem(listItem);
                                    }
                                    model.setPicList(adapter.getItems());
                                } else {
                                    // Otherwise, paths already in the strip are collected and
                                    // dropped from the selection, so picking an image again does
                                    // not add it twice. The rest are appended after the existing
                                    // pictures.
                                    List<String> deleteList = new ArrayList<>();
                                    for (String path : selectedPaths) {
                                        for (ItemListAdapter.ListItem model : picList) {
                                            if (path.equals(model.getText())) {
                                                deleteList.add(path);
                                            }
                                        }
                                    }
                                    // removeAll changes the selectedPaths list that the picker
                                    // handed in.
                                    selectedPaths.removeAll(deleteList);
                                    for (String path : selectedPaths) {
                                        ItemListAdapter.ListItem item = new ItemListAdapter.ListItem(path);
                                        adapter.addItem(item);
                                    }
                                    // The model's list is reset from the adapter after the
                                    // additions, as in bindPicList.
                                    model.setPicList(adapter.getItems());
                                }
                            }
                        }
                    })
                    .forResult(0);
        } else {
            ToastUtils.showShortToast(activity, "最多选" + 9 + "张图片");
        }
    }

    /**
     * Every holder goes through bindItem, so this adapter expects LoadMoreViewHolder instances and
     * the cast fails for any other holder type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((LoadMoreViewHolder) holder, position);
    }

    /**
     * Asks for camera and both storage permissions in one combined request when an RxPermissions
     * instance is set, and opens the picker once they are granted. The returned subscription is
     * not kept, which the CheckResult suppression covers.
     */
    @SuppressLint("CheckResult")
    private void requestPicturePermission(ItemListAdapter adapter, VipDrugRecordDataChild model) {
        if (rxPermissions != null) {
            rxPermissions
                    .requestEachCombined(Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            // requestEachCombined reports one Permission for all three, and it is
                            // granted only when each of them is granted.
                            if (permission.granted) {
                                pickPictures(adapter, model);
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // Some permission was denied but can still be requested, so a
                                // toast is shown and the next tap on the add button repeats the
                                // request.
                                ToastUtils.showShortToast(activity, activity.getString(R.string.permission_request_denied_camera_storage));
                            } else {
                                // Denied with no further prompt possible, so the user is offered
                                // the app's system settings page to grant the permissions there.
                                new AlertDialog.Builder(activity)
                                        .setTitle("提示")
                                        .setMessage("需要相机和文件存储权限")
                                        .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The package URI selects this app's own details
                                                // screen in system settings.
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                intent.setData(Uri.fromParts("package", activity.getApplicationContext().getPackageName(), null));
                                                activity.startActivityForResult(intent, 0);
                                                dialog.dismiss();
                                            }
                                        })
                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            }
                        }
                    });
        } else {
            // Without an RxPermissions instance, the picker opens straight away.
            pickPictures(adapter, model);
        }
    }

    /**
     * Must be called before an add-picture tap for the permission request to happen.
     */
    public void setRxPermissions(RxPermissions permissions) {
        rxPermissions = permissions;
    }
}
