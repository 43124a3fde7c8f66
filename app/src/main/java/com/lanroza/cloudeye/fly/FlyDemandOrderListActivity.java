/*
 * Lets the user browse drone demand orders split into six status tabs and filter them by date. A
 * ViewPager holds one FlyDemandOrderFragment per status, with a status code for each, and a
 * MagicIndicator strip of clickable titles is kept in step with it. The time radio group, the
 * start/end pickers and postTimeRangeEvent all post a "fly_order_list_update" MessageEvent on the
 * default EventBus. Its payload is either empty (no filter) or "start,end" as yyyy-MM-dd text.
 * Both pickers read the opposite text view to bound their selectable range, so start can never be
 * picked after end and end never before start.
 */
package com.lanroza.cloudeye.fly;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.TabFragmentAdapter;
import com.lanroza.cloudeye.databinding.FlyDemandOrderListBinding;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.DateUtils;
import com.lanroza.cloudeye.utils.MessageEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/activity/fly/FlyDemandOrderListActivity")
public class FlyDemandOrderListActivity extends FlyBaseActivity<FlyDemandOrderListBinding> {
    private TabFragmentAdapter pagerAdapter;

    /**
     * Tab titles in display order; index i must match the i-th fragment added in initViewPager,
     * because the indicator labels tabs by index.
     */
    private static final String[] statusNames = {"全部", "发布中", "服务中", "已完成", "已取消", "已过期"};
    private List<String> statusTitles = Arrays.asList(statusNames);


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fly_demand_order_list;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);

        setupToolbar(binding.toolbar);

        // Each change hides the custom date row first, so only the customize option leaves it
        // visible.
        binding.rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                binding.layoutEditTime.setVisibility(View.GONE);

                if (checkedId == R.id.rb_time_all) {
                    // An empty payload stands for no date limit.
                    EventBus.getDefault().post(new MessageEvent("fly_order_list_update", ""));
                } else if (checkedId == R.id.rb_time_30t) {
                    String currentDate = DateUtils.getCurrentDate();
                    // Adding 29 days to today gives a 30-day window that counts today as its first
                    // day.
                    String monthDate = DateUtils.addDaysFormatted(currentDate + " 00:00:00", 29);
                    EventBus.getDefault().post(new MessageEvent("fly_order_list_update", currentDate + "," + monthDate));
                } else if (checkedId == R.id.rb_time_customize) {
                    binding.layoutEditTime.setVisibility(View.VISIBLE);
                    postTimeRangeEvent();
                }
            }
        });

        // Both fields start at today, so picking customize before touching a picker posts a
        // one-day range.
        String currentDate = DateUtils.getCurrentDate();
        binding.startTimeText.setText(currentDate);
        binding.endTimeText.setText(currentDate);

        // The pager gets its adapter before the indicator is built and bound to it.
        initViewPager();
        initMagicIndicator();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Reads whatever both text views show at call time, so it is called again after every picker
     * change to re-post the full range.
     */
    private void postTimeRangeEvent() {
        String startTime = binding.startTimeText.getText().toString();
        String endTime = binding.endTimeText.getText().toString();
        EventBus.getDefault().post(new MessageEvent("fly_order_list_update", startTime + "," + endTime));
    }

    /**
     * Opens a date-only picker for the start field; the view passed in is the one the picker is
     * shown for, and the one whose text is replaced on confirm.
     */
    public void showStartTimePicker(View view) {
        Context context = view.getContext();
        Resources resources = context.getResources();

        // The picker always opens on today, not on the date already in the field.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // The current end date becomes the latest selectable start; if the text is empty or not
        // year-month-day, endDate stays at now.
        String endTime = binding.endTimeText.getText().toString();
        if (!TextUtils.isEmpty(endTime)) {
            try {
                String[] arr = endTime.split("-");
                // Calendar months are zero-based, so a month part of 3 becomes index 2.
                endDate.set(Integer.parseInt(arr[0]), Integer.parseInt(arr[1]) - 1, Integer.parseInt(arr[2]));
            } catch (Exception ex) {
                logMessage("");
            }
        }
        // Fixes the earliest selectable start date.
        startDate.set(1975, 0, 1);

        new TimePickerBuilder(view.getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = DateUtils.formatDate(date, "yyyy-MM-dd");
                ((TextView) v).setText(time);
                postTimeRangeEvent();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setTitleColor(resources.getColor(R.color.text_primary))
                .setTitleSize(18)
                .setTitleText("")
                .setSubmitColor(resources
                        .getColor(R.color.blue400))
                .setSubmitText(context.getString(R.string.str_confirm))
                .setCancelColor(resources.getColor(R.color.text_secondary))
                .setCancelText(context.getString(R.string.str_cancel))
                .setDate(selectedDate).setGravity(Gravity.TOP).setRangDate(startDate, endDate).isDialog(false)
                .build()
                .show(view);
    }

    /**
     * Mirror of showStartTimePicker: the current start date becomes the earliest selectable end
     * date.
     */
    public void showEndTimePicker(View view) {
        Context context = view.getContext();
        Resources resources = context.getResources();

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        String startTime = binding.startTimeText.getText().toString();
        // Empty or unparseable start text leaves startDate at now, so the lower bound falls back
        // to today.
        if (!TextUtils.isEmpty(startTime)) {
            try {
                String[] arr = startTime.split("-");
                startDate.set(Integer.parseInt(arr[0]), Integer.parseInt(arr[1]) - 1, Integer.parseInt(arr[2]));
            } catch (Exception ex) {
                logMessage("");
            }
        }
        // Sets the upper bound of the selectable range with Calendar.set, which takes a zero-based
        // month.
        endDate.set(2100, 12, 31);

        new TimePickerBuilder(view.getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = DateUtils.formatDate(date, "yyyy-MM-dd");
                ((TextView) v).setText(time);
                postTimeRangeEvent();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setTitleColor(resources.getColor(R.color.text_primary))
                .setTitleSize(18)
                .setTitleText("")
                .setSubmitColor(resources
                        .getColor(R.color.blue400))
                .setSubmitText(context.getString(R.string.str_confirm))
                .setCancelColor(resources.getColor(R.color.text_secondary))
                .setCancelText(context.getString(R.string.str_cancel))
                .setDate(selectedDate).setGravity(Gravity.TOP).setRangDate(startDate, endDate).isDialog(false)
                .build()
                .show(view);
    }


    /**
     * Builds the tab strip, and ViewPagerHelper.bind ties its selection to the pager in both
     * directions.
     */
    private void initMagicIndicator() {
        binding.magicIndicator.setBackgroundResource(R.drawable.round_indicator_bg);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Count comes from the same array as the titles, keeping strip length equal to the
                // six pages.
                return statusNames.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                int padding = CommonUtils.dipToPx(context, 20.0F);
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(statusTitles.get(index));
                clipPagerTitleView.setPadding(padding, 0, padding, 0);
                clipPagerTitleView.setTextColor(Color.parseColor("#202425"));
                clipPagerTitleView.setClipColor(Color.parseColor("#202425"));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps straight to its page without the smooth-scroll
                        // animation.
                        binding.viewPager.setCurrentItem(index, false);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The highlight is a pill inset by one border width on each side. For a 40dp
                // navigator and a 1dp border, the line is 38dp high with a 19dp corner radius,
                // which makes the ends fully round.
                float navigatorHeight = context.getResources().getDimension(R.dimen.tc_40dp);
                float borderWidth = UIUtil.dip2px(context, 1.0);
                float lineHeight = navigatorHeight - 2 * borderWidth;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(borderWidth);
                indicator.setXOffset(borderWidth);
                indicator.setColors(Color.parseColor("#FFFFFF"));
                return indicator;
            }
        });

        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    private void initViewPager() {
        // Fragments are created here with a title and a status code; "-100" goes with the
        // all-orders tab.
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(FlyDemandOrderFragment.newInstance("全部", "-100"));
        fragments.add(FlyDemandOrderFragment.newInstance("发布中", "10"));
        fragments.add(FlyDemandOrderFragment.newInstance("服务中", "20"));
        fragments.add(FlyDemandOrderFragment.newInstance("已完成", "30"));
        fragments.add(FlyDemandOrderFragment.newInstance("已取消", "40"));
        fragments.add(FlyDemandOrderFragment.newInstance("已过期", "50"));
        pagerAdapter.setFragments(fragments);
        pagerAdapter.setTitles(statusTitles);
        binding.viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so none of the six fragments is destroyed when swiped
        // off screen.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
    }
}
