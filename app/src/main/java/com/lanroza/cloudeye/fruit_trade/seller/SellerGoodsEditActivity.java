/*
 * Hosts a four-step form for creating or editing a goods record, split across four fragments in
 * one container. An empty or missing "RecordGuid" extra means a new record; otherwise the record
 * is edited. The guid and that flag go to each fragment when it is first created. switchTab hides
 * every fragment created so far, greys all four tab buttons, then highlights the chosen one and
 * adds or shows its fragment. Fragments are kept after creation, so entered values survive tab
 * changes. getTab1Params to getTab4Params expose each fragment's values, and both toolbar
 * navigation and the Back key ask for confirmation before leaving.
 */
package com.lanroza.cloudeye.fruit_trade.seller;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.AbstractSellerGoodsEditBinding;
import com.lanroza.cloudeye.fruit_trade.BaseFruitTradingActivity;
import com.lanroza.cloudeye.utils.CommonUtils;

import java.util.Map;

public class SellerGoodsEditActivity extends BaseFruitTradingActivity<AbstractSellerGoodsEditBinding> {
    /**
     * May be null when the extra is missing. TextUtils.isEmpty treats null and "" alike in the two
     * flags below.
     */
    public String recordGuid = "";
    /**
     * isEditMode only picks the title. isNewGoods, always its opposite, is what the fragments
     * receive.
     */
    private boolean isEditMode = false;
    protected boolean isNewGoods;

    private FragmentManager fragmentManager = null;
    private SellerGoodsEditFragment tab1Fragment;
    private SellerGoodsSiteInfoFragment tab2Fragment;
    private SellerGoodsAmountPriceFragment tab3Fragment;
    private SellerGoodsContactsFragment tab4Fragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seller_goods_edit;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.grey).autoDarkModeEnable(true).init();
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);

        binding.setActivity(this);

        recordGuid = intent.getStringExtra("RecordGuid");
        isEditMode = !TextUtils.isEmpty(recordGuid);
        isNewGoods = TextUtils.isEmpty(recordGuid);

        if (isEditMode) {
            binding.titleText.setText("编辑货品");
        } else {
            binding.titleText.setText("发布货品");
        }

        // Replaces the default navigation action, so the toolbar's back icon leaves only through
        // the confirm dialog.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isKeyboardShown(SellerGoodsEditActivity.this)) {
                    CommonUtils.hideSoftInput(SellerGoodsEditActivity.this);
                }
                showExitDialog();
            }
        });

        // Must be set before showDefaultTab, because switchTab begins its transaction on it.
        fragmentManager = getSupportFragmentManager();
        showDefaultTab();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true consumes the Back release, so the default back handling does not run
        // here. Leaving happens through the dialog's confirm button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (CommonUtils.isKeyboardShown(SellerGoodsEditActivity.this)) {
                CommonUtils.hideSoftInput(SellerGoodsEditActivity.this);
            }
            showExitDialog();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void showDefaultTab() {
        switchTab(1);
    }

    /**
     * The keyboard is hidden first so it does not stay over the new tab. An index outside 1 to 4
     * commits with every fragment hidden and all buttons grey.
     */
    public void switchTab(int index) {
        if (CommonUtils.isKeyboardShown(this)) {
            CommonUtils.hideSoftInput(this);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 隐藏之前显示的Fragment、取消之前选中的样式
        hideAllTabs(transaction);
        resetTabStyles();

        int selectedColor = getResources().getColor(R.color.white);

        switch (index) {
            case 1:
                binding.tab1Button.setTextColor(selectedColor);
                binding.tab1Button.setBackgroundResource(R.drawable.shape_yellow_oval_bg);
                if (tab1Fragment == null) {
                    // Created only on the first visit and added to R.id.fragment. Later visits
                    // just show the same instance, so its state persists.
                    tab1Fragment = SellerGoodsEditFragment.newInstance(recordGuid, isNewGoods);
                    transaction.add(R.id.fragment, tab1Fragment);
                } else {
                    transaction.show(tab1Fragment);
                }
                break;
            case 2:
                binding.tab2Button.setTextColor(selectedColor);
                binding.tab2Button.setBackgroundResource(R.drawable.shape_yellow_oval_bg);
                if (tab2Fragment == null) {
                    tab2Fragment = SellerGoodsSiteInfoFragment.newInstance(recordGuid, isNewGoods);
                    transaction.add(R.id.fragment, tab2Fragment);
                } else {
                    transaction.show(tab2Fragment);
                }
                break;
            case 3:
                binding.tab3Button.setTextColor(selectedColor);
                binding.tab3Button.setBackgroundResource(R.drawable.shape_yellow_oval_bg);
                if (tab3Fragment == null) {
                    tab3Fragment = SellerGoodsAmountPriceFragment.newInstance(recordGuid, isNewGoods);
                    transaction.add(R.id.fragment, tab3Fragment);
                } else {
                    transaction.show(tab3Fragment);
                }
                break;
            case 4:
                binding.tab4Button.setTextColor(selectedColor);
                binding.tab4Button.setBackgroundResource(R.drawable.shape_yellow_oval_bg);
                if (tab4Fragment == null) {
                    tab4Fragment = SellerGoodsContactsFragment.newInstance(recordGuid, isNewGoods);
                    transaction.add(R.id.fragment, tab4Fragment);
                } else {
                    transaction.show(tab4Fragment);
                }
                break;
        }
        // commitNow runs the transaction before returning, so a newly added fragment is attached
        // at once. AllowingStateLoss keeps the commit from throwing after the state has been
        // saved.
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Only fragments created so far exist to hide; tabs never opened are skipped.
     */
    private void hideAllTabs(FragmentTransaction transaction) {
        if (tab1Fragment != null)
            transaction.hide(tab1Fragment);
        if (tab2Fragment != null)
            transaction.hide(tab2Fragment);
        if (tab3Fragment != null)
            transaction.hide(tab3Fragment);
        if (tab4Fragment != null)
            transaction.hide(tab4Fragment);
    }

    private void resetTabStyles() {
        int defaultColor = getResources().getColor(R.color.text_grey_60);
        binding.tab1Button.setTextColor(defaultColor);
        binding.tab1Button.setBackgroundResource(R.drawable.shape_grey_oval_bg);
        binding.tab2Button.setTextColor(defaultColor);
        binding.tab2Button.setBackgroundResource(R.drawable.shape_grey_oval_bg);
        binding.tab3Button.setTextColor(defaultColor);
        binding.tab3Button.setBackgroundResource(R.drawable.shape_grey_oval_bg);
        binding.tab4Button.setTextColor(defaultColor);
        binding.tab4Button.setBackgroundResource(R.drawable.shape_grey_oval_bg);
    }

    /**
     * Each getter returns null until its tab has been opened once. Tab 1 reads getSubmitParams,
     * while the other three read getParams.
     */
    public Map<String, Object> getTab1Params() {
        if (tab1Fragment != null) {
            return tab1Fragment.getSubmitParams();
        } else {
            return null;
        }
    }

    public Map<String, Object> getTab2Params() {
        if (tab2Fragment != null) {
            return tab2Fragment.getParams();
        } else {
            return null;
        }
    }

    public Map<String, Object> getTab3Params() {
        if (tab3Fragment != null) {
            return tab3Fragment.getParams();
        } else {
            return null;
        }
    }

    public Map<String, Object> getTab4Params() {
        if (tab4Fragment != null) {
            return tab4Fragment.getParams();
        } else {
            return null;
        }
    }

    private void showExitDialog() {
        new MaterialDialog.Builder(this)
                .title("提示")
                .content("是否继续退出当前页面？")
                .negativeColorRes(R.color.text_primary)
                .negativeText(getString(R.string.str_cancel))
                .positiveColorRes(com.lanroza.cloudeye.R.color.yellow)
                .positiveText(getString(R.string.str_confirm))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Cancel only dismisses the dialog and keeps the user on the form.
                        dialog.dismiss();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        // Called directly rather than through a key event, so it does not pass
                        // through onKeyUp and reopen this dialog.
                        onBackPressed();
                    }
                })
                .show();
    }
}
