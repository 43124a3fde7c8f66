/*
 * Collects feedback on pesticide tutorials together with the pesticides it refers to. The drug
 * list adapter keeps a placeholder bean of type 1 in its last slot, with every real pesticide
 * before it; the add, event and submit code all rely on that slot. Tapping add posts the current
 * pesticides as a sticky "drug_tutorial_feedback_add_drug_2" event and opens DrugSearchActivity.
 * That activity's confirm posts "drug_tutorial_feedback_add_drug" back to onMsgEvent. On submit,
 * the pesticides' guide IDs are joined into the agriculture string before the base class submit
 * runs.
 */
package com.lanroza.cloudeye.pesticide;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.ItemListAdapter;
import com.lanroza.cloudeye.databinding.ActivityDrugTutorialFeedbackBinding;
import com.lanroza.cloudeye.feedback.FeedbackBaseActivity;
import com.lanroza.cloudeye.feedback.FeedbackMode;
import com.lanroza.cloudeye.pesticide.models.DrugTutorialFeedback;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：农药施教通过点评反馈
 */
public class DrugTutorialFeedbackActivity extends FeedbackBaseActivity<ActivityDrugTutorialFeedbackBinding> {
    private DrugTutorialFeedbackAdapter adapter = new DrugTutorialFeedbackAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_drug_tutorial_feedback;
    }

    @Override
    protected void initViews() {
        binding.setFeedbackActivity(this);

        setupToolbar(binding.toolbar);

        contentEdit = binding.etContent;
        contactEdit = binding.etContact;
        feedbackType = FeedbackMode.AMP;

        binding.rvPhotos.setAdapter(imageAdapter);
        imageAdapter.setClickListener(imageClickListener);

        binding.rvDrugList.setAdapter(adapter);
        adapter.setClickListener(itemClickListener);
        imageAdapter.addItem(new ItemListAdapter.ListItem(1));

        //商品
        DrugTutorialFeedback.DataListBean drugBean = (DrugTutorialFeedback.DataListBean) intent.getSerializableExtra("goods_drug");
        // A pesticide passed in as "goods_drug" is listed first, ahead of the placeholder.
        if (null != drugBean) {
            adapter.addItem(drugBean);
        }

        // The placeholder is added last, so it sits at the end of the list.
        DrugTutorialFeedback.DataListBean beans = new DrugTutorialFeedback.DataListBean();
        beans.setType(1);
        adapter.addItem(beans);

    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).autoDarkModeEnable(true).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("drug_tutorial_feedback_add_drug")) {
            List<DrugTutorialFeedback.DataListBean> selectList = (List<DrugTutorialFeedback.DataListBean>) messageEvent.getTag();
            // An empty or missing selection leaves the current list unchanged.
            if (null == selectList || selectList.size() == 0)
                return;

            // The list is rebuilt, not merged: the search screen started from the current
            // pesticides, so its result replaces them.
            adapter.clearItems();
            DrugTutorialFeedback.DataListBean beans = new DrugTutorialFeedback.DataListBean();
            beans.setType(1);
            adapter.addItem(beans);

            // With only the placeholder left, size is 0, so the selection is inserted at the front
            // and the placeholder ends up last again; three picks, for example, take indices 0 to
            // 2 and the placeholder moves to 3.
            int size = adapter.getItems().size() - 1;
            adapter.insertItems(size, selectList);
        }
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (null != tag && tag instanceof DrugTutorialFeedback.DataListBean) {
                Context context = v.getContext();
                DrugTutorialFeedback.DataListBean bean = (DrugTutorialFeedback.DataListBean) tag;
                int viewId = v.getId();
                if (viewId == R.id.iv_add) {
                    List<DrugTutorialFeedback.DataListBean> dataList = adapter.getItems();
                    // More than one entry means at least one real pesticide besides the
                    // placeholder; only then is the current choice sent ahead so the search screen
                    // can pre-check it.
                    if (dataList.size() > 1) {
                        List<DrugTutorialFeedback.DataListBean> items = dataList.subList(0, dataList.size() - 1);
                        EventBus.getDefault().postSticky(new MessageEvent("drug_tutorial_feedback_add_drug_2", items));
                    }
                    startActivity(new Intent(context, DrugSearchActivity.class));
                } else if (viewId == R.id.iv_delete) {
                    List<DrugTutorialFeedback.DataListBean> dataList = adapter.getItems();
                    for (DrugTutorialFeedback.DataListBean dataBean : dataList) {
                        // Rows are matched by name, so the first row with the tapped row's name is
                        // the one removed.
                        if (dataBean.getAgrName().equals(bean.getAgrName())) {
                            int index = dataList.indexOf(dataBean);
                            adapter.removeItemAt(index);
                            // Returning right after removal stops the loop from going on over the
                            // list it has just changed.
                            return;
                        }
                    }

                }
            }
        }
    };

    @Override
    public void setOnClickBySubmit(View view) {
        List<DrugTutorialFeedback.DataListBean> dataList = adapter.getItems();
        // A size above one means at least one pesticide besides the placeholder; otherwise nothing
        // is submitted and the user is asked to add one.
        if (null != dataList && dataList.size() > 1) {
            StringBuilder builder = new StringBuilder();
            // The placeholder in the last slot is left out of the ID list.
            List<DrugTutorialFeedback.DataListBean> beans = dataList.subList(0, dataList.size() - 1);
            for (DrugTutorialFeedback.DataListBean bean : beans) {
                builder.append(bean.getGuideID()).append(",");
            }
            // Dropping the last character removes the trailing comma: guide IDs 3 and 7 build
            // "3,7," and become "3,7".
            String ids = builder.substring(0, builder.length() - 1);
            agriculture = ids;
            super.setOnClickBySubmit(view);
        } else {
            ToastUtils.showShortToast(this, "请添加关联农药");
        }
    }
}
