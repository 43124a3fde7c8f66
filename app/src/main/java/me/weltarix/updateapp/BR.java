/*
 * Integer IDs for data-binding variables, one constant per name, which binding classes and
 * observable objects pass to mean a particular bindable property. Only the int values matter at
 * run time: code compares and passes the numbers, not the names. In this document the only ID that
 * DataBinderMapperImpl can turn back into a name is 0, so convertBrIdToString gives null for every
 * other constant here. ActivityUpdateDialogBindingImpl has no variable fields, so none of these
 * IDs changes what it shows.
 */
package me.weltarix.updateapp;

public class BR {
  /**
   * ID 0 is the data binding library's value for every property at once, as when
   * notifyPropertyChanged is called with it to refresh all bindings of an object.
   */
  public static final int _all = 0;

  /**
   * activit (74) and activity (50) are separate IDs; a binding set through one is not reached
   * through the other.
   */
  public static final int activit = 74;

  public static final int activity = 50;

  public static final int activityInfo = 57;

  public static final int amount = 67;

  public static final int area = 22;

  public static final int butlerVipsPlants = 39;

  public static final int canBuy = 76;

  public static final int canPlus = 53;

  public static final int canSubtract = 47;

  public static final int checked = 15;

  public static final int collectNum = 54;

  public static final int compoundDetails = 44;

  public static final int cropId = 23;

  public static final int cropVarietyStatistic = 70;

  public static final int data = 2;

  public static final int details = 16;

  public static final int diseases = 31;

  public static final int drugGoodType = 80;

  public static final int drugInfo = 19;

  /**
   * drugInfo2 is its own ID (35), distinct from drugInfo (19).
   */
  public static final int drugInfo2 = 35;

  public static final int entity = 83;

  public static final int expand = 37;

  public static final int expandRuleInstructions = 79;

  public static final int expandType = 63;

  /**
   * expend (42) is a separate ID from expand (37).
   */
  public static final int expend = 42;

  public static final int feedbackInfo = 58;

  public static final int fragment = 77;

  public static final int goods = 6;

  public static final int goodsSpec = 34;

  public static final int groupTotalPriceString = 4;

  public static final int index = 30;

  public static final int indexText = 49;

  public static final int isAllSelected = 3;

  public static final int isCollect = 29;

  public static final int isGroup = 46;

  public static final int isMarked = 59;

  public static final int isScore = 68;

  public static final int isSelected = 61;

  public static final int isShowModel = 71;

  public static final int isShowScoreCalculate = 55;

  public static final int item = 24;

  public static final int label = 75;

  public static final int latitude = 52;

  public static final int likeNum = 10;

  public static final int location = 81;

  public static final int longitude = 20;

  public static final int luckyName = 28;

  public static final int multiple = 72;

  public static final int name = 45;

  public static final int onClickListener = 33;

  public static final int order = 18;

  public static final int orderAmount = 60;

  public static final int parkFacilities = 25;

  public static final int payAmount = 13;

  public static final int picList = 43;

  public static final int picUrl = 11;

  public static final int plantTime = 38;

  public static final int plantsNum = 5;

  public static final int purchaser = 27;

  public static final int replyNum = 62;

  public static final int saleAmount = 21;

  public static final int selected = 17;

  public static final int selfLike = 7;

  public static final int setOnClickBySubmit = 51;

  public static final int showAddGoods = 73;

  public static final int showPhoto = 1;

  public static final int singleUsageValue = 40;

  public static final int statistics = 84;

  public static final int status = 48;

  public static final int summaryBean = 32;

  public static final int textEmpty = 14;

  public static final int tg = 78;

  public static final int therapy = 69;

  public static final int title = 56;

  public static final int topicMenu = 9;

  public static final int totalpriceNextThreshold = 65;

  public static final int tradeOrderNum = 66;

  public static final int type = 8;

  public static final int unit = 36;

  public static final int unitName = 26;

  public static final int user = 82;

  public static final int varietyID = 41;

  public static final int varietyName = 64;

  public static final int waterUsage = 12;
}
