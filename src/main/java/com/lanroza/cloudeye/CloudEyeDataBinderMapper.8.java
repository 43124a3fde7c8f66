package com.lanroza.cloudeye;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanroza.cloudeye.databinding.AddPestsDiseasesBinding;
import com.lanroza.cloudeye.databinding.AttentionItemBindingImpl;
import com.lanroza.cloudeye.databinding.AgrFeedbackItemBinding;
import com.lanroza.cloudeye.databinding.CompoundDrugListOrderLeftLayoutItemBinding;
import com.lanroza.cloudeye.databinding.CompoundDrugListOrderRightLayoutItemBinding;
import com.lanroza.cloudeye.databinding.CompoundMemberItemBinding;
import com.lanroza.cloudeye.databinding.CompoundRecordItemBindingImpl;
import com.lanroza.cloudeye.databinding.ComponentItemBinding;
import com.lanroza.cloudeye.databinding.CourseItemBinding2;
import com.lanroza.cloudeye.databinding.DetectClassItemBinding;
import com.lanroza.cloudeye.databinding.DetectResultItemBinding;
import com.lanroza.cloudeye.databinding.DiseaseItemBindingImpl;
import com.lanroza.cloudeye.databinding.DiseaseNameBindingImpl;
import com.lanroza.cloudeye.databinding.DiseaseTherapyItemBindingImpl;
import com.lanroza.cloudeye.databinding.DiseasesItemBinding;
import com.lanroza.cloudeye.databinding.DiseasesListItemBinding;
import com.lanroza.cloudeye.databinding.DrugComponentBinding;
import com.lanroza.cloudeye.databinding.DrugReplaceItemBinding;
import com.lanroza.cloudeye.databinding.DrugResultBinding;
import com.lanroza.cloudeye.databinding.DrugTargetDetailBinding;
import com.lanroza.cloudeye.databinding.DrugTutorialFeedbackItemBinding;
import com.lanroza.cloudeye.databinding.DrugTutorialImageBinding;
import com.lanroza.cloudeye.databinding.DrugTutorialItemBinding;
import com.lanroza.cloudeye.databinding.DrugTutorialNameBinding;
import com.lanroza.cloudeye.databinding.DrugUsageItemBinding;
import com.lanroza.cloudeye.databinding.DrugUseDetailBinding;
import com.lanroza.cloudeye.databinding.ExperienceListItemBindingImpl;
import com.lanroza.cloudeye.databinding.ExplainItemBinding;
import com.lanroza.cloudeye.databinding.FeedbackDetailsBinding2;
import com.lanroza.cloudeye.databinding.FeedbackInfoItemBinding;
import com.lanroza.cloudeye.databinding.FeedbackItemBinding2;
import com.lanroza.cloudeye.databinding.FeedbackReplyItemBinding;
import com.lanroza.cloudeye.databinding.FlyDrugItemBinding;
import com.lanroza.cloudeye.databinding.FlyDrugListItemBinding;
import com.lanroza.cloudeye.databinding.FlyEffectItemBinding;
import com.lanroza.cloudeye.databinding.LabelsBinding;
import com.lanroza.cloudeye.databinding.OptionsItemBinding2;
import com.lanroza.cloudeye.databinding.OptionsSelectedItemBinding;
import com.lanroza.cloudeye.databinding.PhysiologicalItemBindingImpl;
import com.lanroza.cloudeye.databinding.RecommendHistoryBindingImpl;
import com.lanroza.cloudeye.databinding.RecommendItemBinding;
import com.lanroza.cloudeye.databinding.RecommendsItemBindingImpl;
import com.lanroza.cloudeye.databinding.RecyclerBinding2;
import com.lanroza.cloudeye.databinding.TargetItemBindingImpl;
import com.lanroza.cloudeye.databinding.TargetItemBindingImpl2;
import com.lanroza.cloudeye.databinding.TargetListItemBinding2;
import com.lanroza.cloudeye.databinding.TextBinding2;
import com.lanroza.cloudeye.databinding.TextPairBinding;
import com.lanroza.cloudeye.databinding.TextPairBinding2;
import com.lanroza.cloudeye.databinding.UserFeedbackItemBinding2;

/**
 * Turns a numeric layout id plus the root view's tag into the matching ViewDataBinding subclass.
 * Every case checks the tag before it constructs anything.
 */
public class CloudEyeDataBinderMapper extends DataBinderMapper {

  // Creates the binding for layout ids 301 to 350 after checking the view's layout tag.
  private final ViewDataBinding createBindingForTag(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each id maps to exactly one layout name and one binding class. The class names do not follow
    // the layout names (item_drug_search_list builds DrugTutorialFeedbackItemBinding). Renaming or
    // moving a layout therefore means editing the id, the tag literal, the message and the class
    // together.
    switch(internalId) {
      case  301: {
        // The literal is the receiver of equals, so a view with no tag makes this false instead of
        // throwing a NullPointerException. Such a view then gets the IllegalArgumentException
        // below.
        if ("layout/item_buyer_options_0".equals(tag)) {
          return new OptionsItemBinding2(component, view);
        }
        // A tag that does not match means the view came from a different layout than the id
        // claims. The code fails fast instead of building a binding class whose fields expect
        // other child views. String concatenation prints a null tag as "null".
        throw new IllegalArgumentException("The tag for item_buyer_options is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/item_buyer_package_material_type_0".equals(tag)) {
          return new OptionsSelectedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buyer_package_material_type is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/item_compound_add_pests_disease_index_0".equals(tag)) {
          return new DiseasesListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compound_add_pests_disease_index is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/item_compound_add_pests_disease_list_0".equals(tag)) {
          return new AddPestsDiseasesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compound_add_pests_disease_list is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/item_compound_add_pests_disease_list_child_0".equals(tag)) {
          return new DiseaseNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compound_add_pests_disease_list_child is invalid. Received: " + tag);
      }
      case  306: {
        // This is a different layout from case 305's item_compound_add_pests_disease_list_child,
        // and it builds a different class (DiseasesItemBinding, not DiseaseNameBindingImpl). The
        // two ids must not be swapped.
        if ("layout/item_compound_add_pests_disease_list_child2_0".equals(tag)) {
          return new DiseasesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compound_add_pests_disease_list_child2 is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/item_compound_common_question_0".equals(tag)) {
          return new ExperienceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compound_common_question is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/item_compound_drug_list_layout_0".equals(tag)) {
          return new DiseaseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compound_drug_list_layout is invalid. Received: " + tag);
      }
      case  309: {
        // The tag is "layout/" + layout name + "_0". When the name already ends in a digit, the
        // suffix is still added. For example, item_compound_drug_list_layout_2 gives
        // "layout/item_compound_drug_list_layout_2_0", which is a different string from case 308's
        // "layout/item_compound_drug_list_layout_0".
        if ("layout/item_compound_drug_list_layout_2_0".equals(tag)) {
          return new DiseaseTherapyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compound_drug_list_layout_2 is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/item_compound_drug_list_order_left_layout_0".equals(tag)) {
          return new CompoundDrugListOrderLeftLayoutItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compound_drug_list_order_left_layout is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/item_compound_drug_list_order_right_layout_0".equals(tag)) {
          return new CompoundDrugListOrderRightLayoutItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compound_drug_list_order_right_layout is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/item_compound_drug_use_common_pests_0".equals(tag)) {
          // TargetItemBindingImpl is used here, and TargetItemBindingImpl2 is used for id 319.
          // They are separate classes tied to separate layouts, so the two must not be
          // interchanged.
          return new TargetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compound_drug_use_common_pests is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/item_compound_drug_use_details_drug_0".equals(tag)) {
          return new DrugUseDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compound_drug_use_details_drug is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/item_compound_drug_use_details_drug_effective_constituent_0".equals(tag)) {
          // TextPairBinding serves this layout, while TextPairBinding2 serves id 340
          // (item_drug_tutorial_notes). The suffix picks a distinct class, not an alternate for
          // the same layout.
          return new TextPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compound_drug_use_details_drug_effective_constituent is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/item_compound_drug_use_details_drug_effective_constituent_detail_list_0".equals(tag)) {
          return new ComponentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compound_drug_use_details_drug_effective_constituent_detail_list is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/item_compound_drug_use_details_drug_goal_0".equals(tag)) {
          return new TextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compound_drug_use_details_drug_goal is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/item_compound_drug_use_details_drug_recommend_0".equals(tag)) {
          return new RecommendItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compound_drug_use_details_drug_recommend is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/item_compound_drug_use_details_notes_0".equals(tag)) {
          return new AttentionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compound_drug_use_details_notes is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/item_compound_drug_use_details_pests_diseases_0".equals(tag)) {
          return new TargetItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compound_drug_use_details_pests_diseases is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/item_compound_drug_use_details_physiological_0".equals(tag)) {
          return new PhysiologicalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compound_drug_use_details_physiological is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/item_compound_drug_use_record_0".equals(tag)) {
          return new RecommendHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compound_drug_use_record is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/item_compound_drug_use_record_child_0".equals(tag)) {
          return new RecommendsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compound_drug_use_record_child is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/item_compound_record_list_0".equals(tag)) {
          return new CompoundRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compound_record_list is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/item_compound_replace_disease_list_0".equals(tag)) {
          return new TargetListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compound_replace_disease_list is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/item_compound_replace_drug_list_0".equals(tag)) {
          return new DrugTargetDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compound_replace_drug_list is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/item_compound_replaced_list_0".equals(tag)) {
          return new DrugReplaceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compound_replaced_list is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/item_compound_result_cause_list_0".equals(tag)) {
          return new ExplainItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compound_result_cause_list is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/item_compound_result_list_0".equals(tag)) {
          return new CompoundMemberItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compound_result_list is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/item_crop_list_header_0".equals(tag)) {
          return new LabelsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crop_list_header is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/item_detect_class_child_list_layout_0".equals(tag)) {
          return new DetectClassItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detect_class_child_list_layout is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/item_detect_class_group_list_layout_0".equals(tag)) {
          return new RecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detect_class_group_list_layout is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/item_dispensing_list_layout_0".equals(tag)) {
          return new DrugResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dispensing_list_layout is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/item_dosage_information_layout_0".equals(tag)) {
          return new DrugUsageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dosage_information_layout is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/item_drug_search_list_0".equals(tag)) {
          return new DrugTutorialFeedbackItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drug_search_list is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/item_drug_tutorial_course_list_0".equals(tag)) {
          return new CourseItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drug_tutorial_course_list is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/item_drug_tutorial_feedback_0".equals(tag)) {
          return new AgrFeedbackItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drug_tutorial_feedback is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/item_drug_tutorial_feedback_add_drug_0".equals(tag)) {
          return new DrugTutorialImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drug_tutorial_feedback_add_drug is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/item_drug_tutorial_feedback_drug_0".equals(tag)) {
          return new DrugTutorialNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drug_tutorial_feedback_drug is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/item_drug_tutorial_goods_list_0".equals(tag)) {
          return new DrugTutorialItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drug_tutorial_goods_list is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/item_drug_tutorial_notes_0".equals(tag)) {
          return new TextPairBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drug_tutorial_notes is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/item_effective_constituent_layout_0".equals(tag)) {
          return new DrugComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_effective_constituent_layout is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/item_feedback_details_answer_child_0".equals(tag)) {
          return new FeedbackReplyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_details_answer_child is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/item_feedback_details_answer_group_0".equals(tag)) {
          return new FeedbackDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_details_answer_group is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/item_feedback_identify_result_0".equals(tag)) {
          return new DetectResultItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_identify_result is invalid. Received: " + tag);
      }
      case  345: {
        // This group-list layout builds RecyclerBinding2, while its child layout at id 330 builds
        // DetectClassItemBinding. The two must stay paired with their own ids.
        if ("layout/item_feedback_layout_0".equals(tag)) {
          return new FeedbackItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_layout is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/item_feedback_new_layout_0".equals(tag)) {
          return new UserFeedbackItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_new_layout is invalid. Received: " + tag);
      }
      case  347: {
        // The answer group and answer child layouts (ids 343 and 342) build
        // FeedbackDetailsBinding2 and FeedbackReplyItemBinding respectively. Each check guards
        // against a view from the sibling layout arriving under the wrong id.
        if ("layout/item_feedback_related_layout_0".equals(tag)) {
          return new FeedbackInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_related_layout is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/item_fly_add_drug_record_0".equals(tag)) {
          return new FlyDrugListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fly_add_drug_record is invalid. Received: " + tag);
      }
      case  349: {
        // As with id 309, the layout name ends in "_2" and still takes the "_0" suffix. The tag is
        // "layout/item_fly_add_drug_record_2_0", so it cannot match id 348's
        // "layout/item_fly_add_drug_record_0".
        if ("layout/item_fly_add_drug_record_2_0".equals(tag)) {
          return new FlyDrugItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fly_add_drug_record_2 is invalid. Received: " + tag);
      }
      case  350: {
        if ("layout/item_fly_add_effect_record_0".equals(tag)) {
          return new FlyEffectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fly_add_effect_record is invalid. Received: " + tag);
      }
    }
    // Ids outside 301 to 350 reach this line and get null instead of an exception, so a layout
    // without a case here yields no binding rather than an error.
    return null;
  }

}
