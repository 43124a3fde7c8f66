/*
 * Shows the user's one-time achievement quests as a list inside the integral activity's pager.
 * Every resume reloads the list from the server by device ID and crop ID and replaces all items.
 * Tapping an unfinished item either posts a "shop_tab" event or hands its quest code to
 * QuestNavigator. The view registers itself with the host pager at the position stored in its
 * arguments, so the fragment must be hosted by IntegralActivity.
 */
package com.lanroza.cloudeye.integral;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseBindingFragment;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.RecyclerBinding;
import com.lanroza.cloudeye.integral.model.UniqueQuestList;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.MessageEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AchievementFragment extends BaseBindingFragment<RecyclerBinding> {
    private LoadMoreAdapter<UniqueQuestList> adapter = new LoadMoreAdapter<>(R.layout.item_integral_achievement_list, 24);

    public static AchievementFragment newInstance() {
        AchievementFragment instance = new AchievementFragment();
        Bundle bundle = new Bundle();
        // Position 1 matches this fragment's index in IntegralActivity's tab list and is read back
        // in initViews.
        bundle.putInt("position", 1);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so quests completed elsewhere show their new status when the user
        // returns.
        loadAchievements();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_integral_achievement;
    }

    @Override
    protected void initViews() {

        binding.recyclerView.setNestedScrollingEnabled(false); //	是否启用嵌套滚动
        binding.recyclerView.setFocusable(false); //是否获取焦点

        binding.recyclerView.setAdapter(adapter);
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only clicks whose view tag is a UniqueQuestList are handled; any other tag is
                // ignored.
                Object tag = v.getTag();
                if (tag instanceof UniqueQuestList) {
                    UniqueQuestList data = (UniqueQuestList) tag;
                    // Only status 0 items react. The first-shopping quest posts "shop_tab", which
                    // IntegralActivity handles by finishing itself; any other quest code goes to
                    // QuestNavigator.
                    if (data.getStatus() == 0) {
                        if (data.getQuestCode().equals(IntegralQuestType.IT_FirstShopping.getCode())) {
                            EventBus.getDefault().post(new MessageEvent("shop_tab", null));
                        } else {
                            QuestNavigator.navigateByQuestCode(v.getContext(), cropData, data.getQuestCode());
                        }
                    }
                }
            }
        });

        // getArguments() is non-null because newInstance sets it, and the cast makes
        // IntegralActivity the required host.
        int position = getArguments().getInt("position");
        ((IntegralActivity) getActivity()).binding.pager.setPageView(binding.getRoot(), position);
    }

    private void loadAchievements() {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(getContext()).getUserGuid());
        params.put("CropID", cropData.getCropID());
        WebService.get().post("MobileAccountService.svc/MobileGetUserUniqueQuest", params, new GsonResponseHandler<MainListObj<UniqueQuestList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<UniqueQuestList> response) {
                // Clearing first makes each load replace the list rather than append to it.
                adapter.clearItems();
                adapter.addItems(response.getItems());
            }

            @Override
            public void onFailure(int statusCode, String content) {
                onRequestFailed(content);
            }
        });
    }
}
