package com.lanroza.cloudeye;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class CloudEyeDataBinderMapper extends DataBinderMapper {

  // Maps each numeric data binding variable ID to its variable name.
  private static class BindingKeys {
    /**
     * The capacity of 86 is only a sizing hint. The table holds 85 entries (keys 0 to 84), so
     * filling it never grows the backing arrays. Keys are added in ascending order, so each put
     * lands at the end of SparseArray's sorted key array instead of shifting earlier entries.
     */
    static final SparseArray<String> variableNames = new SparseArray<>(86);
    static {
      // ID 0 is reserved for "_all", the data binding ID meaning every property changed at once.
      // Real variable names start at 1.
      variableNames.put(0, "_all");
      // IDs run densely from 1 with no gaps and must stay unique. Putting an existing key again
      // replaces its name without any error. Names such as "activit" and "tg" are matched exactly
      // as spelled.
      variableNames.put(1, "showPhoto");
      variableNames.put(2, "data");
      variableNames.put(3, "isAllSelected");
      variableNames.put(4, "groupTotalPriceString");
      variableNames.put(5, "plantsNum");
      variableNames.put(6, "goods");
      variableNames.put(7, "selfLike");
      variableNames.put(8, "type");
      variableNames.put(9, "topicMenu");
      variableNames.put(10, "likeNum");
      variableNames.put(11, "picUrl");
      variableNames.put(12, "waterUsage");
      variableNames.put(13, "payAmount");
      variableNames.put(14, "textEmpty");
      variableNames.put(15, "checked");
      variableNames.put(16, "details");
      variableNames.put(17, "selected");
      variableNames.put(18, "order");
      variableNames.put(19, "drugInfo");
      variableNames.put(20, "longitude");
      variableNames.put(21, "saleAmount");
      variableNames.put(22, "area");
      variableNames.put(23, "cropId");
      variableNames.put(24, "item");
      variableNames.put(25, "parkFacilities");
      variableNames.put(26, "unitName");
      variableNames.put(27, "purchaser");
      variableNames.put(28, "luckyName");
      variableNames.put(29, "isCollect");
      variableNames.put(30, "index");
      variableNames.put(31, "diseases");
      variableNames.put(32, "summaryBean");
      variableNames.put(33, "onClickListener");
      variableNames.put(34, "goodsSpec");
      variableNames.put(35, "drugInfo2");
      variableNames.put(36, "unit");
      variableNames.put(37, "expand");
      variableNames.put(38, "plantTime");
      variableNames.put(39, "butlerVipsPlants");
      variableNames.put(40, "singleUsageValue");
      variableNames.put(41, "varietyID");
      variableNames.put(42, "expend");
      variableNames.put(43, "picList");
      variableNames.put(44, "compoundDetails");
      variableNames.put(45, "name");
      variableNames.put(46, "isGroup");
      variableNames.put(47, "canSubtract");
      variableNames.put(48, "status");
      variableNames.put(49, "indexText");
      variableNames.put(50, "activity");
      variableNames.put(51, "setOnClickBySubmit");
      variableNames.put(52, "latitude");
      variableNames.put(53, "canPlus");
      variableNames.put(54, "collectNum");
      variableNames.put(55, "isShowScoreCalculate");
      variableNames.put(56, "title");
      variableNames.put(57, "activityInfo");
      variableNames.put(58, "feedbackInfo");
      variableNames.put(59, "isMarked");
      variableNames.put(60, "orderAmount");
      variableNames.put(61, "isSelected");
      variableNames.put(62, "replyNum");
      variableNames.put(63, "expandType");
      variableNames.put(64, "varietyName");
      variableNames.put(65, "totalpriceNextThreshold");
      variableNames.put(66, "tradeOrderNum");
      variableNames.put(67, "amount");
      variableNames.put(68, "isScore");
      variableNames.put(69, "therapy");
      variableNames.put(70, "cropVarietyStatistic");
      variableNames.put(71, "isShowModel");
      variableNames.put(72, "multiple");
      variableNames.put(73, "showAddGoods");
      variableNames.put(74, "activit");
      variableNames.put(75, "label");
      variableNames.put(76, "canBuy");
      variableNames.put(77, "fragment");
      variableNames.put(78, "tg");
      variableNames.put(79, "expandRuleInstructions");
      variableNames.put(80, "drugGoodType");
      variableNames.put(81, "location");
      variableNames.put(82, "user");
      variableNames.put(83, "entity");
      variableNames.put(84, "statistics");
    }
  }

}
