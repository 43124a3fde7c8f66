/*
 * Lists today's point quests for the current user and crop, and routes a tap on an unfinished
 * quest to where it can be done. On every resume it posts the device id and crop id to the quest
 * service. On success, handleQuestList refills the adapter, dropping the shopping quest when the
 * fragment was opened from the lottery page. Tapping an item whose status is 0 either posts an
 * EventBus tab switch (shopping, news) or hands the quest code and the inherited cropData to
 * QuestNavigator. initViews also registers this page's root view with the host IntegralActivity's
 * pager at the position from the arguments.
 */
package com.lanroza.cloudeye.integral;

import android.os.Bundle;
import android.view.View;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseBindingFragment;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.IntegralTaskBaseBinding;
import com.lanroza.cloudeye.integral.model.TodayQuestList;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.MessageEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class IntegralTaskFragment extends BaseBindingFragment<IntegralTaskBaseBinding> {


    /**
     * Created once with the fragment and reused for every load; handleQuestList clears and refills
     * it rather than replacing it.
     */
    private LoadMoreAdapter<TodayQuestList> questAdapter = new LoadMoreAdapter<>(R.layout.item_integral_task_list, 24);
    /**
     * Read from the arguments in onCreate; when true, the quest with code 40000 is left out of the
     * list.
     */
    private boolean fromLottery = false;

    /**
     * The position argument is always 0, and initViews passes it to the host pager's setPageView.
     */
    public static IntegralTaskFragment newInstance(boolean fromLottery) {
        IntegralTaskFragment fragment = new IntegralTaskFragment();
        Bundle args = new Bundle();
        args.putInt("position", 0);
        args.putBoolean("fromLotteryPage", fromLottery);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if(bundle != null){
            // Without arguments, or without the key, the flag stays false and every quest is
            // listed.
            fromLottery = bundle.getBoolean("fromLotteryPage", false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so coming back from a page that a quest opened fetches the
        // statuses again.
        loadTodayQuests();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        binding.integralList.setNestedScrollingEnabled(false);
        binding.integralList.setFocusable(false);
        binding.integralList.setAdapter(questAdapter);
        questAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the item back from the view's tag; a click whose tag is not a
                // TodayQuestList is ignored.
                Object tag = v.getTag();
                if(tag instanceof TodayQuestList) {
                    TodayQuestList questList = (TodayQuestList) tag;
                    // Only items with status 0 respond; a tap on an item with any other status
                    // does nothing.
                    if (questList.getStatus() == 0) {
                        // The quest code must be non-null here, because equals is called on it
                        // directly. The shopping and news codes switch the main tab through
                        // EventBus instead of opening a new page, so QuestNavigator never receives
                        // these two codes from this fragment.
                        if(questList.getQuestCode().equals(IntegralQuestType.IT_Shopping.getCode())){
                            EventBus.getDefault().post(new MessageEvent("shop_tab", null));
                        }else if(questList.getQuestCode().equals(IntegralQuestType.IT_BrowseNews.getCode())){
                            EventBus.getDefault().post(new MessageEvent("technology_class_tab", null));
                        }
                        else {
                            // QuestNavigator copies cropData before any change, so the crop
                            // switches it makes go to User and not to this fragment's cropData.
                            QuestNavigator.navigateByQuestCode(v.getContext(), cropData, questList.getQuestCode());
                        }
                    }
                }
            }
        });
        // The cast requires the host to be IntegralActivity; any other host throws
        // ClassCastException here.
        int position = getArguments().getInt("position");
        ((IntegralActivity)getActivity()).binding.pager.setPageView(binding.getRoot(), position);
    }


    /**
     * Sends the user's guid as PhoneDeviceID together with the current crop id; the response is
     * parsed into a MainListObj of TodayQuestList.
     */
    private void loadTodayQuests(){
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(getContext()).getUserGuid());
        params.put("CropID", cropData.getCropID());
        WebService.get().post("MobileAccountService.svc/MobileGetUserTodayQuest", params, new GsonResponseHandler<MainListObj<TodayQuestList>>() {
            @Override
            public void onSuccess(int i, MainListObj<TodayQuestList> mainListObj) {
                handleQuestList(i, mainListObj);
            }

            @Override
            public void onFailure(int i, String message) {
                // On failure the adapter is not cleared, so the list from the previous load stays
                // on screen.
                onRequestFailed(message);
            }
        });
    }

    /**
     * Clears before adding, so repeated resumes never show duplicates. A null response, a null
     * item list or an empty item list all leave the list empty. Example: three items with codes
     * 10000, 40000 and 20003 and fromLottery set to true give two rows, 10000 and 20003.
     */
    public void handleQuestList(int i, MainListObj<TodayQuestList> mainListObj){
        questAdapter.clearItems();
        if(mainListObj != null){
            List<TodayQuestList> todayQuestLists = mainListObj.getItems();
            if(todayQuestLists != null){
                if(todayQuestLists.size() > 0){
                    for(TodayQuestList questList:todayQuestLists){
                        // Only the plain shopping code 40000 is skipped; the first-shopping quest
                        // 30019 stays listed.
                        if(fromLottery && questList.getQuestCode().equals(IntegralQuestType.IT_Shopping.getCode())){
                            continue;
                        }
                        questAdapter.addItem(questList);
                    }
                }
            }
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_integral_task;
    }
}
