/*
 * Shared base for record-entry screens. It gives layouts start-date and end-date click handlers, a
 * submit-enabled flag to bind to, and a binding adapter that fills a RecyclerView with a
 * three-column image grid. Subclasses supply the binding type and can override setOnClickBySubmit,
 * which does nothing here.
 */
package com.lanroza.cloudeye.vip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.ImageListAdapter;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.DateUtils;
import com.lanroza.cloudeye.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public abstract class VipBaseAddRecordActivity<VDB extends ViewDataBinding> extends BaseActivity<VDB> {

    /**
     * Record name, remark and value held for subclasses to fill and read.
     */
    protected String recordName = "";
    protected String recordRemark = "";
    protected double recordValue;
    /**
     * Observable so a bound submit button updates when a subclass toggles it; it starts enabled.
     */
    public ObservableBoolean submitEnabled = new ObservableBoolean(true);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setOnClickByStartDate(View view) {
        showDatePicker(view, "");
    }

    public void setOnClickByEndDate(View view) {
        showDatePicker(view, "");
    }

    /**
     * Both date handlers share this picker, which starts on today. The chosen day is written as
     * yyyy-MM-dd into the tapped view only, with no field storing it, so the date lives only in
     * that view's text.
     */
    private void showDatePicker(View v, String yearMonth) {
        Context context = v.getContext();
        Resources res = context.getResources();

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();//起始时间
        Calendar endDate = Calendar.getInstance();//终止时间
        startDate.set(1975, 0, 1);//设置起始时间
        endDate.set(2100, 12, 31);//设置终止时间

        //时间选择器
        TimePickerView timePickerView = new TimePickerBuilder(v.getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                //选中事件回调
                String yearMonth = DateUtils.formatDate(date, "yyyy-MM-dd");
                ((TextView) view).setText(yearMonth);
            }
        }).setType(new boolean[]{true, true, true, false, false, false}) //分别对应年月日时分秒，可根据需要自行定制
                .setTitleColor(res.getColor(R.color.text_primary)).setTitleSize(18) //标题文字颜色和大小
                .setTitleText("") //标题文字
                .setSubmitColor(res.getColor(R.color.blue400)).setSubmitText(context.getString(R.string.str_confirm))//确定按钮文本颜色和文字
                .setCancelColor(res.getColor(R.color.text_secondary)).setCancelText(context.getString(R.string.str_cancel))//取消按钮文本颜色和文字
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setGravity(Gravity.TOP)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .build();
        timePickerView.show(v);
    }

    public void setOnClickBySubmit(View view) {

    }

    /**
     * Bound from layouts through the setVipRecordImgList attribute. Each URL goes through
     * FormatPhotoUrl for both the thumbnail list and the full-size list, and a null list gives an
     * empty grid. Removing decoration 0 before adding one keeps spacing from stacking when the
     * same view is bound again, so a view bound twice still has one grid decoration.
     */
    @SuppressLint("ClickableViewAccessibility")
    @BindingAdapter("setVipRecordImgList")
    public static void bindImageList(RecyclerView recyclerView, List<String> imgList) {
        List<String> smallImgList = new ArrayList<>();
        List<String> bigImgList = new ArrayList<>();
        if (imgList != null) {
            for (String imgUrl : imgList) {
                smallImgList.add(TinkerApplicationLike.FormatPhotoUrl(imgUrl));
                bigImgList.add(TinkerApplicationLike.FormatPhotoUrl(imgUrl));
            }
        }
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        Context context = recyclerView.getContext();
        try {
            if (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecorationAt(0);
            }
        } catch (Exception ex) {
        }
        // Three columns with 4dp transparent spacing; the image adapter gets both URL lists and
        // the item layout.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, CommonUtils.dipToPx(context, 4.0F), context.getResources().getColor(R.color.transparent)));
        recyclerView.setAdapter(new ImageListAdapter(recyclerView.getContext(), recyclerView, smallImgList, bigImgList, R.layout.item_image_feedback));
    }
}
