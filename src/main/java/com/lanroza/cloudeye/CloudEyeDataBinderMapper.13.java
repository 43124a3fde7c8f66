package com.lanroza.cloudeye;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;
import com.lanroza.cloudeye.databinding.TaskDetailListBinding;
import com.lanroza.cloudeye.databinding.TaskDetailItemBinding;
import com.lanroza.cloudeye.databinding.TaskListItemBinding;
import com.lanroza.cloudeye.databinding.ListPageBaseBinding;
import com.lanroza.cloudeye.databinding.CourseItemBinding;
import com.lanroza.cloudeye.databinding.VipWarningItemBinding;
import com.lanroza.cloudeye.databinding.TextClickBinding2;
import com.lanroza.cloudeye.databinding.VipWarningImageBinding;
import com.lanroza.cloudeye.databinding.WalletDetailItemBinding;
import com.lanroza.cloudeye.databinding.ForecastWeatherItemBinding;
import com.lanroza.cloudeye.databinding.NoticeEntityItemBinding;
import com.lanroza.cloudeye.databinding.TradeAdvPublicItemBinding;
import com.lanroza.cloudeye.databinding.UserLuckyRecordItemBinding2;
import com.lanroza.cloudeye.databinding.LuckyUserItemBindingImpl;
import com.lanroza.cloudeye.databinding.GroupMemberBindingImpl2;
import com.lanroza.cloudeye.databinding.LuckyUserBindingImpl;
import com.lanroza.cloudeye.databinding.WXPayEntryBindingImpl;
import com.lanroza.cloudeye.databinding.AnswerDialogBindingImpl;
import com.lanroza.cloudeye.databinding.AttributeEditDialogBindingImpl;
import com.lanroza.cloudeye.databinding.RecordFormBindingImpl;
import com.lanroza.cloudeye.databinding.CauseDialogBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsSpecDialogBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsListBindingImpl;
import com.lanroza.cloudeye.databinding.ConstraintLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CloudEyeDataBinderMapper extends DataBinderMapper {
  /**
   * Maps a global layout resource id to a local id from 1 to 574. SparseIntArray.get returns 0 for
   * a missing key, so 0 always means the layout is unknown to this mapper.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(574);

  /**
   * Builds bindings for local layout ids 551 to 574, the twelfth block of 50 that getDataBinder
   * sends here. A matched id with a tag other than the expected one throws instead of returning
   * null.
   */
  private final ViewDataBinding createLayoutBinding7(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    switch(layoutId) {
      case  551: {
        // The tag must equal "layout/" plus the layout name plus "_0". A view from another layout,
        // or with a changed tag, fails here.
        if ("layout/item_vip_fertilizer_record_detail_0".equals(tag)) {
          return new TaskDetailListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_fertilizer_record_detail is invalid. Received: " + tag);
      }
      case  552: {
        if ("layout/item_vip_task_record_child_0".equals(tag)) {
          return new TaskDetailItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_task_record_child is invalid. Received: " + tag);
      }
      case  553: {
        if ("layout/item_vip_task_record_list_0".equals(tag)) {
          return new TaskListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_task_record_list is invalid. Received: " + tag);
      }
      case  554: {
        if ("layout/item_vip_task_record_main_0".equals(tag)) {
          return new ListPageBaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_task_record_main is invalid. Received: " + tag);
      }
      case  555: {
        if ("layout/item_vip_tutorial_course_list_0".equals(tag)) {
          return new CourseItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_tutorial_course_list is invalid. Received: " + tag);
      }
      case  556: {
        if ("layout/item_vip_warn_list_0".equals(tag)) {
          return new VipWarningItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_warn_list is invalid. Received: " + tag);
      }
      case  557: {
        if ("layout/item_vip_warn_list_img_0".equals(tag)) {
          return new TextClickBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_warn_list_img is invalid. Received: " + tag);
      }
      case  558: {
        if ("layout/item_vip_warning_list_home_0".equals(tag)) {
          return new VipWarningImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_warning_list_home is invalid. Received: " + tag);
      }
      case  559: {
        if ("layout/item_wallet_change_details_0".equals(tag)) {
          return new WalletDetailItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_change_details is invalid. Received: " + tag);
      }
      case  560: {
        if ("layout/item_weather_layout_0".equals(tag)) {
          return new ForecastWeatherItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_layout is invalid. Received: " + tag);
      }
      case  561: {
        if ("layout/item_weather_list_notice_0".equals(tag)) {
          return new NoticeEntityItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_list_notice is invalid. Received: " + tag);
      }
      case  562: {
        if ("layout/item_wl_bottom_ad_0".equals(tag)) {
          return new TradeAdvPublicItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wl_bottom_ad is invalid. Received: " + tag);
      }
      case  563: {
        if ("layout/item_wl_lottery_user_lucky_0".equals(tag)) {
          return new UserLuckyRecordItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wl_lottery_user_lucky is invalid. Received: " + tag);
      }
      case  564: {
        if ("layout/item_wl_luck_user_0".equals(tag)) {
          return new LuckyUserItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wl_luck_user is invalid. Received: " + tag);
      }
      case  565: {
        if ("layout/item_wl_user_group_0".equals(tag)) {
          return new GroupMemberBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wl_user_group is invalid. Received: " + tag);
      }
      case  566: {
        if ("layout/item_wl_user_participate_0".equals(tag)) {
          return new LuckyUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wl_user_participate is invalid. Received: " + tag);
      }
      case  567: {
        if ("layout/pay_result_0".equals(tag)) {
          return new WXPayEntryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pay_result is invalid. Received: " + tag);
      }
      case  568: {
        if ("layout/popup_feedback_answer_0".equals(tag)) {
          return new AnswerDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_feedback_answer is invalid. Received: " + tag);
      }
      case  569: {
        if ("layout/popup_fly_add_drug_0".equals(tag)) {
          return new AttributeEditDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_fly_add_drug is invalid. Received: " + tag);
      }
      case  570: {
        if ("layout/popup_fly_add_effect_0".equals(tag)) {
          return new RecordFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_fly_add_effect is invalid. Received: " + tag);
      }
      case  571: {
        if ("layout/popup_fly_cancel_order_0".equals(tag)) {
          return new CauseDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_fly_cancel_order is invalid. Received: " + tag);
      }
      case  572: {
        if ("layout/popup_goods_spec_0".equals(tag)) {
          return new GoodsSpecDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_goods_spec is invalid. Received: " + tag);
      }
      case  573: {
        if ("layout/popup_ke_fu_0".equals(tag)) {
          return new GoodsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_ke_fu is invalid. Received: " + tag);
      }
      case  574: {
        if ("layout/space_goods_search_kind_foot_0".equals(tag)) {
          return new ConstraintLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for space_goods_search_kind_foot is invalid. Received: " + tag);
      }
    }
    // An id outside 551 to 574 has no case and falls through to null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only ids with an entry continue. An unknown layout returns null without reading the view's
    // tag.
    if(localizedLayoutId > 0) {
      // A known layout needs a tag before dispatch, because every case compares it. A null tag
      // throws here rather than in a case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local layout ids are handled in blocks of 50, one factory method per block.
      switch((localizedLayoutId - 1) / 50) {
        // Local ids start at 1, so 1 is subtracted before dividing. Id 50 gives 49 / 50 = 0, id 51
        // gives 1, and id 574 gives 573 / 50 = 11. A new block needs both a case here and a
        // factory method.
        case  0: {
          return createBindingForLayoutId(bindingComponent, view, localizedLayoutId, tag);
        }
        case  1: {
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case  2: {
          return createLayoutBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case  3: {
          return createLayoutBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case  4: {
          return createLayoutBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        case  5: {
          return createBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case  6: {
          return createBindingForTag(bindingComponent, view, localizedLayoutId, tag);
        }
        case  7: {
          return createLayoutBinding5(bindingComponent, view, localizedLayoutId, tag);
        }
        case  8: {
          return createBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case  9: {
          return createLayoutBinding6(bindingComponent, view, localizedLayoutId, tag);
        }
        case  10: {
          return bindLayout(bindingComponent, view, localizedLayoutId, tag);
        }
        case  11: {
          return createLayoutBinding7(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the layout map is read. This keeps views[0] from
    // being read when there is no first element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as a tag with no entry, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // The key is the full tag string, for example "layout/pay_result_0". The null check keeps a
    // missing entry from throwing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the two mappers added below. They are returned in the order added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new DataBinderMapperImpl());
    result.add(new me.weltarix.updateapp.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity matches the 574 local layout ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(574);
  }
}
