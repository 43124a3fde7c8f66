/*
 * Shows an existing group purchase and lets the user join it. initViews reads the group guid,
 * goods guid and goods type from the launching intent and prepares the spec-picker dialog binding,
 * then loadGroup fetches the group. Its success path fills the page, countdown, member grid and
 * purchase limits, and only then calls loadGoodsSpecs, so the specs are bound after the group info
 * that ensureSpecPicture reads. Tapping the dialog's sale button with an in-stock spec selected
 * runs joinGroup. That asks the server whether the group can be joined before opening order
 * confirmation with the chosen amount, spec and guids.
 */
package com.lanroza.cloudeye.shop;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;

import cn.iwgang.countdownview.CountdownView;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.GoodsSpecDialogBinding2;
import com.lanroza.cloudeye.databinding.JoinGroupBinding;
import com.lanroza.cloudeye.integral.IntegralQuestType;
import com.lanroza.cloudeye.integral.QuestNavigator;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.shop.models.GoodsSpec;
import com.lanroza.cloudeye.shop.models.GroupMember;
import com.lanroza.cloudeye.shop.models.GroupPurchaseInfo;
import com.lanroza.cloudeye.shop.models.TradeGoods;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.view.AddMinusView;
import com.lanroza.cloudeye.view.labels.LabelsView;
import com.lanroza.crop.CropType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSize;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JoinGroupActivity extends BaseActivity<JoinGroupBinding> {

    /**
     * Created lazily by the first showJoinDialog call and stays null until then; the close button
     * lives inside its content, so that click can only happen once it exists.
     */
    private Dialog dialog;
    /**
     * Inflated once in initViews and reused on every showing; showGroupInfo and showGoodsSpecs
     * write into it even before the dialog has been created.
     */
    private GoodsSpecDialogBinding2 dialogBinding;

    /**
     * Starts as an empty string but takes whatever the intent holds, possibly null, so checks use
     * TextUtils.isEmpty, which covers both.
     */
    private String groupGuid = "";
    /**
     * Seeded from the intent, then replaced by the server's goods guid in showGroupInfo; later
     * requests and navigation use that value.
     */
    private String goodsGuid = "";
    /**
     * Used only to build the TradeGoods bound to the dialog.
     */
    private int goodsType;

    /**
     * Its items are cleared and rebuilt from the response on each showGroupInfo call.
     */
    private LoadMoreAdapter<GroupMember> memberAdapter = new LoadMoreAdapter<>(R.layout.item_join_group_people,
            24);
    /**
     * Set once in initViews and exposed as a public observable on the activity, which the layout
     * receives through setJoinGroupActivity.
     */
    public ObservableBoolean isOrangeCrop = new ObservableBoolean();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage eventClosePage) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Only this exact message text closes the page; every other MessageEvent is ignored.
        if (event.getMessage().equals("shop_group_page_close")) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_group;
    }

    @Override
    protected void initViews() {

        binding.setJoinGroupActivity(this);
        setupToolbar(binding.toolbar);

        // A missing extra yields null for the guids and 0 for GoodsType.
        groupGuid = intent.getStringExtra("GroupGuid");
        goodsGuid = intent.getStringExtra("GoodsGuid");
        goodsType = intent.getIntExtra("GoodsType", 0);
        isOrangeCrop.set(cropData.getCropID() == CropType.ORANGES.getId());

        // Nested scrolling is off so the member list scrolls together with the enclosing page, and
        // it is made non-focusable so it cannot take focus and jump the scroll position.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setAdapter(memberAdapter);
        binding.countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {

            }
        });

        dialogBinding = GoodsSpecDialogBinding2.inflate(LayoutInflater.from(this), null, false);
        dialogBinding.setActivity(this);
        // Caps the spec list area at 200dp, converted to pixels, so a long list of specs scrolls
        // inside the dialog.
        dialogBinding.scrollSpec.setMaxHeight(CommonUtils.dipToPx(this, 200.0F));
        // The dialog's TradeGoods carries only the goods type; no other field is set here.
        TradeGoods tradeGoods = new TradeGoods();
        tradeGoods.setGoodsType(goodsType);
        dialogBinding.setTradeGoods(tradeGoods);
        dialogBinding.labelsSpec.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // A tapped spec gets a fallback picture and is bound to both the dialog and the
                // page. The selected flag is set from its stock, which gates the sale button.
                if (data instanceof GoodsSpec) {
                    GoodsSpec goodsSpec = (GoodsSpec) data;
                    ensureSpecPicture(goodsSpec);
                    dialogBinding.setGoodsSpec(goodsSpec);
                    boolean stockAvailable = isStockAvailable(goodsSpec);
                    dialogBinding.setSelected(stockAvailable);
                    binding.setGoodsSpec(goodsSpec);
                }
            }
        });
        dialogBinding.imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) dialog.dismiss();
            }
        });
        dialogBinding.textSaleLimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selected is true only when the current spec has stock left, so an out-of-stock
                // spec never starts the join flow.
                if (dialogBinding.getSelected()) {
                    joinGroup();
                }
            }
        });

        // Starts the load chain: group info first, then specs from its success path.
        loadGroup();

    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.themeColorYellow).autoDarkModeEnable(true).fitsSystemWindows(true).init();
    }

    /**
     * A failure only removes the loading dialog, so the page stays empty and the specs are never
     * requested.
     */
    private void loadGroup() {

        showDefaultLoadingDialog();

        Map<String, Object> data = new HashMap<>();
        data.put("GroupGuid", groupGuid);
        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetTradeGroupByGuid", data, new GsonResponseHandler<GroupPurchaseInfo>() {
            @Override
            public void onFailure(int statusCode, String error) {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, GroupPurchaseInfo groupPurchaseInfo) {
                handleGroupInfo(statusCode, groupPurchaseInfo);
            }

            public void handleGroupInfo(int statusCode, GroupPurchaseInfo groupPurchaseInfo) {
                dismissLoadingDialog();
                showGroupInfo(groupPurchaseInfo);
            }

        });
    }

    @SuppressLint("SetTextI18n")
    private void showGroupInfo(GroupPurchaseInfo groupPurchaseInfo) {
        binding.setGroupPurchaseInfo(groupPurchaseInfo);

        goodsGuid = groupPurchaseInfo.getGoodsGuid();
        // Remaining milliseconds until the group closes; for example, an end time 90000 ms from
        // now starts a 90-second countdown.
        long endTime = groupPurchaseInfo.getGroupEndTime() - System.currentTimeMillis();
        binding.countdownView.start(endTime);

        List<GroupPurchaseInfo.OrderListBean.ItemsBeanX> memberList = groupPurchaseInfo.getOrderList().getItems();
        // Missing member count; with 5 needed and 3 joined this is 2, used both for the text and
        // for the placeholder seats below.
        int quantity = groupPurchaseInfo.getMemberNeed() - memberList.size();
        String quantityStr = "";
        // 2: by order amount, 1: by member count
        if (groupPurchaseInfo.getGroupCondition() == 2) {
            // For any condition other than 1 or 2, quantityStr stays empty and the spans below
            // cover an empty range.
            quantityStr = CommonUtils.formatDecimalHalfUp2(groupPurchaseInfo.getAmountGroupNeed());
        } else if (groupPurchaseInfo.getGroupCondition() == 1) {
            quantityStr = String.valueOf(quantity);
        }
        SpannableString layoutSs = new SpannableString(quantityStr);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // The whole number is styled bold, 24dp (the true flag makes the size density-independent)
        // and theme yellow.
        layoutSs.setSpan(boldSpan, 0, quantityStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        layoutSs.setSpan(new AbsoluteSizeSpan(24, true), 0, quantityStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        layoutSs.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themeColorYellow)), 0, quantityStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // append adds to the view's existing text to build the sentence around the styled number.
        // In amount mode the remaining amount is shown only while grouping, Holding replaces the
        // text with a success note, and any other status leaves the text untouched; member mode
        // ignores the status.
        if (groupPurchaseInfo.getGroupCondition() == 2) {
            if (groupPurchaseInfo.getGroupStatus() == GroupBuyStatus.Grouping.getCode()) {
                binding.quantityText.append("好货同抢，还差");
                binding.quantityText.append(layoutSs);
                binding.quantityText.append("元，超值好物带回家");
            } else if (groupPurchaseInfo.getGroupStatus() == GroupBuyStatus.Holding.getCode()) {
                binding.quantityText.setText("拼团成功！您还可以继续参团哦");
            }
        } else if (groupPurchaseInfo.getGroupCondition() == 1) {
            binding.quantityText.append("好货同抢，还差");
            binding.quantityText.append(layoutSs);
            binding.quantityText.append("人，超值好物带回家");
        }

        int memberSaleLimit = groupPurchaseInfo.getMemberSaleLimit();// 限购
        // -1 hides the per-person limit label; the same value is still passed as the stepper's
        // maximum below.
        if (memberSaleLimit == -1) {
            dialogBinding.textQuantityValue.setVisibility(View.GONE);
        } else {
            dialogBinding.textQuantityValue.setVisibility(View.VISIBLE);
            dialogBinding.textQuantityValue.setText("（每人限购" + groupPurchaseInfo.getMemberSaleLimit() + "件）");
        }
        // The stepper starts from the minimum order amount and toasts when the user tries to go
        // past either bound.
        dialogBinding.addMinusView.setMinAmount(groupPurchaseInfo.getMinOrderAmount())
                .setMaxAmount(memberSaleLimit)
                .setAmountListener(new AddMinusView.AmountListener() {
                    @Override
                    public void onNowAmount(int nowAmount) {
                        logMessage("");
                    }

                    @Override
                    public void onAmountUpperLimit(int amountUpperLimit) {
                        ToastUtils.showShortToast(JoinGroupActivity.this, "最多购买" + amountUpperLimit + "件");
                    }

                    @Override
                    public void onAmountLowerLimit(int amountLowerLimit) {
                        ToastUtils.showShortToast(JoinGroupActivity.this, "该商品" + amountLowerLimit + "件起售");
                    }
                });

        // In member-count mode, blank-nickname entries are appended to the response's list so the
        // grid shows an empty seat per missing member; with quantity 0 or less the loop adds
        // nothing.
        if (groupPurchaseInfo.getGroupCondition() == 1) {
            for (int i = 0; i < quantity; i++) {
                GroupPurchaseInfo.OrderListBean.ItemsBeanX notJoinGroup = new GroupPurchaseInfo.OrderListBean.ItemsBeanX();
                notJoinGroup.setNickNameX("");
                memberList.add(notJoinGroup);
            }
        }

        // Clearing first keeps a repeated load from duplicating members.
        memberAdapter.clearItems();
        for (GroupPurchaseInfo.OrderListBean.ItemsBeanX x : memberList) {
            GroupMember groupMember = new GroupMember(x.getNickNameX(), x.getHeadUrlX(), x.getIsGroupLeader());
            memberAdapter.addItem(groupMember);
        }
        // Specs are loaded only here, after setGroupPurchaseInfo, because ensureSpecPicture reads
        // the bound group info.
        loadGoodsSpecs();
    }

    private boolean isStockAvailable(GoodsSpec goodsSpec) {
        // Stock left is stock minus sold; 10 stocked and 10 sold gives 0, which counts as
        // unavailable, as does any negative result.
        int goodsStock = goodsSpec.getStockAmount() - goodsSpec.getSoldAmount();
        return goodsStock > 0;
    }

    private void joinGroup() {
        // The dialog closes before validation, so a missing spec leaves it closed with only a
        // toast.
        dialog.dismiss();

        GoodsSpec goodsSpec = dialogBinding.getGoodsSpec();
        // The spec is null only when no spec list has been bound to the dialog yet.
        if (goodsSpec == null) {
            ToastUtils.showShortToast(this, "请选择产品规格");
        } else {
            checkGroupAndOrder(groupGuid, goodsGuid, goodsSpec.getSpecGuid());
        }
    }

    public void setOnClickByGoodsDetails(View view) {
        // Does nothing until a goods guid is known, and opens details only when
        // CommonUtils.canClick() allows it.
        if (TextUtils.isEmpty(goodsGuid)) return;
        if (CommonUtils.canClick()) {
            startActivity(new Intent(view.getContext(), CommodityDetailsActivity.class)
                    .putExtra("GoodsGuid", goodsGuid));
        }
    }

    public void setOnClickByJoinGroup(View view) {
        // Both guids must be present; group mode is switched on in the dialog before it is shown.
        if (TextUtils.isEmpty(groupGuid) || TextUtils.isEmpty(goodsGuid)) return;
        dialogBinding.setGroupMode(true);
        showJoinDialog(view);
    }

    private void showJoinDialog(View view) {
        // Built on first use: full screen width, anchored to the bottom, with a slide animation
        // style, and cancelled by touching outside.
        if (dialog == null) {
            dialog = new Dialog(view.getContext(), R.style.BottomDialog);
            dialog.setContentView(dialogBinding.getRoot());
            ViewGroup.LayoutParams layoutParams = dialogBinding.getRoot().getLayoutParams();
            layoutParams.width = view.getContext().getResources().getDisplayMetrics().widthPixels;
            dialogBinding.getRoot().setLayoutParams(layoutParams);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        }

        // Reapplies AutoSize's global density conversion for this activity right before each
        // showing of the dialog.
        AutoSize.autoConvertDensityOfGlobal(JoinGroupActivity.this);

        dialog.show();
    }

    /**
     * Requests only the first page of up to 100 specs; a failure is just logged, leaving the
     * dialog without specs.
     */
    private void loadGoodsSpecs() {
        Map<String, Object> data = new HashMap<>();
        data.put("GoodsGuid", goodsGuid);
        data.put("PageNumber", 1);
        data.put("PageSize", 100);
        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetTradeGoodsSpecList", data, new GsonResponseHandler<MainListObj<GoodsSpec>>() {
            @Override
            public void onFailure(int statusCode, String error) {
                logMessage(error);
            }

            @Override
            public void onSuccess(int statusCode, MainListObj<GoodsSpec> goodsSpecMainListObj) {
                handleGoodsSpecs(statusCode, goodsSpecMainListObj);
            }

            public void handleGoodsSpecs(int statusCode, MainListObj<GoodsSpec> goodsSpecMainListObj) {
                // A null item list is handled by showGoodsSpecs, which returns early.
                showGoodsSpecs(goodsSpecMainListObj.getItems());
            }

        });
    }

    private void showGoodsSpecs(List<GoodsSpec> specs) {
        // Nothing is bound for an empty or null list, so joinGroup later reports that no spec is
        // selected.
        if (specs == null || specs.size() <= 0) {
            return;
        }

        boolean exits = false;
        GoodsSpec defaultSpec = null;
        // The first spec flagged default wins, otherwise the first in the list; for specs A(0),
        // B(1), C(1) the choice is B.
        for (GoodsSpec spec : specs) {
            if (spec.getIsDefault() == 1) {
                defaultSpec = spec;
                exits = true;
                break;
            }
        }
        if (!exits) {
            defaultSpec = specs.get(0);
        }

        ensureSpecPicture(defaultSpec);

        dialogBinding.setGoodsSpec(defaultSpec);
        boolean stockAvailable = isStockAvailable(defaultSpec);
        dialogBinding.setSelected(stockAvailable);
        binding.setGoodsSpec(defaultSpec);

        dialogBinding.labelsSpec.setLabels(specs, new LabelsView.LabelTextProvider<GoodsSpec>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, GoodsSpec data) {
                return getSpecLabel(label, position, data);
            }

            public CharSequence getSpecLabel(TextView label, int position, GoodsSpec data) {
                return data.getSpecName();
            }
        });

        // defaultSpec comes from this same list, so indexOf finds it and the matching label is
        // highlighted.
        int index = specs.indexOf(defaultSpec);
        dialogBinding.labelsSpec.setSelects(index);
    }

    /**
     * Fills a spec with no picture with the group's first picture. The spec object itself is
     * changed, so later selections keep the fallback. It relies on group info already being bound.
     */
    private void ensureSpecPicture(GoodsSpec spec) {
        //检查规格是否没有图片
        if (TextUtils.isEmpty(spec.getPicUrl())) {
            GroupPurchaseInfo.PicListBean picList = binding.getGroupPurchaseInfo().getPicList();
            if (picList != null) {
                List<GroupPurchaseInfo.PicListBean.ItemsBean> items = picList.getItems();
                if (items != null && items.size() > 0) {
                    spec.setPicUrl(items.get(0).getUrl());
                }
            }
        }
    }

    public void setOnClickByCreateGroup(View view) {
        // The click check runs before the guid check; the page closes and goods details opens,
        // where a new group can be started.
        if (CommonUtils.canClick()) {
            //跳转到创建拼团
            if (TextUtils.isEmpty(goodsGuid)) return;
            finish();
            startActivity(new Intent(view.getContext(), CommodityDetailsActivity.class)
                    .putExtra("GoodsGuid", goodsGuid));
        }
    }

    public void setOnClickByInsight(View view) {
        // Both quest buttons hand the current crop data and a fixed quest code to QuestNavigator.
        QuestNavigator.navigateByQuestCode(view.getContext(), cropData, IntegralQuestType.IT_FirstPestsDiseases.getCode());
    }

    public void setOnClickByCompound(View view) {
        QuestNavigator.navigateByQuestCode(view.getContext(), cropData, IntegralQuestType.IT_UserDrugCompound.getCode());
    }

    /**
     * The parameters shadow the fields, and the values are captured when joinGroup calls this. A
     * network failure only removes the loading dialog.
     */
    private void checkGroupAndOrder(final String groupGuid, final String goodsGuid, final String specGuid) {

        showDefaultLoadingDialog();

        Map<String, Object> data = new HashMap<>();
        data.put("UserOpenID", User.getInstance(this).getUserGuid());// 用户ID号
        data.put("GroupGuid", groupGuid);// 拼团GUID

        WebService.get().post("TradeGroupPurchaseService.svc/MobileCheckGroupStatus", data, new GsonResponseHandler<Submit>() {
            @Override
            public void onFailure(int statusCode, String error) {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Submit submit) {
                handleSubmit(statusCode, submit);
            }

            public void handleSubmit(int statusCode, Submit submit) {
                dismissLoadingDialog();

                // The server decides whether joining is allowed. On success the buy amount is read
                // from the stepper at response time; otherwise the server's reason is shown.
                if (submit.isSuccess()) {
                    startActivity(new Intent(JoinGroupActivity.this, OrderConfirmActivity.class)
                            .putExtra("is_group", true)
                            .putExtra("canEditGoods", true)
                            .putExtra("TradeType", GoodsType3.IsGroup.getCode())
                            .putExtra("isCreateGroup", false)
                            .putExtra("GoodsAmount", dialogBinding.addMinusView.getBuyAmount())
                            .putExtra("SpecGuid", specGuid)
                            .putExtra("GoodsGuid", goodsGuid)
                            .putExtra("GroupGuid", groupGuid));
                } else {
                    ToastUtils.showShortToast(JoinGroupActivity.this, submit.getReason());
                }
            }

        });
    }
}
