/*
 * Binds each sale record row of a load-more list to its editors and writes edits straight back
 * into the bound SaleDetail. bindItem fills the purchaser, sale amount and pay amount fields. It
 * also wires a radio group that switches the sale amount between a weight unit and a box unit.
 * Listeners then update the model and its isOk validity flags as the user types. A valid pay
 * amount is also forwarded to the optional PayAmountListener set by setPayAmountListener.
 */
package com.lanroza.cloudeye.fruit_trade.manage;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.SaleDetailBaseBinding;
import com.lanroza.cloudeye.fruit_trade.models.SaleDetail;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.view.PlusNumberEditView;

public class SaleDetailAdapter extends LoadMoreAdapter<SaleDetail> {

    /**
     * Shared by all rows. It is false while bindItem writes the purchaser text, so watchers added
     * in earlier binds don't copy that text into their models.
     */
    boolean purchaserTextEnabled = true;
    boolean validSaleAmount = true;
    boolean validPayAmount = true;

    public SaleDetailAdapter(int itemLayoutId, int brId) {
        super(itemLayoutId, brId);
    }

    /**
     * Receives the new text each time a row's pay amount edit reports valid input, after the model
     * has been updated.
     */
    public interface PayAmountListener {
        void onPayAmountChanged(String newValue);
    }

    private PayAmountListener payAmountListener;

    @Override
    public void bindItem(LoadMoreViewHolder holder, int position) {
        super.bindItem(holder, position);
        if (holder.binding instanceof SaleDetailBaseBinding) {
            SaleDetailBaseBinding binding = (SaleDetailBaseBinding) holder.binding;
            final SaleDetail data = binding.getSaleDetail();
            // addTextChangedListener adds a watcher rather than replacing one, so a recycled row
            // still carries watchers from items it showed before. Muting them here keeps setText
            // from writing this purchaser into those older items.
            purchaserTextEnabled = false;
            binding.purchaserEdit.setText(data.getPurchaser());
            purchaserTextEnabled = true;

            binding.saleAmountEdit.setText(data.getSaleAmount());

            binding.payAmountEdit.setText(data.getPayAmount());
            // Set before the stored unit is checked below, so check() runs this listener and
            // applies that unit's input limits whenever the selection changes.
            binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    if (i == R.id.rb_1) {
                        data.setUnit("斤");
                        binding.saleAmountEdit.setUnit("斤");
                        binding.saleAmountEdit.setInputType(2);
                        binding.saleAmountEdit.setMaxLength(8);
                        binding.saleAmountEdit.setMaxIntegerBit(5);
                        binding.saleAmountEdit.setTextError("最大输入整数位5位，小数点后2位");
                    } else {
                        data.setUnit("箱");
                        binding.saleAmountEdit.setUnit("箱");
                        binding.saleAmountEdit.setInputType(1);
                        binding.saleAmountEdit.setMaxLength(5);
                        binding.saleAmountEdit.setMaxIntegerBit(5);
                        binding.saleAmountEdit.setTextError("最大输入5位");
                        double value = Double.parseDouble(binding.saleAmountEdit.getText());
                        binding.saleAmountEdit.setText(CommonUtils.formatInteger(value));
                    }
                }
            });

            String unit = data.getUnit();
            // A null unit leaves the radio group and the edit view as they were.
            if (unit != null) {
                binding.saleAmountEdit.setUnit(unit);
                if (unit.equals("斤"))
                    binding.radioGroup.check(R.id.rb_1);
                else
                    binding.radioGroup.check(R.id.rb_2);
            }

            // Reset to valid on bind. The edit callbacks below lower these flags when input fails
            // the view's checks.
            data.isOkSaleAmount = true;
            data.isOkPayAmount = true;
            binding.purchaserEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (purchaserTextEnabled) {
                        String item = editable.toString().trim();
                        data.setPurchaser(item);
                    }
                }
            });
            binding.saleAmountEdit.setCallBackTextChanged(new PlusNumberEditView.PlusNumberEditCallback() {
                @Override
                public void onInputChanged(String newText, boolean isOk) {
                    // The flag follows every change, but the amount is stored only for valid text,
                    // so an invalid entry leaves the last valid amount in the model.
                    data.isOkSaleAmount = isOk;
                    if (isOk) {
                        data.setSaleAmount(Double.parseDouble(newText));
                    }
                }
            });
            binding.payAmountEdit.setCallBackTextChanged(new PlusNumberEditView.PlusNumberEditCallback() {
                @Override
                public void onInputChanged(String newText, boolean isOk) {
                    data.isOkPayAmount = isOk;
                    if (isOk) {
                        data.setPayAmount(Double.parseDouble(newText));
                        if (payAmountListener != null) {
                            payAmountListener.onPayAmountChanged(newText);
                        }
                    }

                }
            });
        }


    }

    public void setPayAmountListener(PayAmountListener payAmountListener) {
        this.payAmountListener = payAmountListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every bind goes through bindItem. The holder must be a LoadMoreViewHolder.
        bindItem((LoadMoreViewHolder) holder, position);
    }

}
