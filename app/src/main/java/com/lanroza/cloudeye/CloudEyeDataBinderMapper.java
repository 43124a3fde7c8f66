package com.lanroza.cloudeye;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;
import com.lanroza.cloudeye.databinding.ActivityAboutAppBindingImpl;
import com.lanroza.cloudeye.databinding.ActivityDrugSearchBindingImpl;
import com.lanroza.cloudeye.databinding.ActivityDrugTutorialDetailsBindingImpl;
import com.lanroza.cloudeye.databinding.ActivityDrugTutorialFeedbackBindingImpl;
import com.lanroza.cloudeye.databinding.ActivityGoodsDetailBindingImpl;
import com.lanroza.cloudeye.databinding.ActivityListBinding;
import com.lanroza.cloudeye.databinding.ActivityLotteryShareBindingImpl;
import com.lanroza.cloudeye.databinding.ActivityLotteryUnluckyBindingImpl;
import com.lanroza.cloudeye.databinding.ActivityManagementMemoAddBindingImpl;
import com.lanroza.cloudeye.databinding.ActivityManagementMemoDetailBindingImpl;
import com.lanroza.cloudeye.databinding.ActivityMemoListBinding;
import com.lanroza.cloudeye.databinding.ActivityOrderDetailsBinding2;
import com.lanroza.cloudeye.databinding.ActivityServiceUseRecordBindingImpl;
import com.lanroza.cloudeye.databinding.ActivityShoppingCartBindingImpl;
import com.lanroza.cloudeye.databinding.ActivitySplashBindingImpl;
import com.lanroza.cloudeye.databinding.ActivityStrawberryBindingImpl;
import com.lanroza.cloudeye.databinding.ActivityVipDetailBindingImpl;
import com.lanroza.cloudeye.databinding.ActivityVipInfoBindingImpl;
import com.lanroza.cloudeye.databinding.AdItemBinding;
import com.lanroza.cloudeye.databinding.AdLayoutBindingImpl;
import com.lanroza.cloudeye.databinding.AdPhoneBinding;
import com.lanroza.cloudeye.databinding.AddAddressBindingImpl;
import com.lanroza.cloudeye.databinding.AddPestsDiseasesBinding;
import com.lanroza.cloudeye.databinding.AddPestsDiseasesBindingImpl;
import com.lanroza.cloudeye.databinding.AddVarietyBinding;
import com.lanroza.cloudeye.databinding.AddressEditBindingImpl;
import com.lanroza.cloudeye.databinding.AddressItemBinding2;
import com.lanroza.cloudeye.databinding.AddressItemBinding;
import com.lanroza.cloudeye.databinding.AddressListBindingImpl;
import com.lanroza.cloudeye.databinding.AgrFeedbackItemBinding;
import com.lanroza.cloudeye.databinding.AnswerDialogBindingImpl;
import com.lanroza.cloudeye.databinding.AttentionItemBindingImpl;
import com.lanroza.cloudeye.databinding.AttributeEditDialogBindingImpl;
import com.lanroza.cloudeye.databinding.AvailableCouponItemBindingImpl;
import com.lanroza.cloudeye.databinding.BannerBindingImpl;
import com.lanroza.cloudeye.databinding.BannerLayoutBinding;
import com.lanroza.cloudeye.databinding.ButlerNoteBindingImpl;
import com.lanroza.cloudeye.databinding.ButlerNoteItemBinding;
import com.lanroza.cloudeye.databinding.ButlerVipsBindingImpl;
import com.lanroza.cloudeye.databinding.BuyerGoodsDetailsActivityBinding;
import com.lanroza.cloudeye.databinding.BuyerGoodsEditBinding2;
import com.lanroza.cloudeye.databinding.BuyerGoodsListBinding;
import com.lanroza.cloudeye.databinding.BuyerGoodsListBindingImpl;
import com.lanroza.cloudeye.databinding.BuyerGoodsShareBinding;
import com.lanroza.cloudeye.databinding.BuyerMatchSellerBinding2;
import com.lanroza.cloudeye.databinding.CameraBindingImpl;
import com.lanroza.cloudeye.databinding.CauseDialogBindingImpl;
import com.lanroza.cloudeye.databinding.CheckRecordBindingImpl;
import com.lanroza.cloudeye.databinding.CheckedItemDetailBinding;
import com.lanroza.cloudeye.databinding.ChemistrySolutionItemBinding;
import com.lanroza.cloudeye.databinding.ClickableViewsBindingImpl;
import com.lanroza.cloudeye.databinding.CommodityDetailsActivityBinding;
import com.lanroza.cloudeye.databinding.ComponentItemBinding;
import com.lanroza.cloudeye.databinding.CompoundAnimationDialogBindingImpl;
import com.lanroza.cloudeye.databinding.CompoundBinding;
import com.lanroza.cloudeye.databinding.CompoundDetailsBinding2;
import com.lanroza.cloudeye.databinding.CompoundDrugListOrderLeftLayoutItemBinding;
import com.lanroza.cloudeye.databinding.CompoundDrugListOrderRightLayoutItemBinding;
import com.lanroza.cloudeye.databinding.CompoundMemberItemBinding;
import com.lanroza.cloudeye.databinding.CompoundRecordItemBindingImpl;
import com.lanroza.cloudeye.databinding.CompoundReplaceBindingImpl;
import com.lanroza.cloudeye.databinding.ConstraintLayoutBindingImpl;
import com.lanroza.cloudeye.databinding.ContactFormBinding;
import com.lanroza.cloudeye.databinding.ContainerActivityBinding2;
import com.lanroza.cloudeye.databinding.ContentRephotographBinding;
import com.lanroza.cloudeye.databinding.CountdownBinding;
import com.lanroza.cloudeye.databinding.CountdownItemBindingImpl;
import com.lanroza.cloudeye.databinding.CountdownShadowBinding;
import com.lanroza.cloudeye.databinding.CouponActivityBinding;
import com.lanroza.cloudeye.databinding.CouponFragmentBinding;
import com.lanroza.cloudeye.databinding.CouponInvalidBinding2;
import com.lanroza.cloudeye.databinding.CouponListBinding2;
import com.lanroza.cloudeye.databinding.CouponListBinding;
import com.lanroza.cloudeye.databinding.CourseItemBinding2;
import com.lanroza.cloudeye.databinding.CourseItemBinding;
import com.lanroza.cloudeye.databinding.CropItemBinding;
import com.lanroza.cloudeye.databinding.CropStatisticBinding;
import com.lanroza.cloudeye.databinding.CustomerServiceItemBinding;
import com.lanroza.cloudeye.databinding.DailyDeliveryItemBinding;
import com.lanroza.cloudeye.databinding.DailySaleInfoBinding;
import com.lanroza.cloudeye.databinding.DailyWeatherItemBinding;
import com.lanroza.cloudeye.databinding.DemandReleaseBindingImpl;
import com.lanroza.cloudeye.databinding.DetectClassItemBinding;
import com.lanroza.cloudeye.databinding.DetectClassListBinding;
import com.lanroza.cloudeye.databinding.DetectResultItemBinding;
import com.lanroza.cloudeye.databinding.DialogGoodsSpecLayoutBinding;
import com.lanroza.cloudeye.databinding.DialogImageConfirmBinding;
import com.lanroza.cloudeye.databinding.DialogNumberPickerBinding;
import com.lanroza.cloudeye.databinding.DialogOrderConfirmCouponBindingImpl;
import com.lanroza.cloudeye.databinding.DialogPrivacyPermissionBindingImpl;
import com.lanroza.cloudeye.databinding.DialogRedBagPrizeBinding;
import com.lanroza.cloudeye.databinding.DiseaseDetailsBindingImpl;
import com.lanroza.cloudeye.databinding.DiseaseItemBindingImpl;
import com.lanroza.cloudeye.databinding.DiseaseNameBindingImpl;
import com.lanroza.cloudeye.databinding.DiseaseTherapyItemBindingImpl;
import com.lanroza.cloudeye.databinding.DiseasesItemBinding;
import com.lanroza.cloudeye.databinding.DiseasesListItemBinding;
import com.lanroza.cloudeye.databinding.DrugComponentBinding;
import com.lanroza.cloudeye.databinding.DrugEffectiveBindingImpl;
import com.lanroza.cloudeye.databinding.DrugGoodsFilterLayoutBinding;
import com.lanroza.cloudeye.databinding.DrugHistoryItemBinding;
import com.lanroza.cloudeye.databinding.DrugReplaceItemBinding;
import com.lanroza.cloudeye.databinding.DrugResultBinding;
import com.lanroza.cloudeye.databinding.DrugTargetDetailBinding;
import com.lanroza.cloudeye.databinding.DrugTutorialFeedbackItemBinding;
import com.lanroza.cloudeye.databinding.DrugTutorialImageBinding;
import com.lanroza.cloudeye.databinding.DrugTutorialItemBinding;
import com.lanroza.cloudeye.databinding.DrugTutorialNameBinding;
import com.lanroza.cloudeye.databinding.DrugUsageItemBinding;
import com.lanroza.cloudeye.databinding.DrugUseBinding;
import com.lanroza.cloudeye.databinding.DrugUseDetailBinding;
import com.lanroza.cloudeye.databinding.DrugUseDetailsBinding;
import com.lanroza.cloudeye.databinding.DrugUseProgramDetailsBindingImpl;
import com.lanroza.cloudeye.databinding.DrugUseRecordBindingImpl;
import com.lanroza.cloudeye.databinding.DrugUseTutorialBinding;
import com.lanroza.cloudeye.databinding.EditAddressInfoBinding2;
import com.lanroza.cloudeye.databinding.EmptyLayoutBinding2;
import com.lanroza.cloudeye.databinding.ExperienceListItemBindingImpl;
import com.lanroza.cloudeye.databinding.ExpertConfirmBindingImpl;
import com.lanroza.cloudeye.databinding.ExpertListBindingImpl;
import com.lanroza.cloudeye.databinding.ExpertResponseItemBindingImpl;
import com.lanroza.cloudeye.databinding.Explain3LayoutBindingImpl;
import com.lanroza.cloudeye.databinding.ExplainCardLayoutBindingImpl;
import com.lanroza.cloudeye.databinding.ExplainItemBinding;
import com.lanroza.cloudeye.databinding.ExplainTextLayoutBindingImpl;
import com.lanroza.cloudeye.databinding.ExpressDetailsBindingImpl;
import com.lanroza.cloudeye.databinding.ExpressTimelineBinding;
import com.lanroza.cloudeye.databinding.ExpressTimelineSecondaryBinding;
import com.lanroza.cloudeye.databinding.ExpressTimelineTertiaryBinding;
import com.lanroza.cloudeye.databinding.FeedbackBindingImpl;
import com.lanroza.cloudeye.databinding.FeedbackCollectBindingImpl;
import com.lanroza.cloudeye.databinding.FeedbackDetailsAnswerFragmentBinding;
import com.lanroza.cloudeye.databinding.FeedbackDetailsBinding2;
import com.lanroza.cloudeye.databinding.FeedbackDetailsBinding;
import com.lanroza.cloudeye.databinding.FeedbackFragmentBinding;
import com.lanroza.cloudeye.databinding.FeedbackInfoBindingImpl;
import com.lanroza.cloudeye.databinding.FeedbackInfoItemBinding;
import com.lanroza.cloudeye.databinding.FeedbackItemBinding2;
import com.lanroza.cloudeye.databinding.FeedbackItemBinding;
import com.lanroza.cloudeye.databinding.FeedbackProblemListFragmentBinding;
import com.lanroza.cloudeye.databinding.FeedbackRecordBindingImpl;
import com.lanroza.cloudeye.databinding.FeedbackReplyItemBinding;
import com.lanroza.cloudeye.databinding.FertilizerRecordDetailBindingImpl;
import com.lanroza.cloudeye.databinding.FertilizerSelectBindingImpl;
import com.lanroza.cloudeye.databinding.FewFruitBindingImpl;
import com.lanroza.cloudeye.databinding.FlorescenceBindingImpl;
import com.lanroza.cloudeye.databinding.FlyAddRecordBindingImpl;
import com.lanroza.cloudeye.databinding.FlyDemandOrderDetailsBindingImpl;
import com.lanroza.cloudeye.databinding.FlyDemandOrderEvaluationBindingImpl;
import com.lanroza.cloudeye.databinding.FlyDemandOrderFragmentBinding;
import com.lanroza.cloudeye.databinding.FlyDemandOrderListBindingImpl;
import com.lanroza.cloudeye.databinding.FlyDrugItemBinding;
import com.lanroza.cloudeye.databinding.FlyDrugListItemBinding;
import com.lanroza.cloudeye.databinding.FlyEffectItemBinding;
import com.lanroza.cloudeye.databinding.FlyRecordDetailBindingImpl;
import com.lanroza.cloudeye.databinding.FlyWeatherBindingImpl;
import com.lanroza.cloudeye.databinding.ForecastWeatherItemBinding;
import com.lanroza.cloudeye.databinding.FruitPestDamageBinding;
import com.lanroza.cloudeye.databinding.FruitSellerBindingImpl;
import com.lanroza.cloudeye.databinding.FruitTradingHomeBindingImpl;
import com.lanroza.cloudeye.databinding.FullReductionBindingImpl;
import com.lanroza.cloudeye.databinding.GardenBaseInfoBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsBuyFeedbackBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsDetailBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsDetailDiscountBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsExchangeBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsGridBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsGroupItemBinding;
import com.lanroza.cloudeye.databinding.GoodsInfoItemBinding3;
import com.lanroza.cloudeye.databinding.GoodsInfoItemBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsItemBinding4;
import com.lanroza.cloudeye.databinding.GoodsItemBinding6;
import com.lanroza.cloudeye.databinding.GoodsItemBindingImpl2;
import com.lanroza.cloudeye.databinding.GoodsItemBinding;
import com.lanroza.cloudeye.databinding.GoodsItemBindingImplAlt;
import com.lanroza.cloudeye.databinding.GoodsLayoutBindingImpl3;
import com.lanroza.cloudeye.databinding.GoodsListBindingImpl2;
import com.lanroza.cloudeye.databinding.GoodsListBindingImpl3;
import com.lanroza.cloudeye.databinding.GoodsListBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsSearchBinding;
import com.lanroza.cloudeye.databinding.GoodsSearchSortBinding;
import com.lanroza.cloudeye.databinding.GoodsSpecDialogBindingImpl2;
import com.lanroza.cloudeye.databinding.GoodsSpecDialogBindingImpl3;
import com.lanroza.cloudeye.databinding.GoodsSpecDialogBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsSpecItemBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsTabBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsTypeBinding;
import com.lanroza.cloudeye.databinding.GoodsTypeItemBinding;
import com.lanroza.cloudeye.databinding.GrapePeriodActivityBindingImpl;
import com.lanroza.cloudeye.databinding.GroupAmountBindingImpl;
import com.lanroza.cloudeye.databinding.GroupMemberBindingImpl2;
import com.lanroza.cloudeye.databinding.GroupMemberBindingImpl;
import com.lanroza.cloudeye.databinding.GroupPurchaseBinding;
import com.lanroza.cloudeye.databinding.GroupPurchaseItemBindingImpl;
import com.lanroza.cloudeye.databinding.GroupPurchaseListBindingImpl;
import com.lanroza.cloudeye.databinding.H5ActivityBindingImpl;
import com.lanroza.cloudeye.databinding.H5PrivacyPolicyActivityBindingImpl;
import com.lanroza.cloudeye.databinding.HlbExpertConfirmBinding2;
import com.lanroza.cloudeye.databinding.HlbInsightResultBinding2;
import com.lanroza.cloudeye.databinding.HlbLocationBinding;
import com.lanroza.cloudeye.databinding.HlbTopicBinding;
import com.lanroza.cloudeye.databinding.HomeBindingImpl;
import com.lanroza.cloudeye.databinding.HomeRedEnvelopeDialogBindingImpl;
import com.lanroza.cloudeye.databinding.HotSearchDataBinding;
import com.lanroza.cloudeye.databinding.HourlyWeatherItemBinding;
import com.lanroza.cloudeye.databinding.IconImageBinding;
import com.lanroza.cloudeye.databinding.ImageClickBinding;
import com.lanroza.cloudeye.databinding.ImageFrameBindingImpl;
import com.lanroza.cloudeye.databinding.ImageListBinding;
import com.lanroza.cloudeye.databinding.ImageListBindingImpl;
import com.lanroza.cloudeye.databinding.ImageOnlyClickBinding;
import com.lanroza.cloudeye.databinding.ImageRecognitionBinding2;
import com.lanroza.cloudeye.databinding.ImageRecognitionItemBinding;
import com.lanroza.cloudeye.databinding.InsightAffirmDialogBindingImpl;
import com.lanroza.cloudeye.databinding.InsightBinding;
import com.lanroza.cloudeye.databinding.InstallmentItemBinding;
import com.lanroza.cloudeye.databinding.IntegralAchievementBinding;
import com.lanroza.cloudeye.databinding.IntegralActivityBinding;
import com.lanroza.cloudeye.databinding.IntegralDetailsBinding;
import com.lanroza.cloudeye.databinding.IntegralTaskBinding;
import com.lanroza.cloudeye.databinding.InviteFriendsBindingImpl;
import com.lanroza.cloudeye.databinding.ItemDrugKeyBindingImpl;
import com.lanroza.cloudeye.databinding.FeiFangOrderItemBinding;
import com.lanroza.cloudeye.databinding.FlyerOrderBindingImpl;
import com.lanroza.cloudeye.databinding.DetectCityBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsLayoutBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsInfoBinding4;
import com.lanroza.cloudeye.databinding.GoodsLayoutBinding2;
import com.lanroza.cloudeye.databinding.GoodsInfoBinding2;
import com.lanroza.cloudeye.databinding.GoodsLayoutCardBinding;
import com.lanroza.cloudeye.databinding.GoodsInfoProgressBinding;
import com.lanroza.cloudeye.databinding.GoodsLayoutTopBinding;
import com.lanroza.cloudeye.databinding.GoodsLayoutMoreBinding;
import com.lanroza.cloudeye.databinding.GoodsLayoutCountdownBinding;
import com.lanroza.cloudeye.databinding.GoodsInfoItemBinding;
import com.lanroza.cloudeye.databinding.GoodsLayoutListBinding;
import com.lanroza.cloudeye.databinding.GoodsInfoSimpleBinding;
import com.lanroza.cloudeye.databinding.GoodsLayoutBinding4;
import com.lanroza.cloudeye.databinding.GoodsInfoItemBinding2;
import com.lanroza.cloudeye.databinding.GoodsLayoutBindingImpl2;
import com.lanroza.cloudeye.databinding.GoodsInfoCardBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsAssociateNamesBindingImpl;
import com.lanroza.cloudeye.databinding.CouponCountdownItemBinding;
import com.lanroza.cloudeye.databinding.CouponUseItemBinding;
import com.lanroza.cloudeye.databinding.CouponItemBinding;
import com.lanroza.cloudeye.databinding.CouponDetailBinding;
import com.lanroza.cloudeye.databinding.CouponNameBinding;
import com.lanroza.cloudeye.databinding.GoodsInfoBinding6;
import com.lanroza.cloudeye.databinding.BigGroupRecyclerBinding;
import com.lanroza.cloudeye.databinding.ShadowTextBinding;
import com.lanroza.cloudeye.databinding.CartItemBinding;
import com.lanroza.cloudeye.databinding.GoodsLayoutIncludeBinding;
import com.lanroza.cloudeye.databinding.FeedbackBinding;
import com.lanroza.cloudeye.databinding.GroupGoodsItemBinding;
import com.lanroza.cloudeye.databinding.GoodsLayoutBinding6;
import com.lanroza.cloudeye.databinding.ActivityCardBinding;
import com.lanroza.cloudeye.databinding.ActivityNameBinding;
import com.lanroza.cloudeye.databinding.GoodsCardBinding;
import com.lanroza.cloudeye.databinding.GoodsCardBinding2;
import com.lanroza.cloudeye.databinding.GoodsSimpleItemBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsItemBinding2;
import com.lanroza.cloudeye.databinding.GoodsListItemBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsSpecBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsLayoutHomeBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsInfoBinding5;
import com.lanroza.cloudeye.databinding.GoodsItemLimitBinding;
import com.lanroza.cloudeye.databinding.GoodsItemStockBinding;
import com.lanroza.cloudeye.databinding.GoodsCardBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsBinding;
import com.lanroza.cloudeye.databinding.GoodsActivityCardBinding;
import com.lanroza.cloudeye.databinding.ItemGoodsMoreLayoutBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsScoreLayoutBindingImpl;
import com.lanroza.cloudeye.databinding.ItemImageAltBindingImpl;
import com.lanroza.cloudeye.databinding.ItemImageBindingImpl;
import com.lanroza.cloudeye.databinding.ItemPhotoBindingImpl;
import com.lanroza.cloudeye.databinding.KindListBinding;
import com.lanroza.cloudeye.databinding.LabelsBinding;
import com.lanroza.cloudeye.databinding.LimitedTimeGoodsDetailBindingImpl;
import com.lanroza.cloudeye.databinding.LineChartBindingImpl;
import com.lanroza.cloudeye.databinding.LinearLayoutBindingImpl;
import com.lanroza.cloudeye.databinding.LinearLayoutWrapperBindingImpl;
import com.lanroza.cloudeye.databinding.ListPageBindingImpl;
import com.lanroza.cloudeye.databinding.ListRefreshBindingImpl2;
import com.lanroza.cloudeye.databinding.ListRefreshBindingImpl;
import com.lanroza.cloudeye.databinding.LoadMoreFooterBinding;
import com.lanroza.cloudeye.databinding.LocationSearchBinding;
import com.lanroza.cloudeye.databinding.LoginActivityBinding;
import com.lanroza.cloudeye.databinding.LogisticsDialogBinding2;
import com.lanroza.cloudeye.databinding.LotteryActivityBinding;
import com.lanroza.cloudeye.databinding.LotteryActivityBindingImpl;
import com.lanroza.cloudeye.databinding.LotteryAddressActivityBinding;
import com.lanroza.cloudeye.databinding.LotteryBindingImpl;
import com.lanroza.cloudeye.databinding.LotteryEndBindingImpl;
import com.lanroza.cloudeye.databinding.LotteryLogisticsBindingImpl;
import com.lanroza.cloudeye.databinding.LotteryLuckyBindingImpl;
import com.lanroza.cloudeye.databinding.LotteryPrizeBindingImpl;
import com.lanroza.cloudeye.databinding.LotteryPrizeDescriptionBindingImpl;
import com.lanroza.cloudeye.databinding.LuckyActivityItemBinding;
import com.lanroza.cloudeye.databinding.LuckyBindingImpl;
import com.lanroza.cloudeye.databinding.LuckyCouponBindingImpl;
import com.lanroza.cloudeye.databinding.LuckyDataBindingImpl;
import com.lanroza.cloudeye.databinding.LuckyDetailBinding2;
import com.lanroza.cloudeye.databinding.LuckyItemBinding2;
import com.lanroza.cloudeye.databinding.LuckyItemBinding;
import com.lanroza.cloudeye.databinding.LuckyPageActivityBinding;
import com.lanroza.cloudeye.databinding.LuckyRecordBinding;
import com.lanroza.cloudeye.databinding.LuckyRecordBindingImpl;
import com.lanroza.cloudeye.databinding.LuckyRecordCardBindingImpl;
import com.lanroza.cloudeye.databinding.LuckyRecordDetailBindingImpl;
import com.lanroza.cloudeye.databinding.LuckyUserBindingImpl;
import com.lanroza.cloudeye.databinding.LuckyUserItemBindingImpl;
import com.lanroza.cloudeye.databinding.LuckyWebDetailBinding;
import com.lanroza.cloudeye.databinding.LuckyWebSummaryBinding;
import com.lanroza.cloudeye.databinding.MagicIndicatorBindingImpl;
import com.lanroza.cloudeye.databinding.MallMenuItemBindingImpl;
import com.lanroza.cloudeye.databinding.ManageListBinding;
import com.lanroza.cloudeye.databinding.ManageRefreshBinding;
import com.lanroza.cloudeye.databinding.ManagementVipPlantsListBindingImpl;
import com.lanroza.cloudeye.databinding.ManagementVisitRecordAddBindingImpl;
import com.lanroza.cloudeye.databinding.ManagementVisitRecordBindingImpl;
import com.lanroza.cloudeye.databinding.ManagementVisitRecordDetailBindingImpl;
import com.lanroza.cloudeye.databinding.MarkLocationBindingImpl;
import com.lanroza.cloudeye.databinding.MarketGoodsBindingImpl;
import com.lanroza.cloudeye.databinding.MarketPurchaseItemBinding;
import com.lanroza.cloudeye.databinding.ModuleVideoCardBinding;
import com.lanroza.cloudeye.databinding.ModuleVideoListItemBinding;
import com.lanroza.cloudeye.databinding.MoneyWhereBindingImpl;
import com.lanroza.cloudeye.databinding.MoreBindingImpl;
import com.lanroza.cloudeye.databinding.NavMallMenuItemBindingImpl;
import com.lanroza.cloudeye.databinding.NavMenuItemBindingImpl;
import com.lanroza.cloudeye.databinding.NavMenuItemBindingImplAlt;
import com.lanroza.cloudeye.databinding.NewCustomerGoodsDetailBindingImpl;
import com.lanroza.cloudeye.databinding.NewYearAddressBinding2;
import com.lanroza.cloudeye.databinding.NewYearEndPageBindingImpl;
import com.lanroza.cloudeye.databinding.NewYearHeaderBindingImpl;
import com.lanroza.cloudeye.databinding.NewYearLogisticsDialogBindingImpl;
import com.lanroza.cloudeye.databinding.NewYearLotteryBinding2;
import com.lanroza.cloudeye.databinding.NewYearLuckyPageBinding;
import com.lanroza.cloudeye.databinding.NewYearPrizeIntroductionDialogBindingImpl;
import com.lanroza.cloudeye.databinding.NewYearRedeemCodeDialogBindingImpl;
import com.lanroza.cloudeye.databinding.NewYearUnluckyBinding;
import com.lanroza.cloudeye.databinding.NewsAmpBinding;
import com.lanroza.cloudeye.databinding.NewsAssociateTitleBindingImpl;
import com.lanroza.cloudeye.databinding.NewsCategoryBindingImpl2;
import com.lanroza.cloudeye.databinding.NewsCategoryBindingImpl;
import com.lanroza.cloudeye.databinding.NewsCategoryItemBinding;
import com.lanroza.cloudeye.databinding.NewsCategoryListBinding;
import com.lanroza.cloudeye.databinding.NewsCategoryTagBindingImpl;
import com.lanroza.cloudeye.databinding.NewsCollectBinding;
import com.lanroza.cloudeye.databinding.NewsCollectListBinding;
import com.lanroza.cloudeye.databinding.NewsCultivationBinding;
import com.lanroza.cloudeye.databinding.NewsDetailBinding;
import com.lanroza.cloudeye.databinding.NewsDiseasesPestsBinding;
import com.lanroza.cloudeye.databinding.NewsExpertBinding;
import com.lanroza.cloudeye.databinding.NewsFertilizerBinding;
import com.lanroza.cloudeye.databinding.NewsFruitBindingImpl;
import com.lanroza.cloudeye.databinding.NewsHistoryBindingImpl;
import com.lanroza.cloudeye.databinding.NewsHlbBindingImpl;
import com.lanroza.cloudeye.databinding.NewsHomeBindingImpl;
import com.lanroza.cloudeye.databinding.NewsHotBindingImpl;
import com.lanroza.cloudeye.databinding.NewsInformationBindingImpl;
import com.lanroza.cloudeye.databinding.NewsItemBinding2;
import com.lanroza.cloudeye.databinding.NewsItemBindingImpl2;
import com.lanroza.cloudeye.databinding.NewsItemBindingImpl;
import com.lanroza.cloudeye.databinding.NewsListBinding3;
import com.lanroza.cloudeye.databinding.NewsListBinding4;
import com.lanroza.cloudeye.databinding.NewsListBindingImpl;
import com.lanroza.cloudeye.databinding.NewsListCardBinding;
import com.lanroza.cloudeye.databinding.NewsListItemBinding;
import com.lanroza.cloudeye.databinding.NewsLiveItemBindingImpl;
import com.lanroza.cloudeye.databinding.NewsPeriodTypeBindingImpl;
import com.lanroza.cloudeye.databinding.NewsPlantingBinding;
import com.lanroza.cloudeye.databinding.NewsReadItemBindingImpl;
import com.lanroza.cloudeye.databinding.NewsSearchActivityBindingImpl;
import com.lanroza.cloudeye.databinding.NoticeEntityItemBinding;
import com.lanroza.cloudeye.databinding.OC4EndPageActivityBindingImpl;
import com.lanroza.cloudeye.databinding.OptionsItemBinding2;
import com.lanroza.cloudeye.databinding.OptionsItemBindingImpl;
import com.lanroza.cloudeye.databinding.OptionsSelectedItemBinding;
import com.lanroza.cloudeye.databinding.OrderConfirmActivityBindingImpl;
import com.lanroza.cloudeye.databinding.OrderConfirmBindingImpl;
import com.lanroza.cloudeye.databinding.OrderDetailBinding;
import com.lanroza.cloudeye.databinding.OrderDetailItemBinding2;
import com.lanroza.cloudeye.databinding.OrderDetailItemBinding;
import com.lanroza.cloudeye.databinding.OrderGoodsItemBindingImpl;
import com.lanroza.cloudeye.databinding.OrderGoodsSummaryBindingImpl;
import com.lanroza.cloudeye.databinding.OrderInfoItemBinding;
import com.lanroza.cloudeye.databinding.OrderListActivityBindingImpl;
import com.lanroza.cloudeye.databinding.OrderPackageItemBinding;
import com.lanroza.cloudeye.databinding.OrderProgramBindingImpl;
import com.lanroza.cloudeye.databinding.OrderSearchBindingImpl;
import com.lanroza.cloudeye.databinding.PackagingSiteBindingImpl;
import com.lanroza.cloudeye.databinding.ParkFacilitiesBinding;
import com.lanroza.cloudeye.databinding.ParkListDetailBinding2;
import com.lanroza.cloudeye.databinding.ParkListDetailBinding;
import com.lanroza.cloudeye.databinding.ParkSituationDialogBindingImpl;
import com.lanroza.cloudeye.databinding.PayBindingImpl;
import com.lanroza.cloudeye.databinding.PayFinishedDetailsBinding2;
import com.lanroza.cloudeye.databinding.PesticideDetailsBinding;
import com.lanroza.cloudeye.databinding.ItemDrugResultBindingImpl;
import com.lanroza.cloudeye.databinding.PesticideSearchBindingImpl;
import com.lanroza.cloudeye.databinding.PhotoGalleryBindingImpl;
import com.lanroza.cloudeye.databinding.PhysiologicalItemBindingImpl;
import com.lanroza.cloudeye.databinding.PlantItemBindingImpl;
import com.lanroza.cloudeye.databinding.PrizeBindingImpl;
import com.lanroza.cloudeye.databinding.PrizeUserBindingImpl;
import com.lanroza.cloudeye.databinding.PrizeUserItemBinding;
import com.lanroza.cloudeye.databinding.PublicExpertBindingImpl;
import com.lanroza.cloudeye.databinding.PublicExpertItemBindingImpl;
import com.lanroza.cloudeye.databinding.QuestItemBinding;
import com.lanroza.cloudeye.databinding.RecRecordBindingImpl;
import com.lanroza.cloudeye.databinding.RecRecordItemBinding2;
import com.lanroza.cloudeye.databinding.RecRecordItemBindingImpl;
import com.lanroza.cloudeye.databinding.RecResultBindingImpl;
import com.lanroza.cloudeye.databinding.RecognitionRecordsBinding;
import com.lanroza.cloudeye.databinding.RecognitionResultBinding;
import com.lanroza.cloudeye.databinding.RecommendGoodsItemBindingImpl;
import com.lanroza.cloudeye.databinding.RecommendHistoryBindingImpl;
import com.lanroza.cloudeye.databinding.RecommendItemBinding;
import com.lanroza.cloudeye.databinding.RecommendsItemBindingImpl;
import com.lanroza.cloudeye.databinding.RecordFormBindingImpl;
import com.lanroza.cloudeye.databinding.RecordItemBindingImpl;
import com.lanroza.cloudeye.databinding.RecordListBinding;
import com.lanroza.cloudeye.databinding.RecyclerBinding2;
import com.lanroza.cloudeye.databinding.RecyclerListBinding;
import com.lanroza.cloudeye.databinding.RedBagDialogBindingImpl;
import com.lanroza.cloudeye.databinding.RefreshGoodsBindingImpl;
import com.lanroza.cloudeye.databinding.RefreshListBinding;
import com.lanroza.cloudeye.databinding.RefreshListBindingImpl2;
import com.lanroza.cloudeye.databinding.RefreshListBindingImpl;
import com.lanroza.cloudeye.databinding.RefundStepItemBinding;
import com.lanroza.cloudeye.databinding.RelatedItemBinding;
import com.lanroza.cloudeye.databinding.ReplyDialogBindingImpl;
import com.lanroza.cloudeye.databinding.ReplyRecordBinding;
import com.lanroza.cloudeye.databinding.SaleDetailBinding;
import com.lanroza.cloudeye.databinding.SalesManageBinding2;
import com.lanroza.cloudeye.databinding.SalesManageChartBindingImpl;
import com.lanroza.cloudeye.databinding.SalesManageCostDetailsBindingImpl;
import com.lanroza.cloudeye.databinding.SalesManageCostEditBindingImpl;
import com.lanroza.cloudeye.databinding.SalesManageCostListBindingImpl;
import com.lanroza.cloudeye.databinding.SalesManageInfoDetailsBindingImpl;
import com.lanroza.cloudeye.databinding.SalesManageInfoEditBindingImpl;
import com.lanroza.cloudeye.databinding.SalesManageInfoListBinding2;
import com.lanroza.cloudeye.databinding.ScanCodeBinding;
import com.lanroza.cloudeye.databinding.ScoreItemBindingImpl;
import com.lanroza.cloudeye.databinding.ScoreTaskDialogBindingImpl;
import com.lanroza.cloudeye.databinding.ScoreTaskResultDialogBindingImpl;
import com.lanroza.cloudeye.databinding.SearchHistoryBinding;
import com.lanroza.cloudeye.databinding.SellerCertificationActivityBindingImpl;
import com.lanroza.cloudeye.databinding.SellerCertificationCompanyBindingImpl;
import com.lanroza.cloudeye.databinding.SellerCertificationCooperativeBindingImpl;
import com.lanroza.cloudeye.databinding.SellerCertificationDetailsBinding;
import com.lanroza.cloudeye.databinding.SellerCertificationSelfEmployedBindingImpl;
import com.lanroza.cloudeye.databinding.SellerContactBinding;
import com.lanroza.cloudeye.databinding.SellerGoodsDetailsBinding2;
import com.lanroza.cloudeye.databinding.SellerGoodsEditBinding;
import com.lanroza.cloudeye.databinding.SellerGoodsListBinding;
import com.lanroza.cloudeye.databinding.SellerGoodsShareBinding;
import com.lanroza.cloudeye.databinding.SellerPackageBinding;
import com.lanroza.cloudeye.databinding.SettingBinding;
import com.lanroza.cloudeye.databinding.TopicMenuBinding;
import com.lanroza.cloudeye.databinding.ShopActivityHomeBinding;
import com.lanroza.cloudeye.databinding.ShopCouponBinding;
import com.lanroza.cloudeye.databinding.ShopDetailBindingImpl;
import com.lanroza.cloudeye.databinding.ShopGoodsBindingImpl;
import com.lanroza.cloudeye.databinding.ShopHomeBinding;
import com.lanroza.cloudeye.databinding.ShopHomeBindingImpl;
import com.lanroza.cloudeye.databinding.ShopListBinding;
import com.lanroza.cloudeye.databinding.ShopListBindingImpl;
import com.lanroza.cloudeye.databinding.ShopRuleDialogBindingImpl;
import com.lanroza.cloudeye.databinding.ShoppingCartBindingImpl;
import com.lanroza.cloudeye.databinding.ShoppingCartExchangeItemBinding;
import com.lanroza.cloudeye.databinding.ShoppingCartGoodsBindingImpl;
import com.lanroza.cloudeye.databinding.ShoppingCartItemBinding;
import com.lanroza.cloudeye.databinding.ShoppingCartItemBindingImpl;
import com.lanroza.cloudeye.databinding.ShoppingCartListBindingImpl;
import com.lanroza.cloudeye.databinding.SideBarListBinding;
import com.lanroza.cloudeye.databinding.SigninQuestItemBindingImpl;
import com.lanroza.cloudeye.databinding.SimpleTextBindingImpl;
import com.lanroza.cloudeye.databinding.SketchReferenceBinding;
import com.lanroza.cloudeye.databinding.SolutionItemBinding;
import com.lanroza.cloudeye.databinding.SpecialOffActivityBindingImpl;
import com.lanroza.cloudeye.databinding.SuitActivityBindingImpl;
import com.lanroza.cloudeye.databinding.TabLayoutBinding2;
import com.lanroza.cloudeye.databinding.TabLayoutBindingImpl;
import com.lanroza.cloudeye.databinding.TabPagerBinding;
import com.lanroza.cloudeye.databinding.TabsBinding;
import com.lanroza.cloudeye.databinding.TargetItemBindingImpl2;
import com.lanroza.cloudeye.databinding.TargetItemBindingImpl;
import com.lanroza.cloudeye.databinding.TargetListItemBinding2;
import com.lanroza.cloudeye.databinding.TaskDetailBinding;
import com.lanroza.cloudeye.databinding.TaskDetailItemBinding;
import com.lanroza.cloudeye.databinding.TaskDetailListBinding;
import com.lanroza.cloudeye.databinding.TaskListBinding;
import com.lanroza.cloudeye.databinding.TaskListItemBinding;
import com.lanroza.cloudeye.databinding.TaskPrivilegesBinding;
import com.lanroza.cloudeye.databinding.TaskPrivilegesDialogBinding;
import com.lanroza.cloudeye.databinding.TextBinding2;
import com.lanroza.cloudeye.databinding.TextBinding;
import com.lanroza.cloudeye.databinding.TextClickBinding2;
import com.lanroza.cloudeye.databinding.TextClickBinding;
import com.lanroza.cloudeye.databinding.TextLayoutBinding;
import com.lanroza.cloudeye.databinding.TextPairBinding2;
import com.lanroza.cloudeye.databinding.TextPairBinding;
import com.lanroza.cloudeye.databinding.TitleContentLayoutBindingImpl;
import com.lanroza.cloudeye.databinding.TodayQuestItemBindingImpl;
import com.lanroza.cloudeye.databinding.ToolDrugWaterBinding;
import com.lanroza.cloudeye.databinding.ToolPpmBinding;
import com.lanroza.cloudeye.databinding.ToolbarRefreshListBindingImpl;
import com.lanroza.cloudeye.databinding.TopicDetailsBinding;
import com.lanroza.cloudeye.databinding.TopicMenuBindingImpl;
import com.lanroza.cloudeye.databinding.TradeAdvItemBinding;
import com.lanroza.cloudeye.databinding.TradeAdvPublicItemBinding;
import com.lanroza.cloudeye.databinding.TradeGoodsSearchRecordBinding;
import com.lanroza.cloudeye.databinding.TutorialDetailBindingImpl;
import com.lanroza.cloudeye.databinding.UniqueQuestItemBinding2;
import com.lanroza.cloudeye.databinding.UnluckyPageActivityBindingImpl;
import com.lanroza.cloudeye.databinding.UserCenterBinding;
import com.lanroza.cloudeye.databinding.UserFeedbackItemBinding2;
import com.lanroza.cloudeye.databinding.UserFeedbackItemBinding;
import com.lanroza.cloudeye.databinding.UserFunctionBinding;
import com.lanroza.cloudeye.databinding.UserIdentifyAchievementActivityBinding;
import com.lanroza.cloudeye.databinding.UserInfoActivityBinding;
import com.lanroza.cloudeye.databinding.UserLuckyRecordBindingImpl;
import com.lanroza.cloudeye.databinding.UserLuckyRecordItemBinding2;
import com.lanroza.cloudeye.databinding.UserLuckyRecordItemBinding;
import com.lanroza.cloudeye.databinding.UserParticipateListBindingImpl;
import com.lanroza.cloudeye.databinding.UserServiceTypeItemBinding;
import com.lanroza.cloudeye.databinding.VarietyListBinding;
import com.lanroza.cloudeye.databinding.VarietyPriceItemBinding;
import com.lanroza.cloudeye.databinding.VarietyPriceListBinding;
import com.lanroza.cloudeye.databinding.VideoItemBinding;
import com.lanroza.cloudeye.databinding.ViewPagerTabLayoutBindingImpl;
import com.lanroza.cloudeye.databinding.ViewPhotoActivityBindingImpl;
import com.lanroza.cloudeye.databinding.VipActivityBinding;
import com.lanroza.cloudeye.databinding.VipAddDrugRecordActivityBinding;
import com.lanroza.cloudeye.databinding.VipAddFarmingBinding;
import com.lanroza.cloudeye.databinding.VipAddFertilizerBinding;
import com.lanroza.cloudeye.databinding.VipAddVarietyBinding;
import com.lanroza.cloudeye.databinding.VipBinding;
import com.lanroza.cloudeye.databinding.VipConsultBinding;
import com.lanroza.cloudeye.databinding.VipConsultantRecordListBindingImpl;
import com.lanroza.cloudeye.databinding.VipCouponBinding;
import com.lanroza.cloudeye.databinding.VipDescBinding;
import com.lanroza.cloudeye.databinding.VipDetailActivityBinding;
import com.lanroza.cloudeye.databinding.VipDetailBindingImpl;
import com.lanroza.cloudeye.databinding.VipDetailLayoutBinding;
import com.lanroza.cloudeye.databinding.VipDialogBinding;
import com.lanroza.cloudeye.databinding.VipDrugRecordChildBinding;
import com.lanroza.cloudeye.databinding.VipDrugRecordDetailBindingImpl;
import com.lanroza.cloudeye.databinding.VipDrugRecordItemBinding;
import com.lanroza.cloudeye.databinding.VipPhoneConsultDialogBinding;
import com.lanroza.cloudeye.databinding.VipPrivilegeItemBinding;
import com.lanroza.cloudeye.databinding.VipRecordBindingImpl;
import com.lanroza.cloudeye.databinding.VipTitleBinding;
import com.lanroza.cloudeye.databinding.VipUseRecordBindingImpl;
import com.lanroza.cloudeye.databinding.VipWarningImageBinding;
import com.lanroza.cloudeye.databinding.VipWarningItemBinding;
import com.lanroza.cloudeye.databinding.VisitAddBindingImpl;
import com.lanroza.cloudeye.databinding.VisitDetailItemBindingImpl;
import com.lanroza.cloudeye.databinding.VisitItemBindingImpl;
import com.lanroza.cloudeye.databinding.WXPayEntryBindingImpl;
import com.lanroza.cloudeye.databinding.WalletActivityBinding;
import com.lanroza.cloudeye.databinding.WalletChangeDetailsBindingImpl;
import com.lanroza.cloudeye.databinding.WalletDetailItemBinding;
import com.lanroza.cloudeye.databinding.WarnListBindingImpl;
import com.lanroza.cloudeye.databinding.WeatherBinding;
import com.lanroza.cloudeye.databinding.WebViewBindingImpl;
import com.lanroza.cloudeye.databinding.WebViewMainBinding;
import com.lanroza.cloudeye.databinding.WinningRecordBindingImpl;
import com.lanroza.cloudeye.databinding.WinningUserItemBindingImpl;
import com.lanroza.cloudeye.databinding.WorkBenchBindingImpl;
import com.lanroza.cloudeye.databinding.ZoomImageBinding;
import com.lanroza.cloudeye.databinding.ZoomProgressFrameBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Data binder mapper for the app's layouts.
// The static table maps each layout resource id to a small integer.
public class CloudEyeDataBinderMapper extends DataBinderMapper {
  /**
   * The capacity of 574 equals the number of put calls below, so filling the table never has to
   * grow the backing arrays. A new layout added without raising this number still gets stored,
   * because SparseIntArray grows on demand, but the first overflowing put pays for one
   * reallocation and copy. SparseIntArray keeps its keys sorted and finds them by binary search,
   * so lookups cost O(log n) over these 574 keys.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(574);

  static {
    // Numbering starts at 1, not 0, because SparseIntArray.get(key) returns 0 for a key that was
    // never put. That keeps 0 free to mean "this layout id is not in the table", so every value
    // here must stay nonzero. The values are dense and follow the ascending order of the layout
    // names, which makes each number the entry's position in this list. Inserting a layout in the
    // middle shifts every later number by one. Appending one after the last entry gives it the
    // next free number and leaves the rest unchanged. The activity_ layouts take 1 through 177.
    layoutIds.put(R.layout.activity_about_app, 1);
    layoutIds.put(R.layout.activity_add_pests_diseases, 2);
    layoutIds.put(R.layout.activity_address_list, 3);
    layoutIds.put(R.layout.activity_buyer_goods_details, 4);
    layoutIds.put(R.layout.activity_buyer_goods_edit, 5);
    layoutIds.put(R.layout.activity_buyer_goods_list, 6);
    // A numbered variant sorts directly after its base name because the shorter name comes first.
    // The same rule places dialog_goods_spec_layout_2 and _3 at 191 and 192, right after the base
    // layout at 190.
    layoutIds.put(R.layout.activity_buyer_goods_list_2, 7);
    layoutIds.put(R.layout.activity_buyer_goods_share, 8);
    layoutIds.put(R.layout.activity_buyer_match_seller, 9);
    layoutIds.put(R.layout.activity_camera, 10);
    layoutIds.put(R.layout.activity_chart, 11);
    layoutIds.put(R.layout.activity_commodity_details, 12);
    layoutIds.put(R.layout.activity_compound, 13);
    layoutIds.put(R.layout.activity_compound_details, 14);
    layoutIds.put(R.layout.activity_compound_record, 15);
    layoutIds.put(R.layout.activity_compound_replace, 16);
    layoutIds.put(R.layout.activity_container, 17);
    layoutIds.put(R.layout.activity_coupon, 18);
    layoutIds.put(R.layout.activity_coupon_invalid, 19);
    layoutIds.put(R.layout.activity_crop_list, 20);
    layoutIds.put(R.layout.activity_detect_class_list, 21);
    layoutIds.put(R.layout.activity_disease_details, 22);
    layoutIds.put(R.layout.activity_drug_effective_constituent, 23);
    layoutIds.put(R.layout.activity_drug_search, 24);
    layoutIds.put(R.layout.activity_drug_tutorial_details, 25);
    layoutIds.put(R.layout.activity_drug_tutorial_feedback, 26);
    layoutIds.put(R.layout.activity_drug_use, 27);
    layoutIds.put(R.layout.activity_drug_use_details, 28);
    layoutIds.put(R.layout.activity_drug_use_program_details, 29);
    layoutIds.put(R.layout.activity_drug_use_record, 30);
    layoutIds.put(R.layout.activity_drug_use_tutorial, 31);
    layoutIds.put(R.layout.activity_edit_address_info, 32);
    layoutIds.put(R.layout.activity_express_details, 33);
    layoutIds.put(R.layout.activity_feedback, 34);
    layoutIds.put(R.layout.activity_feedback_collect, 35);
    layoutIds.put(R.layout.activity_feedback_details2, 36);
    layoutIds.put(R.layout.activity_feedback_record, 37);
    layoutIds.put(R.layout.activity_fertilizer_select, 38);
    layoutIds.put(R.layout.activity_few_fruit, 39);
    layoutIds.put(R.layout.activity_florescence, 40);
    layoutIds.put(R.layout.activity_fly_add_record, 41);
    layoutIds.put(R.layout.activity_fly_demand_order_details, 42);
    layoutIds.put(R.layout.activity_fly_demand_order_evaluation, 43);
    layoutIds.put(R.layout.activity_fly_demand_order_list, 44);
    layoutIds.put(R.layout.activity_fly_demand_order_program, 45);
    layoutIds.put(R.layout.activity_fly_demand_release, 46);
    layoutIds.put(R.layout.activity_fly_record_detail, 47);
    layoutIds.put(R.layout.activity_fly_weather, 48);
    layoutIds.put(R.layout.activity_fruit_trading_home, 49);
    layoutIds.put(R.layout.activity_goods_buy_feedback, 50);
    layoutIds.put(R.layout.activity_goods_exchange, 51);
    layoutIds.put(R.layout.activity_goods_package_logistics, 52);
    layoutIds.put(R.layout.activity_goods_search, 53);
    layoutIds.put(R.layout.activity_goods_search_sort, 54);
    layoutIds.put(R.layout.activity_grape_period, 55);
    layoutIds.put(R.layout.activity_group_purchase_list, 56);
    layoutIds.put(R.layout.activity_h5, 57);
    layoutIds.put(R.layout.activity_h5_privacy_policy, 58);
    layoutIds.put(R.layout.activity_hlb_expert, 59);
    layoutIds.put(R.layout.activity_hlb_expert_audit_list, 60);
    layoutIds.put(R.layout.activity_hlb_expert_confirm, 61);
    layoutIds.put(R.layout.activity_hlb_insight_record, 62);
    layoutIds.put(R.layout.activity_hlb_insight_result, 63);
    layoutIds.put(R.layout.activity_hlb_location, 64);
    layoutIds.put(R.layout.activity_hlb_news_more, 65);
    layoutIds.put(R.layout.activity_hlb_topic, 66);
    layoutIds.put(R.layout.activity_insight, 67);
    layoutIds.put(R.layout.activity_integral, 68);
    layoutIds.put(R.layout.activity_join_group, 69);
    layoutIds.put(R.layout.activity_location, 70);
    layoutIds.put(R.layout.activity_login, 71);
    layoutIds.put(R.layout.activity_lottery, 72);
    layoutIds.put(R.layout.activity_lottery_address, 73);
    layoutIds.put(R.layout.activity_lottery_end, 74);
    layoutIds.put(R.layout.activity_lottery_logistics, 75);
    layoutIds.put(R.layout.activity_lottery_lucky, 76);
    layoutIds.put(R.layout.activity_lottery_prize, 77);
    layoutIds.put(R.layout.activity_lottery_prize_description, 78);
    layoutIds.put(R.layout.activity_lottery_share, 79);
    layoutIds.put(R.layout.activity_lottery_unlucky, 80);
    layoutIds.put(R.layout.activity_management_memo_add, 81);
    layoutIds.put(R.layout.activity_management_memo_detail, 82);
    layoutIds.put(R.layout.activity_management_memo_list, 83);
    layoutIds.put(R.layout.activity_management_service_use_record, 84);
    layoutIds.put(R.layout.activity_management_vip_consult_list, 85);
    layoutIds.put(R.layout.activity_management_vip_detail, 86);
    layoutIds.put(R.layout.activity_management_vip_info, 87);
    layoutIds.put(R.layout.activity_management_vip_plants_list, 88);
    layoutIds.put(R.layout.activity_management_visit_record, 89);
    layoutIds.put(R.layout.activity_management_visit_record_add, 90);
    layoutIds.put(R.layout.activity_management_visit_record_detail, 91);
    layoutIds.put(R.layout.activity_mark_location, 92);
    layoutIds.put(R.layout.activity_money_where, 93);
    layoutIds.put(R.layout.activity_more, 94);
    layoutIds.put(R.layout.activity_new_information, 95);
    layoutIds.put(R.layout.activity_new_year_address, 96);
    layoutIds.put(R.layout.activity_new_year_end_page_activity, 97);
    layoutIds.put(R.layout.activity_new_year_lottery, 98);
    layoutIds.put(R.layout.activity_new_year_lucky_page_activity, 99);
    layoutIds.put(R.layout.activity_new_year_unlucky_page_activity, 100);
    layoutIds.put(R.layout.activity_news_article_list, 101);
    layoutIds.put(R.layout.activity_news_collect_list, 102);
    layoutIds.put(R.layout.activity_news_list, 103);
    layoutIds.put(R.layout.activity_news_pic, 104);
    layoutIds.put(R.layout.activity_news_search, 105);
    layoutIds.put(R.layout.activity_oc4_end_page, 106);
    layoutIds.put(R.layout.activity_oc4_lottery, 107);
    layoutIds.put(R.layout.activity_oc4_lucky_page, 108);
    layoutIds.put(R.layout.activity_oc4_unlucky_page, 109);
    layoutIds.put(R.layout.activity_order_confirm, 110);
    layoutIds.put(R.layout.activity_order_details, 111);
    layoutIds.put(R.layout.activity_order_list, 112);
    layoutIds.put(R.layout.activity_order_search, 113);
    layoutIds.put(R.layout.activity_pay, 114);
    layoutIds.put(R.layout.activity_pay_finished_details, 115);
    layoutIds.put(R.layout.activity_pesticide_details, 116);
    layoutIds.put(R.layout.activity_pesticide_search, 117);
    layoutIds.put(R.layout.activity_photo_gallery, 118);
    layoutIds.put(R.layout.activity_rec_record_layout, 119);
    layoutIds.put(R.layout.activity_rec_result_detail_list, 120);
    layoutIds.put(R.layout.activity_rec_result_layout, 121);
    layoutIds.put(R.layout.activity_sales_manage, 122);
    layoutIds.put(R.layout.activity_sales_manage_chart, 123);
    layoutIds.put(R.layout.activity_sales_manage_cost_details, 124);
    layoutIds.put(R.layout.activity_sales_manage_cost_edit, 125);
    layoutIds.put(R.layout.activity_sales_manage_cost_list, 126);
    layoutIds.put(R.layout.activity_sales_manage_info_details, 127);
    layoutIds.put(R.layout.activity_sales_manage_info_edit, 128);
    layoutIds.put(R.layout.activity_sales_manage_info_list, 129);
    layoutIds.put(R.layout.activity_scan_code, 130);
    layoutIds.put(R.layout.activity_seller_certification, 131);
    layoutIds.put(R.layout.activity_seller_certification_company, 132);
    layoutIds.put(R.layout.activity_seller_certification_cooperative, 133);
    layoutIds.put(R.layout.activity_seller_certification_details, 134);
    layoutIds.put(R.layout.activity_seller_certification_self_employed, 135);
    layoutIds.put(R.layout.activity_seller_goods_details, 136);
    layoutIds.put(R.layout.activity_seller_goods_edit, 137);
    layoutIds.put(R.layout.activity_seller_goods_list, 138);
    layoutIds.put(R.layout.activity_seller_goods_share, 139);
    layoutIds.put(R.layout.activity_setting, 140);
    layoutIds.put(R.layout.activity_shop_activity_home, 141);
    layoutIds.put(R.layout.activity_shopping_cart, 142);
    layoutIds.put(R.layout.activity_splash, 143);
    layoutIds.put(R.layout.activity_strawberry, 144);
    layoutIds.put(R.layout.activity_tool_drug_water, 145);
    layoutIds.put(R.layout.activity_tool_ppm, 146);
    layoutIds.put(R.layout.activity_topic_details, 147);
    layoutIds.put(R.layout.activity_topic_video_detail, 148);
    layoutIds.put(R.layout.activity_topic_video_list, 149);
    layoutIds.put(R.layout.activity_user_identify_achievement, 150);
    layoutIds.put(R.layout.activity_user_info, 151);
    layoutIds.put(R.layout.activity_view_photo, 152);
    layoutIds.put(R.layout.activity_vip_add_drug_record, 153);
    layoutIds.put(R.layout.activity_vip_add_farming, 154);
    layoutIds.put(R.layout.activity_vip_add_fertilizer, 155);
    layoutIds.put(R.layout.activity_vip_add_variety, 156);
    layoutIds.put(R.layout.activity_vip_consult, 157);
    layoutIds.put(R.layout.activity_vip_consultant_record_list, 158);
    layoutIds.put(R.layout.activity_vip_detail, 159);
    layoutIds.put(R.layout.activity_vip_drug_record_detail, 160);
    layoutIds.put(R.layout.activity_vip_farming_record_detail, 161);
    layoutIds.put(R.layout.activity_vip_fertilizer_record_detail, 162);
    layoutIds.put(R.layout.activity_vip_garden_base_info, 163);
    layoutIds.put(R.layout.activity_vip_record_list, 164);
    layoutIds.put(R.layout.activity_vip_tutorial_detail, 165);
    layoutIds.put(R.layout.activity_vip_tutorial_list, 166);
    layoutIds.put(R.layout.activity_vip_warn_list, 167);
    layoutIds.put(R.layout.activity_wallet, 168);
    layoutIds.put(R.layout.activity_wallet_change_details, 169);
    layoutIds.put(R.layout.activity_weather, 170);
    layoutIds.put(R.layout.activity_web_view, 171);
    layoutIds.put(R.layout.activity_wl_add_address, 172);
    layoutIds.put(R.layout.activity_wl_lottery, 173);
    layoutIds.put(R.layout.activity_wl_prize, 174);
    layoutIds.put(R.layout.activity_wl_user_participate_list, 175);
    layoutIds.put(R.layout.activity_wl_winning_record, 176);
    layoutIds.put(R.layout.activity_work_bench, 177);
    // The dialog_ layouts take 178 through 218, which is 41 entries (218 − 178 + 1).
    layoutIds.put(R.layout.dialog_activity_layout, 178);
    layoutIds.put(R.layout.dialog_add_address_layout, 179);
    layoutIds.put(R.layout.dialog_common_explanation, 180);
    layoutIds.put(R.layout.dialog_common_explanation_textview, 181);
    layoutIds.put(R.layout.dialog_compound_animation, 182);
    layoutIds.put(R.layout.dialog_explain1_layout, 183);
    layoutIds.put(R.layout.dialog_explain2_layout, 184);
    layoutIds.put(R.layout.dialog_explain3_layout, 185);
    layoutIds.put(R.layout.dialog_explain4_layout, 186);
    layoutIds.put(R.layout.dialog_goods_coupon_layout, 187);
    layoutIds.put(R.layout.dialog_goods_join_activity_layout, 188);
    layoutIds.put(R.layout.dialog_goods_shopping_car_total_detail, 189);
    layoutIds.put(R.layout.dialog_goods_spec_layout, 190);
    layoutIds.put(R.layout.dialog_goods_spec_layout_2, 191);
    layoutIds.put(R.layout.dialog_goods_spec_layout_3, 192);
    layoutIds.put(R.layout.dialog_home_red_envelope_layout, 193);
    layoutIds.put(R.layout.dialog_insight_affirm_layout, 194);
    layoutIds.put(R.layout.dialog_insight_rephotograph_layout, 195);
    layoutIds.put(R.layout.dialog_management_park_situation, 196);
    layoutIds.put(R.layout.dialog_new_year_activity, 197);
    layoutIds.put(R.layout.dialog_new_year_logistics, 198);
    layoutIds.put(R.layout.dialog_new_year_prize_introduction, 199);
    layoutIds.put(R.layout.dialog_new_year_redeem_code, 200);
    layoutIds.put(R.layout.dialog_news_filter_layout, 201);
    layoutIds.put(R.layout.dialog_oc4_home, 202);
    layoutIds.put(R.layout.dialog_oc4_prize_introduction, 203);
    layoutIds.put(R.layout.dialog_order_confirm_coupon_layout, 204);
    layoutIds.put(R.layout.dialog_pesticide_search_keyboard, 205);
    layoutIds.put(R.layout.dialog_privacy_permission_layout, 206);
    layoutIds.put(R.layout.dialog_promotion_qr_layout, 207);
    layoutIds.put(R.layout.dialog_red_envelope_layout, 208);
    layoutIds.put(R.layout.dialog_reference_layout, 209);
    layoutIds.put(R.layout.dialog_reference_layout_2, 210);
    layoutIds.put(R.layout.dialog_reply_layout, 211);
    layoutIds.put(R.layout.dialog_score_task_layout, 212);
    layoutIds.put(R.layout.dialog_score_task_result_layout, 213);
    layoutIds.put(R.layout.dialog_shop_activity_rule, 214);
    layoutIds.put(R.layout.dialog_task_privileges_layout, 215);
    layoutIds.put(R.layout.dialog_vip_layout, 216);
    layoutIds.put(R.layout.dialog_vip_phone_consult_layout, 217);
    layoutIds.put(R.layout.dialog_wl_logistics, 218);
    // empty_layout has no prefix group of its own. It takes 219 because its name sorts after every
    // dialog_ name and before every fragment_ name.
    layoutIds.put(R.layout.empty_layout, 219);
    // The fragment_ layouts take 220 through 266, which is 47 entries (266 − 220 + 1).
    layoutIds.put(R.layout.fragment_coupon, 220);
    layoutIds.put(R.layout.fragment_coupon_invalid, 221);
    layoutIds.put(R.layout.fragment_coupon_my, 222);
    layoutIds.put(R.layout.fragment_drug_goods_filter, 223);
    layoutIds.put(R.layout.fragment_feedback, 224);
    layoutIds.put(R.layout.fragment_feedback_details_answer, 225);
    layoutIds.put(R.layout.fragment_feedback_problem_list, 226);
    layoutIds.put(R.layout.fragment_fly_demand_order, 227);
    layoutIds.put(R.layout.fragment_goods_list, 228);
    layoutIds.put(R.layout.fragment_goods_search_keyword, 229);
    layoutIds.put(R.layout.fragment_goods_search_kind, 230);
    layoutIds.put(R.layout.fragment_hlb_expert_audit_list, 231);
    layoutIds.put(R.layout.fragment_hlb_news_list, 232);
    layoutIds.put(R.layout.fragment_home, 233);
    layoutIds.put(R.layout.fragment_integral_achievement, 234);
    layoutIds.put(R.layout.fragment_integral_details, 235);
    layoutIds.put(R.layout.fragment_integral_task, 236);
    layoutIds.put(R.layout.fragment_management, 237);
    layoutIds.put(R.layout.fragment_news_article_list, 238);
    layoutIds.put(R.layout.fragment_news_pic, 239);
    layoutIds.put(R.layout.fragment_order_list, 240);
    layoutIds.put(R.layout.fragment_rec_record, 241);
    layoutIds.put(R.layout.fragment_rec_result_detail, 242);
    layoutIds.put(R.layout.fragment_sales_manage_chart, 243);
    layoutIds.put(R.layout.fragment_sales_manage_cost_list, 244);
    layoutIds.put(R.layout.fragment_sales_manage_info_list, 245);
    layoutIds.put(R.layout.fragment_seller_goods_amount_price, 246);
    layoutIds.put(R.layout.fragment_seller_goods_contacts_info, 247);
    layoutIds.put(R.layout.fragment_seller_goods_edit_basic_info, 248);
    layoutIds.put(R.layout.fragment_seller_goods_site_info, 249);
    layoutIds.put(R.layout.fragment_shop_activity_free, 250);
    layoutIds.put(R.layout.fragment_shop_activity_full_reduction, 251);
    layoutIds.put(R.layout.fragment_shop_activity_general, 252);
    layoutIds.put(R.layout.fragment_shop_activity_group_amount, 253);
    layoutIds.put(R.layout.fragment_shop_activity_hot, 254);
    layoutIds.put(R.layout.fragment_shop_activity_new_user, 255);
    layoutIds.put(R.layout.fragment_shop_activity_page, 256);
    layoutIds.put(R.layout.fragment_shop_activity_score, 257);
    layoutIds.put(R.layout.fragment_shop_activity_second_one, 258);
    layoutIds.put(R.layout.fragment_shop_activity_special_offer, 259);
    layoutIds.put(R.layout.fragment_shop_activity_spike, 260);
    layoutIds.put(R.layout.fragment_technology_class, 261);
    layoutIds.put(R.layout.fragment_user, 262);
    layoutIds.put(R.layout.fragment_view_photo, 263);
    layoutIds.put(R.layout.fragment_vip_add_variety, 264);
    layoutIds.put(R.layout.fragment_vip_info_first_step, 265);
    layoutIds.put(R.layout.fragment_vip_main, 266);
    // The include_ layouts take 267 through 293, which is 27 entries (293 − 267 + 1).
    layoutIds.put(R.layout.include_amp_service, 267);
    layoutIds.put(R.layout.include_goods_detail_activity_discount, 268);
    layoutIds.put(R.layout.include_goods_detail_activity_full_reduction, 269);
    layoutIds.put(R.layout.include_goods_detail_activity_group_amount, 270);
    layoutIds.put(R.layout.include_goods_detail_activity_hot, 271);
    layoutIds.put(R.layout.include_goods_detail_activity_limited_time, 272);
    layoutIds.put(R.layout.include_goods_detail_activity_new_customer, 273);
    layoutIds.put(R.layout.include_goods_detail_activity_second_one, 274);
    layoutIds.put(R.layout.include_goods_detail_activity_special_off, 275);
    layoutIds.put(R.layout.include_goods_detail_activity_suit, 276);
    layoutIds.put(R.layout.include_mask_head1_layout, 277);
    layoutIds.put(R.layout.include_mask_rule_layout, 278);
    layoutIds.put(R.layout.include_news_amp, 279);
    layoutIds.put(R.layout.include_news_cultivation, 280);
    layoutIds.put(R.layout.include_news_expert, 281);
    layoutIds.put(R.layout.include_news_fertilizer, 282);
    layoutIds.put(R.layout.include_news_hlb, 283);
    layoutIds.put(R.layout.include_news_hot, 284);
    layoutIds.put(R.layout.include_news_market, 285);
    layoutIds.put(R.layout.include_news_period, 286);
    layoutIds.put(R.layout.include_news_pest, 287);
    layoutIds.put(R.layout.include_news_planting, 288);
    layoutIds.put(R.layout.include_vip_detail_privilege_a, 289);
    layoutIds.put(R.layout.include_vip_detail_privilege_b, 290);
    layoutIds.put(R.layout.include_vip_detail_privilege_c, 291);
    layoutIds.put(R.layout.include_vip_detail_privilege_d, 292);
    layoutIds.put(R.layout.include_vip_detail_privilege_e, 293);
    // The item_ layouts take 294 through 566, which is 273 entries (566 − 294 + 1) and by far the
    // largest group. Underscore sorts before letters, so item_add_pic and item_add_pic_3 come
    // ahead of item_address_list.
    layoutIds.put(R.layout.item_ad_logo_list_layout, 294);
    layoutIds.put(R.layout.item_ad_phone_list_layout, 295);
    layoutIds.put(R.layout.item_add_pic, 296);
    layoutIds.put(R.layout.item_add_pic_3, 297);
    layoutIds.put(R.layout.item_address_list, 298);
    layoutIds.put(R.layout.item_buyer_goods_list, 299);
    layoutIds.put(R.layout.item_buyer_match_seller_goods_list, 300);
    layoutIds.put(R.layout.item_buyer_options, 301);
    layoutIds.put(R.layout.item_buyer_package_material_type, 302);
    layoutIds.put(R.layout.item_compound_add_pests_disease_index, 303);
    layoutIds.put(R.layout.item_compound_add_pests_disease_list, 304);
    layoutIds.put(R.layout.item_compound_add_pests_disease_list_child, 305);
    layoutIds.put(R.layout.item_compound_add_pests_disease_list_child2, 306);
    layoutIds.put(R.layout.item_compound_common_question, 307);
    layoutIds.put(R.layout.item_compound_drug_list_layout, 308);
    layoutIds.put(R.layout.item_compound_drug_list_layout_2, 309);
    layoutIds.put(R.layout.item_compound_drug_list_order_left_layout, 310);
    layoutIds.put(R.layout.item_compound_drug_list_order_right_layout, 311);
    layoutIds.put(R.layout.item_compound_drug_use_common_pests, 312);
    layoutIds.put(R.layout.item_compound_drug_use_details_drug, 313);
    layoutIds.put(R.layout.item_compound_drug_use_details_drug_effective_constituent, 314);
    layoutIds.put(R.layout.item_compound_drug_use_details_drug_effective_constituent_detail_list, 315);
    layoutIds.put(R.layout.item_compound_drug_use_details_drug_goal, 316);
    layoutIds.put(R.layout.item_compound_drug_use_details_drug_recommend, 317);
    layoutIds.put(R.layout.item_compound_drug_use_details_notes, 318);
    layoutIds.put(R.layout.item_compound_drug_use_details_pests_diseases, 319);
    layoutIds.put(R.layout.item_compound_drug_use_details_physiological, 320);
    layoutIds.put(R.layout.item_compound_drug_use_record, 321);
    layoutIds.put(R.layout.item_compound_drug_use_record_child, 322);
    layoutIds.put(R.layout.item_compound_record_list, 323);
    layoutIds.put(R.layout.item_compound_replace_disease_list, 324);
    layoutIds.put(R.layout.item_compound_replace_drug_list, 325);
    // Sorting is character by character, so replace_ sorts before replaced_, as "_" comes before
    // "d". That is why the replaced list sits after both replace_ entries.
    layoutIds.put(R.layout.item_compound_replaced_list, 326);
    layoutIds.put(R.layout.item_compound_result_cause_list, 327);
    layoutIds.put(R.layout.item_compound_result_list, 328);
    layoutIds.put(R.layout.item_crop_list_header, 329);
    layoutIds.put(R.layout.item_detect_class_child_list_layout, 330);
    layoutIds.put(R.layout.item_detect_class_group_list_layout, 331);
    layoutIds.put(R.layout.item_dispensing_list_layout, 332);
    layoutIds.put(R.layout.item_dosage_information_layout, 333);
    layoutIds.put(R.layout.item_drug_search_list, 334);
    layoutIds.put(R.layout.item_drug_tutorial_course_list, 335);
    layoutIds.put(R.layout.item_drug_tutorial_feedback, 336);
    layoutIds.put(R.layout.item_drug_tutorial_feedback_add_drug, 337);
    // The name is used exactly as it is spelled, and that spelling decides its place in the sort,
    // right before item_fly_demand_order_program.
    layoutIds.put(R.layout.item_drug_tutorial_feedback_drug, 338);
    layoutIds.put(R.layout.item_drug_tutorial_goods_list, 339);
    layoutIds.put(R.layout.item_drug_tutorial_notes, 340);
    layoutIds.put(R.layout.item_effective_constituent_layout, 341);
    layoutIds.put(R.layout.item_feedback_details_answer_child, 342);
    layoutIds.put(R.layout.item_feedback_details_answer_group, 343);
    layoutIds.put(R.layout.item_feedback_identify_result, 344);
    layoutIds.put(R.layout.item_feedback_layout, 345);
    layoutIds.put(R.layout.item_feedback_new_layout, 346);
    layoutIds.put(R.layout.item_feedback_related_layout, 347);
    layoutIds.put(R.layout.item_fly_add_drug_record, 348);
    layoutIds.put(R.layout.item_fly_add_drug_record_2, 349);
    layoutIds.put(R.layout.item_fly_add_effect_record, 350);
    layoutIds.put(R.layout.item_fly_demaand_order, 351);
    layoutIds.put(R.layout.item_fly_demand_order_program, 352);
    layoutIds.put(R.layout.item_footprint_list_layout, 353);
    layoutIds.put(R.layout.item_goods_activity_discount, 354);
    layoutIds.put(R.layout.item_goods_activity_discount_child, 355);
    layoutIds.put(R.layout.item_goods_activity_full_reduction, 356);
    layoutIds.put(R.layout.item_goods_activity_full_reduction_child, 357);
    layoutIds.put(R.layout.item_goods_activity_group_amount, 358);
    layoutIds.put(R.layout.item_goods_activity_group_amount_child, 359);
    layoutIds.put(R.layout.item_goods_activity_header, 360);
    layoutIds.put(R.layout.item_goods_activity_layout, 361);
    layoutIds.put(R.layout.item_goods_activity_limited_time_snap, 362);
    layoutIds.put(R.layout.item_goods_activity_limited_time_snap_child, 363);
    layoutIds.put(R.layout.item_goods_activity_newcomer, 364);
    layoutIds.put(R.layout.item_goods_activity_newcomer_child, 365);
    layoutIds.put(R.layout.item_goods_activity_special_offer, 366);
    layoutIds.put(R.layout.item_goods_activity_special_offer_child, 367);
    layoutIds.put(R.layout.item_goods_activity_value_group, 368);
    layoutIds.put(R.layout.item_goods_activity_value_group_child, 369);
    layoutIds.put(R.layout.item_goods_associate_name_list, 370);
    layoutIds.put(R.layout.item_goods_coupon, 371);
    layoutIds.put(R.layout.item_goods_coupon_2, 372);
    layoutIds.put(R.layout.item_goods_coupon_3, 373);
    layoutIds.put(R.layout.item_goods_coupon_invalid, 374);
    layoutIds.put(R.layout.item_goods_coupon_mini, 375);
    layoutIds.put(R.layout.item_goods_detail_everyone_buy_child, 376);
    layoutIds.put(R.layout.item_goods_detail_everyone_buy_group, 377);
    layoutIds.put(R.layout.item_goods_details_discount_label, 378);
    layoutIds.put(R.layout.item_goods_exchange, 379);
    layoutIds.put(R.layout.item_goods_footer_amp, 380);
    layoutIds.put(R.layout.item_goods_footer_feedback, 381);
    layoutIds.put(R.layout.item_goods_group_buy_layout, 382);
    layoutIds.put(R.layout.item_goods_header_banner, 383);
    layoutIds.put(R.layout.item_goods_join_activity, 384);
    layoutIds.put(R.layout.item_goods_join_activity_mini, 385);
    layoutIds.put(R.layout.item_goods_layout_4, 386);
    layoutIds.put(R.layout.item_goods_layout_5, 387);
    layoutIds.put(R.layout.item_goods_layout_activity_new_user, 388);
    layoutIds.put(R.layout.item_goods_layout_activity_second_one, 389);
    layoutIds.put(R.layout.item_goods_layout_common, 390);
    layoutIds.put(R.layout.item_goods_layout_full_reduction, 391);
    layoutIds.put(R.layout.item_goods_layout_home, 392);
    layoutIds.put(R.layout.item_goods_layout_hot, 393);
    layoutIds.put(R.layout.item_goods_layout_limited_time_buy, 394);
    layoutIds.put(R.layout.item_goods_layout_n_rmb, 395);
    layoutIds.put(R.layout.item_goods_layout_n_rmb_2, 396);
    layoutIds.put(R.layout.item_goods_layout_score, 397);
    layoutIds.put(R.layout.item_goods_layout_special_offer, 398);
    // item_goods_type_layout_list follows item_goods_type_layout because the shorter name sorts
    // first.
    layoutIds.put(R.layout.item_goods_more_layout, 399);
    layoutIds.put(R.layout.item_goods_score_layout, 400);
    layoutIds.put(R.layout.item_goods_search_history_layout, 401);
    layoutIds.put(R.layout.item_goods_search_hot_layout, 402);
    layoutIds.put(R.layout.item_goods_search_illness, 403);
    layoutIds.put(R.layout.item_goods_search_kind, 404);
    layoutIds.put(R.layout.item_goods_search_sort, 405);
    layoutIds.put(R.layout.item_goods_shopping_cart, 406);
    layoutIds.put(R.layout.item_goods_shopping_cart_exchange, 407);
    layoutIds.put(R.layout.item_goods_shopping_cart_group, 408);
    layoutIds.put(R.layout.item_goods_spec_list, 409);
    layoutIds.put(R.layout.item_goods_topic_recommend, 410);
    layoutIds.put(R.layout.item_goods_type_layout, 411);
    layoutIds.put(R.layout.item_goods_type_layout_list, 412);
    layoutIds.put(R.layout.item_group_booking_layout, 413);
    layoutIds.put(R.layout.item_hlb_expert, 414);
    layoutIds.put(R.layout.item_hlb_expert_audit_list, 415);
    layoutIds.put(R.layout.item_hlb_expert_conclusion, 416);
    layoutIds.put(R.layout.item_hlb_expert_confirm, 417);
    layoutIds.put(R.layout.item_hlb_expert_info, 418);
    layoutIds.put(R.layout.item_hlb_insight_record, 419);
    layoutIds.put(R.layout.item_hlb_insight_record_2, 420);
    layoutIds.put(R.layout.item_hlb_location, 421);
    layoutIds.put(R.layout.item_hlb_news, 422);
    // Sorting puts lottery before luck because "o" comes before "u", so every item_lottery_ entry
    // precedes the luck and lucky names in its group.
    layoutIds.put(R.layout.item_home_goods_activity_1, 423);
    layoutIds.put(R.layout.item_home_goods_activity_1_child, 424);
    layoutIds.put(R.layout.item_home_goods_activity_2, 425);
    layoutIds.put(R.layout.item_hot_search_layout, 426);
    layoutIds.put(R.layout.item_integral_achievement_list, 427);
    layoutIds.put(R.layout.item_integral_details_list, 428);
    layoutIds.put(R.layout.item_integral_signin_layout, 429);
    layoutIds.put(R.layout.item_integral_task_list, 430);
    layoutIds.put(R.layout.item_join_group_people, 431);
    layoutIds.put(R.layout.item_list_weather_24h, 432);
    layoutIds.put(R.layout.item_list_weather_3d, 433);
    layoutIds.put(R.layout.item_load_more, 434);
    layoutIds.put(R.layout.item_location_layout, 435);
    layoutIds.put(R.layout.item_lottery_bottom_ad, 436);
    layoutIds.put(R.layout.item_lottery_luck_user, 437);
    layoutIds.put(R.layout.item_lottery_today_prize, 438);
    layoutIds.put(R.layout.item_lottery_tomorrow_prize, 439);
    layoutIds.put(R.layout.item_lottery_user_lucky_prize, 440);
    layoutIds.put(R.layout.item_manage_home_note_list, 441);
    // The unsuffixed prize layout comes before _1, _2 and _3. The _tomorrow variant follows them
    // because digits sort before letters.
    layoutIds.put(R.layout.item_manage_main_point, 442);
    layoutIds.put(R.layout.item_management_add_visit_record, 443);
    layoutIds.put(R.layout.item_management_memo_record, 444);
    layoutIds.put(R.layout.item_management_series_user_record, 445);
    layoutIds.put(R.layout.item_management_vip_consult_list, 446);
    layoutIds.put(R.layout.item_management_vip_detail_crop, 447);
    layoutIds.put(R.layout.item_management_vip_detail_crop_child_garden_info, 448);
    layoutIds.put(R.layout.item_management_vip_detail_crop_child_garden_info_img, 449);
    layoutIds.put(R.layout.item_management_vip_detail_facilities_list, 450);
    layoutIds.put(R.layout.item_management_vip_user_list, 451);
    layoutIds.put(R.layout.item_management_vip_user_list_child, 452);
    layoutIds.put(R.layout.item_management_visit_record, 453);
    layoutIds.put(R.layout.item_management_visit_record_detail, 454);
    layoutIds.put(R.layout.item_new_year_lottery_prize, 455);
    layoutIds.put(R.layout.item_new_year_lottery_prize_1, 456);
    layoutIds.put(R.layout.item_new_year_lottery_prize_2, 457);
    layoutIds.put(R.layout.item_new_year_lottery_prize_3, 458);
    layoutIds.put(R.layout.item_new_year_lottery_prize_tomorrow, 459);
    layoutIds.put(R.layout.item_new_year_lottery_user_lucky, 460);
    layoutIds.put(R.layout.item_new_year_lottery_user_lucky_1, 461);
    layoutIds.put(R.layout.item_new_year_lottery_user_lucky_2, 462);
    layoutIds.put(R.layout.item_new_year_lottery_user_lucky_3, 463);
    layoutIds.put(R.layout.item_new_year_luck_user, 464);
    layoutIds.put(R.layout.item_news_associate_name_list, 465);
    layoutIds.put(R.layout.item_news_collect_layout, 466);
    layoutIds.put(R.layout.item_news_collect_no_layout, 467);
    layoutIds.put(R.layout.item_news_expert_layout, 468);
    layoutIds.put(R.layout.item_news_header_filter_layout, 469);
    layoutIds.put(R.layout.item_news_home_layout, 470);
    layoutIds.put(R.layout.item_news_horizontal_layout, 471);
    layoutIds.put(R.layout.item_news_hot_layout, 472);
    layoutIds.put(R.layout.item_news_layout, 473);
    layoutIds.put(R.layout.item_news_period_type_layout, 474);
    layoutIds.put(R.layout.item_news_search_history_layout, 475);
    layoutIds.put(R.layout.item_news_technology_layout, 476);
    layoutIds.put(R.layout.item_news_type_3_layout, 477);
    layoutIds.put(R.layout.item_news_vertical_layout, 478);
    layoutIds.put(R.layout.item_oc4_lottery_prize, 479);
    layoutIds.put(R.layout.item_oc4_lottery_user_lucky, 480);
    layoutIds.put(R.layout.item_oc4_lucky_page_coupon, 481);
    layoutIds.put(R.layout.item_oc4_lucky_user, 482);
    layoutIds.put(R.layout.item_order_confirm_group_coupon, 483);
    layoutIds.put(R.layout.item_order_confirm_list, 484);
    layoutIds.put(R.layout.item_order_confirm_list_child, 485);
    layoutIds.put(R.layout.item_order_confirm_list_exchange, 486);
    layoutIds.put(R.layout.item_order_details_order_list, 487);
    layoutIds.put(R.layout.item_order_details_order_list_2, 488);
    layoutIds.put(R.layout.item_order_details_order_list_3, 489);
    layoutIds.put(R.layout.item_order_list, 490);
    layoutIds.put(R.layout.item_order_list_child, 491);
    layoutIds.put(R.layout.item_order_logistics, 492);
    layoutIds.put(R.layout.item_order_logistics_2, 493);
    layoutIds.put(R.layout.item_order_logistics_wl, 494);
    layoutIds.put(R.layout.item_order_money_where_layout, 495);
    layoutIds.put(R.layout.item_order_package_logistics_list, 496);
    layoutIds.put(R.layout.item_order_package_logistics_list_group, 497);
    layoutIds.put(R.layout.item_pay_installment, 498);
    layoutIds.put(R.layout.item_pesticide_search_history_list, 499);
    layoutIds.put(R.layout.item_pesticide_search_result_fertilizer_list, 500);
    layoutIds.put(R.layout.item_pesticide_search_result_list, 501);
    layoutIds.put(R.layout.item_photo_gallery, 502);
    layoutIds.put(R.layout.item_photo_layout, 503);
    layoutIds.put(R.layout.item_photo_layout_3, 504);
    layoutIds.put(R.layout.item_popup_ke_fu, 505);
    layoutIds.put(R.layout.item_rec_record_layout, 506);
    layoutIds.put(R.layout.item_rec_result_layout, 507);
    layoutIds.put(R.layout.item_recommended_medication_regimen, 508);
    layoutIds.put(R.layout.item_sales_manage_cost, 509);
    layoutIds.put(R.layout.item_sales_manage_info, 510);
    layoutIds.put(R.layout.item_sales_manage_info_buyer_detail, 511);
    layoutIds.put(R.layout.item_score_task, 512);
    layoutIds.put(R.layout.item_seller_cold_storage_type, 513);
    layoutIds.put(R.layout.item_seller_goods_list, 514);
    layoutIds.put(R.layout.item_seller_goods_photo_layout, 515);
    layoutIds.put(R.layout.item_seller_goods_truck_length_limit, 516);
    layoutIds.put(R.layout.item_shop_activity_foot_banner, 517);
    layoutIds.put(R.layout.item_shop_activity_full_reduction_nav, 518);
    layoutIds.put(R.layout.item_shop_activity_group_amount, 519);
    layoutIds.put(R.layout.item_shop_activity_head_banner, 520);
    layoutIds.put(R.layout.item_shop_activity_head_free, 521);
    layoutIds.put(R.layout.item_shop_activity_head_full_reduction, 522);
    layoutIds.put(R.layout.item_shop_activity_head_group_amount, 523);
    layoutIds.put(R.layout.item_shop_activity_head_spike, 524);
    layoutIds.put(R.layout.item_shop_activity_hot, 525);
    layoutIds.put(R.layout.item_shop_activity_page_layout, 526);
    layoutIds.put(R.layout.item_shop_activity_special_offer_goods, 527);
    layoutIds.put(R.layout.item_shop_activity_spike_goods, 528);
    layoutIds.put(R.layout.item_shop_goods_search_nav, 529);
    layoutIds.put(R.layout.item_shop_home_top_classify_child, 530);
    // This name is used exactly as it is spelled. "reord" sorts after "record", so it lands right
    // after item_vip_consultant_record_list.
    layoutIds.put(R.layout.item_strawberry_chart_list_layout, 531);
    layoutIds.put(R.layout.item_task_privileges, 532);
    layoutIds.put(R.layout.item_topic_details_video, 533);
    layoutIds.put(R.layout.item_topic_video, 534);
    layoutIds.put(R.layout.item_user_function_layout, 535);
    layoutIds.put(R.layout.item_user_score_goods, 536);
    layoutIds.put(R.layout.item_user_service_layout, 537);
    layoutIds.put(R.layout.item_variety_price_child_list_layout, 538);
    layoutIds.put(R.layout.item_variety_price_group_list_layout, 539);
    layoutIds.put(R.layout.item_vip_add_drug_record, 540);
    layoutIds.put(R.layout.item_vip_add_fertilizer, 541);
    layoutIds.put(R.layout.item_vip_add_variety_layout, 542);
    layoutIds.put(R.layout.item_vip_consultant_record_list, 543);
    layoutIds.put(R.layout.item_vip_consultant_reord_list_child, 544);
    layoutIds.put(R.layout.item_vip_crop_info_layout, 545);
    layoutIds.put(R.layout.item_vip_detail_privilege_list, 546);
    layoutIds.put(R.layout.item_vip_detail_privilege_list_description, 547);
    layoutIds.put(R.layout.item_vip_detail_privilege_list_description_img, 548);
    layoutIds.put(R.layout.item_vip_drug_record_detail, 549);
    layoutIds.put(R.layout.item_vip_feedback_new_layout, 550);
    layoutIds.put(R.layout.item_vip_fertilizer_record_detail, 551);
    layoutIds.put(R.layout.item_vip_task_record_child, 552);
    layoutIds.put(R.layout.item_vip_task_record_list, 553);
    layoutIds.put(R.layout.item_vip_task_record_main, 554);
    layoutIds.put(R.layout.item_vip_tutorial_course_list, 555);
    layoutIds.put(R.layout.item_vip_warn_list, 556);
    layoutIds.put(R.layout.item_vip_warn_list_img, 557);
    layoutIds.put(R.layout.item_vip_warning_list_home, 558);
    layoutIds.put(R.layout.item_wallet_change_details, 559);
    layoutIds.put(R.layout.item_weather_layout, 560);
    layoutIds.put(R.layout.item_weather_list_notice, 561);
    layoutIds.put(R.layout.item_wl_bottom_ad, 562);
    layoutIds.put(R.layout.item_wl_lottery_user_lucky, 563);
    layoutIds.put(R.layout.item_wl_luck_user, 564);
    layoutIds.put(R.layout.item_wl_user_group, 565);
    layoutIds.put(R.layout.item_wl_user_participate, 566);
    // The remaining layouts, pay_result, the popup_ layouts and space_goods_search_kind_foot, take
    // 567 through 574, which is 8 entries. As a check, 177 + 41 + 1 + 47 + 27 + 273 + 8 = 574,
    // matching the capacity.
    layoutIds.put(R.layout.pay_result, 567);
    layoutIds.put(R.layout.popup_feedback_answer, 568);
    layoutIds.put(R.layout.popup_fly_add_drug, 569);
    layoutIds.put(R.layout.popup_fly_add_effect, 570);
    layoutIds.put(R.layout.popup_fly_cancel_order, 571);
    layoutIds.put(R.layout.popup_goods_spec, 572);
    // popup_ke_fu and item_popup_ke_fu at 505 are separate keys with separate values. Their names
    // sort under different prefixes, so they sit far apart in the numbering.
    layoutIds.put(R.layout.popup_ke_fu, 573);
    // This last entry's value equals the capacity of 574, so the table is exactly full. If two
    // lines ever named the same resource id, the later put would silently replace the earlier
    // value and the table would end with fewer than 574 entries. The whole static block runs once,
    // during class initialization, and the JVM finishes that before any other thread can touch the
    // class.
    layoutIds.put(R.layout.space_goods_search_kind_foot, 574);
  }


  /**
   * Turns a layout id and the tag found on a view's root into the binding class for that layout;
   * only the tag check below decides whether a view is accepted.
   */
    // Layout ids 1 to 50; the view's tag has to match the layout or the call fails.
    private final ViewDataBinding createBindingForLayoutId(DataBindingComponent component, View view,
            int layoutId, Object tag) {
        // Each case pairs one id with one exact tag string and one binding class. The three must
        // be changed together: a wrong tag makes a valid view throw, and a wrong class builds a
        // binding for another layout. There is no default branch.
        switch (layoutId) {
                case 1: {
                    // The literal comes first in equals, so a null tag fails the check and reaches
                    // the exception below rather than a NullPointerException. Every case follows
                    // the same pattern.
                    if ("layout/activity_about_app_0".equals(tag)) {
                        return new ActivityAboutAppBindingImpl(component, view);
                    }
                    // The message names the expected layout and appends whatever tag was received;
                    // a null tag prints as "null". Every case throws the same way.
                    throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
                }
                case 2: {
                    // Ids follow alphabetical layout order, so activity_add_pests_diseases (id 2)
                    // comes before activity_address_list (id 3), although its class is
                    // AddPestsDiseasesBindingImpl.
                    if ("layout/activity_add_pests_diseases_0".equals(tag)) {
                        return new AddPestsDiseasesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_pests_diseases is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_address_list_0".equals(tag)) {
                        return new AddressListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/activity_buyer_goods_details_0".equals(tag)) {
                        return new BuyerGoodsDetailsActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_buyer_goods_details is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/activity_buyer_goods_edit_0".equals(tag)) {
                        return new BuyerGoodsEditBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_buyer_goods_edit is invalid. Received: " + tag);
                }
                case 6: {
                    // Cases 6 and 7 are separate layouts whose binding classes differ only by the
                    // Impl suffix. Keep each class with its own id when editing.
                    if ("layout/activity_buyer_goods_list_0".equals(tag)) {
                        return new BuyerGoodsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_buyer_goods_list is invalid. Received: " + tag);
                }
                case 7: {
                    // This is activity_buyer_goods_list_2, which builds BuyerGoodsListBinding, not
                    // the BuyerGoodsListBindingImpl from case 6.
                    if ("layout/activity_buyer_goods_list_2_0".equals(tag)) {
                        return new BuyerGoodsListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_buyer_goods_list_2 is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/activity_buyer_goods_share_0".equals(tag)) {
                        return new BuyerGoodsShareBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_buyer_goods_share is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/activity_buyer_match_seller_0".equals(tag)) {
                        return new BuyerMatchSellerBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_buyer_match_seller is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/activity_camera_0".equals(tag)) {
                        return new CameraBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
                }
                case 11: {
                    // Class names do not always follow layout names; activity_chart builds
                    // LineChartBindingImpl. Match by the tag string, not the class name.
                    if ("layout/activity_chart_0".equals(tag)) {
                        return new LineChartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chart is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/activity_commodity_details_0".equals(tag)) {
                        return new CommodityDetailsActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_commodity_details is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/activity_compound_0".equals(tag)) {
                        return new CompoundBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_compound is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/activity_compound_details_0".equals(tag)) {
                        return new CompoundDetailsBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_compound_details is invalid. Received: " + tag);
                }
                case 15: {
                    // activity_compound_record builds RecyclerListBinding, a name that does not
                    // mention compound at all.
                    if ("layout/activity_compound_record_0".equals(tag)) {
                        return new RecyclerListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_compound_record is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/activity_compound_replace_0".equals(tag)) {
                        return new CompoundReplaceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_compound_replace is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/activity_container_0".equals(tag)) {
                        return new ContainerActivityBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/activity_coupon_0".equals(tag)) {
                        return new CouponActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/activity_coupon_invalid_0".equals(tag)) {
                        return new CouponInvalidBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_coupon_invalid is invalid. Received: " + tag);
                }
                case 20: {
                    // activity_crop_list builds SideBarListBinding; as above, the tag is the only
                    // link between layout and class.
                    if ("layout/activity_crop_list_0".equals(tag)) {
                        return new SideBarListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_crop_list is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/activity_detect_class_list_0".equals(tag)) {
                        return new DetectClassListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_detect_class_list is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/activity_disease_details_0".equals(tag)) {
                        return new DiseaseDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_disease_details is invalid. Received: " + tag);
                }
                case 23: {
                    if ("layout/activity_drug_effective_constituent_0".equals(tag)) {
                        return new DrugEffectiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_drug_effective_constituent is invalid. Received: " + tag);
                }
                case 24: {
                    if ("layout/activity_drug_search_0".equals(tag)) {
                        return new ActivityDrugSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_drug_search is invalid. Received: " + tag);
                }
                case 25: {
                    if ("layout/activity_drug_tutorial_details_0".equals(tag)) {
                        return new ActivityDrugTutorialDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_drug_tutorial_details is invalid. Received: " + tag);
                }
                case 26: {
                    if ("layout/activity_drug_tutorial_feedback_0".equals(tag)) {
                        return new ActivityDrugTutorialFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_drug_tutorial_feedback is invalid. Received: " + tag);
                }
                case 27: {
                    if ("layout/activity_drug_use_0".equals(tag)) {
                        return new DrugUseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_drug_use is invalid. Received: " + tag);
                }
                case 28: {
                    if ("layout/activity_drug_use_details_0".equals(tag)) {
                        return new DrugUseDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_drug_use_details is invalid. Received: " + tag);
                }
                case 29: {
                    if ("layout/activity_drug_use_program_details_0".equals(tag)) {
                        return new DrugUseProgramDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_drug_use_program_details is invalid. Received: " + tag);
                }
                case 30: {
                    if ("layout/activity_drug_use_record_0".equals(tag)) {
                        return new DrugUseRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_drug_use_record is invalid. Received: " + tag);
                }
                case 31: {
                    if ("layout/activity_drug_use_tutorial_0".equals(tag)) {
                        return new DrugUseTutorialBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_drug_use_tutorial is invalid. Received: " + tag);
                }
                case 32: {
                    if ("layout/activity_edit_address_info_0".equals(tag)) {
                        return new EditAddressInfoBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_address_info is invalid. Received: " + tag);
                }
                case 33: {
                    if ("layout/activity_express_details_0".equals(tag)) {
                        return new ExpressDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_express_details is invalid. Received: " + tag);
                }
                case 34: {
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new FeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                case 35: {
                    if ("layout/activity_feedback_collect_0".equals(tag)) {
                        return new FeedbackCollectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback_collect is invalid. Received: " + tag);
                }
                case 36: {
                    // The tag ends in details2_0; the 2 belongs to the layout name
                    // activity_feedback_details2, and the message uses that name.
                    if ("layout/activity_feedback_details2_0".equals(tag)) {
                        return new FeedbackDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback_details2 is invalid. Received: " + tag);
                }
                case 37: {
                    if ("layout/activity_feedback_record_0".equals(tag)) {
                        return new FeedbackRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback_record is invalid. Received: " + tag);
                }
                case 38: {
                    if ("layout/activity_fertilizer_select_0".equals(tag)) {
                        return new FertilizerSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fertilizer_select is invalid. Received: " + tag);
                }
                case 39: {
                    if ("layout/activity_few_fruit_0".equals(tag)) {
                        return new FewFruitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_few_fruit is invalid. Received: " + tag);
                }
                case 40: {
                    if ("layout/activity_florescence_0".equals(tag)) {
                        return new FlorescenceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_florescence is invalid. Received: " + tag);
                }
                case 41: {
                    if ("layout/activity_fly_add_record_0".equals(tag)) {
                        return new FlyAddRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fly_add_record is invalid. Received: " + tag);
                }
                case 42: {
                    if ("layout/activity_fly_demand_order_details_0".equals(tag)) {
                        return new FlyDemandOrderDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fly_demand_order_details is invalid. Received: " + tag);
                }
                case 43: {
                    if ("layout/activity_fly_demand_order_evaluation_0".equals(tag)) {
                        return new FlyDemandOrderEvaluationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fly_demand_order_evaluation is invalid. Received: " + tag);
                }
                case 44: {
                    if ("layout/activity_fly_demand_order_list_0".equals(tag)) {
                        return new FlyDemandOrderListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fly_demand_order_list is invalid. Received: " + tag);
                }
                case 45: {
                    // activity_fly_demand_order_program builds OrderProgramBindingImpl, whose name
                    // drops the fly and demand parts.
                    if ("layout/activity_fly_demand_order_program_0".equals(tag)) {
                        return new OrderProgramBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fly_demand_order_program is invalid. Received: " + tag);
                }
                case 46: {
                    // activity_fly_demand_release builds DemandReleaseBindingImpl; this is another
                    // case where the layout and class names differ.
                    if ("layout/activity_fly_demand_release_0".equals(tag)) {
                        return new DemandReleaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fly_demand_release is invalid. Received: " + tag);
                }
                case 47: {
                    if ("layout/activity_fly_record_detail_0".equals(tag)) {
                        return new FlyRecordDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fly_record_detail is invalid. Received: " + tag);
                }
                case 48: {
                    if ("layout/activity_fly_weather_0".equals(tag)) {
                        return new FlyWeatherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fly_weather is invalid. Received: " + tag);
                }
                case 49: {
                    if ("layout/activity_fruit_trading_home_0".equals(tag)) {
                        return new FruitTradingHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fruit_trading_home is invalid. Received: " + tag);
                }
                case 50: {
                    if ("layout/activity_goods_buy_feedback_0".equals(tag)) {
                        return new GoodsBuyFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_goods_buy_feedback is invalid. Received: " + tag);
                }
        }
        // Ids outside 1 to 50 end up here and get null, not an exception. Callers must treat null
        // as "no binding for this id", while a known id with the wrong tag throws instead.
        return null;
    }


  /**
   * Maps an integer layout id and the tag on the layout's root view to the binding class for that
   * layout. The id picks the case; the tag must then match the expected layout name, or construction
   * is refused.
   */
  // Creates the binding for layout ids 51 to 100 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each case either returns a new binding or throws, so no case falls through and none needs a
    // break. A new layout needs its own case with both the tag check and the throw, or it would
    // drop through to the null return.
    switch(layoutId) {
        case  51: {
          // The literal is the receiver of equals, so a null tag yields false instead of a
          // NullPointerException. A view with no tag therefore reaches the throw below, and the
          // message reads "Received: null".
          if ("layout/activity_goods_exchange_0".equals(tag)) {
            return   new GoodsExchangeBindingImpl(component, view);
          }
          // Throwing here, not returning null, keeps a wrong view from being bound as this
          // layout's binding. The message names the layout without the "layout/" prefix or "_0"
          // suffix, so it can differ from the checked string while still pointing at the right
          // file.
          throw new IllegalArgumentException("The tag for activity_goods_exchange is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/activity_goods_package_logistics_0".equals(tag)) {
            // The binding class name does not follow the layout name here:
            // activity_goods_package_logistics is built as GoodsListBindingImpl2. Pick the class
            // by this mapping, not by deriving it from the layout name.
            return   new GoodsListBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_package_logistics is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/activity_goods_search_0".equals(tag)) {
            return   new GoodsSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_search is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/activity_goods_search_sort_0".equals(tag)) {
            return   new GoodsSearchSortBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_search_sort is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/activity_grape_period_0".equals(tag)) {
            return   new GrapePeriodActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grape_period is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/activity_group_purchase_list_0".equals(tag)) {
            return   new GroupPurchaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_purchase_list is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/activity_h5_0".equals(tag)) {
            return   new H5ActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/activity_h5_privacy_policy_0".equals(tag)) {
            return   new H5PrivacyPolicyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5_privacy_policy is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/activity_hlb_expert_0".equals(tag)) {
            return   new ExpertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hlb_expert is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/activity_hlb_expert_audit_list_0".equals(tag)) {
            // Several layouts map to binding classes with generic names.
            // activity_hlb_expert_audit_list uses ViewPagerTabLayoutBindingImpl,
            // activity_hlb_news_more uses TabsBinding, and activity_management_vip_consult_list
            // uses ListRefreshBindingImpl. Renaming such a class affects only the layout named in
            // its case.
            return   new ViewPagerTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hlb_expert_audit_list is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/activity_hlb_expert_confirm_0".equals(tag)) {
            // The trailing "2" is part of the class name. It is not a layout variant or a version;
            // the tag checked is still the single "_0" form.
            return   new HlbExpertConfirmBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hlb_expert_confirm is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/activity_hlb_insight_record_0".equals(tag)) {
            return   new ReplyRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hlb_insight_record is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/activity_hlb_insight_result_0".equals(tag)) {
            return   new HlbInsightResultBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hlb_insight_result is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/activity_hlb_location_0".equals(tag)) {
            return   new HlbLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hlb_location is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/activity_hlb_news_more_0".equals(tag)) {
            // TabsBinding is created for activity_hlb_news_more, not for a layout called tabs.
            // Check the tag string, not the class name, when tracing which layout this is.
            return   new TabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hlb_news_more is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/activity_hlb_topic_0".equals(tag)) {
            return   new HlbTopicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hlb_topic is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/activity_insight_0".equals(tag)) {
            return   new InsightBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_insight is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/activity_integral_0".equals(tag)) {
            return   new IntegralActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/activity_join_group_0".equals(tag)) {
            return   new GroupPurchaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_group is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/activity_location_0".equals(tag)) {
            return   new LocationSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/activity_login_0".equals(tag)) {
            return   new LoginActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/activity_lottery_0".equals(tag)) {
            return   new LotteryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/activity_lottery_address_0".equals(tag)) {
            return   new LotteryAddressActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_address is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/activity_lottery_end_0".equals(tag)) {
            return   new LotteryEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_end is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/activity_lottery_logistics_0".equals(tag)) {
            return   new LotteryLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_logistics is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/activity_lottery_lucky_0".equals(tag)) {
            return   new LotteryLuckyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_lucky is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/activity_lottery_prize_0".equals(tag)) {
            return   new LotteryPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_prize is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/activity_lottery_prize_description_0".equals(tag)) {
            return   new LotteryPrizeDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_prize_description is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/activity_lottery_share_0".equals(tag)) {
            return   new ActivityLotteryShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_share is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/activity_lottery_unlucky_0".equals(tag)) {
            return   new ActivityLotteryUnluckyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_unlucky is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/activity_management_memo_add_0".equals(tag)) {
            return   new ActivityManagementMemoAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management_memo_add is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/activity_management_memo_detail_0".equals(tag)) {
            return   new ActivityManagementMemoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management_memo_detail is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/activity_management_memo_list_0".equals(tag)) {
            // The layout is activity_management_memo_list, but the class is
            // ActivityMemoListBinding, without "Management". The two names are not interchangeable
            // in lookups.
            return   new ActivityMemoListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management_memo_list is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/activity_management_service_use_record_0".equals(tag)) {
            return   new ActivityServiceUseRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management_service_use_record is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/activity_management_vip_consult_list_0".equals(tag)) {
            // activity_management_vip_consult_list is bound by ListRefreshBindingImpl. The class
            // name says nothing about consult lists, so a search for the layout name will not find
            // it.
            return   new ListRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management_vip_consult_list is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/activity_management_vip_detail_0".equals(tag)) {
            return   new ActivityVipDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management_vip_detail is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/activity_management_vip_info_0".equals(tag)) {
            return   new ActivityVipInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management_vip_info is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/activity_management_vip_plants_list_0".equals(tag)) {
            return   new ManagementVipPlantsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management_vip_plants_list is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/activity_management_visit_record_0".equals(tag)) {
            return   new ManagementVisitRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management_visit_record is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/activity_management_visit_record_add_0".equals(tag)) {
            return   new ManagementVisitRecordAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management_visit_record_add is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/activity_management_visit_record_detail_0".equals(tag)) {
            return   new ManagementVisitRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management_visit_record_detail is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/activity_mark_location_0".equals(tag)) {
            return   new MarkLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mark_location is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/activity_money_where_0".equals(tag)) {
            return   new MoneyWhereBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_where is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/activity_more_0".equals(tag)) {
            return   new MoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/activity_new_information_0".equals(tag)) {
            return   new NewsInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_information is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/activity_new_year_address_0".equals(tag)) {
            return   new NewYearAddressBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_year_address is invalid. Received: " + tag);
        }
        case  97: {
          // The layout name itself ends in "_activity", so the tag reads "..._page_activity_0".
          // The "_0" still comes last, after the full layout name.
          if ("layout/activity_new_year_end_page_activity_0".equals(tag)) {
            return   new NewYearEndPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_year_end_page_activity is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/activity_new_year_lottery_0".equals(tag)) {
            return   new NewYearLotteryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_year_lottery is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/activity_new_year_lucky_page_activity_0".equals(tag)) {
            return   new NewYearLuckyPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_year_lucky_page_activity is invalid. Received: " + tag);
        }
        case  100: {
          if ("layout/activity_new_year_unlucky_page_activity_0".equals(tag)) {
            return   new NewYearUnluckyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_year_unlucky_page_activity is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 51 to 100, since every listed id either returns or throws.
    // Callers get null for an id this method does not know, not an exception, and must check for
    // it before using the result.
    return null;
  }

  /* Maps layout ids 101 to 150 to their generated binding classes,
     checking each layout tag on the way. */
  /**
   * Each binding is guarded twice. The id selects the case, and the view's tag must then name the
   * same layout. On a mismatch the method throws instead of returning, so a view is never handed
   * to a binding class built for a different layout. The component and view are passed unchanged
   * to whichever constructor is chosen.
   */
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids run from 101 to 150 in steps of one with no gaps. Each id is tied to exactly one tag
    // string and one binding class, and no two cases share a tag.
    switch(internalId) {
      case 101: {
        // Calling equals on the literal means a null tag cannot cause a NullPointerException. It
        // simply fails the match and reaches the throw below, whose message then reads "Received:
        // null". Only the exact string with the _0 suffix is accepted. The same layout name with
        // any other suffix is rejected.
        if ("layout/activity_news_article_list_0".equals(tag)) {
          // The class name does not follow the layout name here: activity_news_article_list is
          // bound with TabPagerBinding. The pairing rests only on the tag string. Renaming either
          // side means editing the tag literal, the message text and the constructor call
          // together.
          return new TabPagerBinding(component, view);
        }
        // Every case ends in either a return or this throw, and none uses break. If this throw
        // were removed, control would fall through into case 102 and test the tag against the
        // wrong layout.
        throw new IllegalArgumentException("The tag for activity_news_article_list is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/activity_news_collect_list_0".equals(tag)) {
          return new NewsCollectListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_collect_list is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_news_list_0".equals(tag)) {
          return new NewsListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_news_pic_0".equals(tag)) {
          return new NewsDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_pic is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/activity_news_search_0".equals(tag)) {
          return new NewsSearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_search is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/activity_oc4_end_page_0".equals(tag)) {
          return new OC4EndPageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oc4_end_page is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/activity_oc4_lottery_0".equals(tag)) {
          return new LotteryActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oc4_lottery is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/activity_oc4_lucky_page_0".equals(tag)) {
          return new LuckyPageActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oc4_lucky_page is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/activity_oc4_unlucky_page_0".equals(tag)) {
          return new UnluckyPageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oc4_unlucky_page is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/activity_order_confirm_0".equals(tag)) {
          return new OrderConfirmActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/activity_order_details_0".equals(tag)) {
          // The trailing 2 is part of a distinct class name, and the same holds for
          // NewsListBinding3 and the other classes ending in a digit. Replacing one of these with
          // a similarly named class would compile but bind the view with the wrong type.
          return new ActivityOrderDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new OrderListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/activity_order_search_0".equals(tag)) {
          return new OrderSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_search is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new PayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/activity_pay_finished_details_0".equals(tag)) {
          return new PayFinishedDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_finished_details is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/activity_pesticide_details_0".equals(tag)) {
          return new PesticideDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pesticide_details is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/activity_pesticide_search_0".equals(tag)) {
          return new PesticideSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pesticide_search is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/activity_photo_gallery_0".equals(tag)) {
          return new PhotoGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_gallery is invalid. Received: " + tag);
      }
      case 119: {
        // The pairing here is also unrelated to the names: activity_rec_record_layout is bound
        // with MagicIndicatorBindingImpl. Search by tag, not by class name, when tracing which
        // layout a binding serves.
        if ("layout/activity_rec_record_layout_0".equals(tag)) {
          return new MagicIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rec_record_layout is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/activity_rec_result_detail_list_0".equals(tag)) {
          // activity_rec_result_detail_list is bound with TabLayoutBindingImpl. It is easy to
          // confuse with case 121, whose layout name differs only in its ending.
          return new TabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rec_result_detail_list is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/activity_rec_result_layout_0".equals(tag)) {
          return new RecResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rec_result_layout is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/activity_sales_manage_0".equals(tag)) {
          return new SalesManageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_manage is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/activity_sales_manage_chart_0".equals(tag)) {
          return new SalesManageChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_manage_chart is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/activity_sales_manage_cost_details_0".equals(tag)) {
          return new SalesManageCostDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_manage_cost_details is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/activity_sales_manage_cost_edit_0".equals(tag)) {
          return new SalesManageCostEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_manage_cost_edit is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/activity_sales_manage_cost_list_0".equals(tag)) {
          return new SalesManageCostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_manage_cost_list is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/activity_sales_manage_info_details_0".equals(tag)) {
          return new SalesManageInfoDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_manage_info_details is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/activity_sales_manage_info_edit_0".equals(tag)) {
          return new SalesManageInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_manage_info_edit is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/activity_sales_manage_info_list_0".equals(tag)) {
          return new SalesManageInfoListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_manage_info_list is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/activity_scan_code_0".equals(tag)) {
          return new ScanCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_code is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/activity_seller_certification_0".equals(tag)) {
          return new SellerCertificationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seller_certification is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/activity_seller_certification_company_0".equals(tag)) {
          return new SellerCertificationCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seller_certification_company is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/activity_seller_certification_cooperative_0".equals(tag)) {
          return new SellerCertificationCooperativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seller_certification_cooperative is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/activity_seller_certification_details_0".equals(tag)) {
          return new SellerCertificationDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seller_certification_details is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/activity_seller_certification_self_employed_0".equals(tag)) {
          return new SellerCertificationSelfEmployedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seller_certification_self_employed is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/activity_seller_goods_details_0".equals(tag)) {
          return new SellerGoodsDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seller_goods_details is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/activity_seller_goods_edit_0".equals(tag)) {
          return new SellerGoodsEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seller_goods_edit is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/activity_seller_goods_list_0".equals(tag)) {
          return new SellerGoodsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seller_goods_list is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/activity_seller_goods_share_0".equals(tag)) {
          return new SellerGoodsShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seller_goods_share is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/activity_shop_activity_home_0".equals(tag)) {
          return new ShopActivityHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_activity_home is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/activity_shopping_cart_0".equals(tag)) {
          return new ActivityShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/activity_strawberry_0".equals(tag)) {
          return new ActivityStrawberryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_strawberry is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/activity_tool_drug_water_0".equals(tag)) {
          return new ToolDrugWaterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tool_drug_water is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/activity_tool_ppm_0".equals(tag)) {
          return new ToolPpmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tool_ppm is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/activity_topic_details_0".equals(tag)) {
          return new TopicDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_details is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/activity_topic_video_detail_0".equals(tag)) {
          // activity_topic_video_detail is bound with VideoItemBinding, not a class named after
          // the layout.
          return new VideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_video_detail is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/activity_topic_video_list_0".equals(tag)) {
          // activity_topic_video_list is bound with RefreshListBinding. Like the other mismatched
          // names, it must stay paired with exactly this tag.
          return new RefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_video_list is invalid. Received: " + tag);
      }
      // This is the highest id handled. Extending the range means adding cases after this one and
      // updating the range stated in the class comment, since ids past 150 currently fall through
      // to the null return.
      case 150: {
        if ("layout/activity_user_identify_achievement_0".equals(tag)) {
          return new UserIdentifyAchievementActivityBinding(component, view);
        }
        // The message repeats the layout name without the "layout/" prefix and "_0" suffix. Keep
        // it in step with the tag literal above so the error points at the right layout.
        throw new IllegalArgumentException("The tag for activity_user_identify_achievement is invalid. Received: " + tag);
      }
    }
    // Any id outside 101 to 150 reaches this line, so the caller gets null rather than an
    // exception and must check for it before using the result. A new layout needs its own case
    // added above. Without one, its id lands here and silently yields no binding.
    return null;
  }

  // Maps layout IDs to data binding classes; this method covers layout IDs 151 through 200.

    /**
     * Builds the binding for one layout whose root view is already inflated. The component and
     * view go unchanged into the binding constructor, and the tag is the value read from that root
     * view. An id from 151 to 200 with a matching tag gives a new binding. An id in that range
     * with any other tag throws. Any other id returns null.
     */
    private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // Every case ends in either a return or a throw, so no case falls through into the next. A
        // new or edited case must keep that shape, or it will also run the following layout's tag
        // check.
        switch(internalId) {
            case  151: {
                // The literal is the receiver of equals, so a null tag takes the throw path with
                // "Received: null" instead of raising a NullPointerException. The match is exact,
                // including the "layout/" prefix and the "_0" suffix. A root tagged for any other
                // layout, or with different casing, is rejected.
                if ("layout/activity_user_info_0".equals(tag)) {
                    // Some entries, like this one, construct a class without the Impl suffix,
                    // while others use an Impl class. Both kinds take the same (component, view)
                    // arguments, so either can be swapped in here and it will still compile.
                    return new UserInfoActivityBinding(component, view);
                }
                // The message names the layout without its prefix and suffix; for example, the tag
                // "layout/activity_user_info_0" appears as activity_user_info. When a layout is
                // renamed, the message and the tag literal have to be edited together.
                throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
            }
            case  152: {
                if ("layout/activity_view_photo_0".equals(tag)) {
                    return new ViewPhotoActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_view_photo is invalid. Received: " + tag);
            }
            case  153: {
                if ("layout/activity_vip_add_drug_record_0".equals(tag)) {
                    return new VipAddDrugRecordActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_add_drug_record is invalid. Received: " + tag);
            }
            case  154: {
                if ("layout/activity_vip_add_farming_0".equals(tag)) {
                    return new VipAddFarmingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_add_farming is invalid. Received: " + tag);
            }
            case  155: {
                if ("layout/activity_vip_add_fertilizer_0".equals(tag)) {
                    return new VipAddFertilizerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_add_fertilizer is invalid. Received: " + tag);
            }
            case  156: {
                if ("layout/activity_vip_add_variety_0".equals(tag)) {
                    return new VipAddVarietyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_add_variety is invalid. Received: " + tag);
            }
            case  157: {
                if ("layout/activity_vip_consult_0".equals(tag)) {
                    return new VipConsultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_consult is invalid. Received: " + tag);
            }
            case  158: {
                if ("layout/activity_vip_consultant_record_list_0".equals(tag)) {
                    return new VipConsultantRecordListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_consultant_record_list is invalid. Received: " + tag);
            }
            case  159: {
                if ("layout/activity_vip_detail_0".equals(tag)) {
                    return new VipDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_detail is invalid. Received: " + tag);
            }
            case  160: {
                if ("layout/activity_vip_drug_record_detail_0".equals(tag)) {
                    return new VipDrugRecordDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_drug_record_detail is invalid. Received: " + tag);
            }
            // The binding class name does not follow the layout name here:
            // activity_vip_farming_record_detail builds VipRecordBindingImpl. The class cannot be
            // found from the layout name alone, so renaming either side needs the other kept in
            // step.
            case  161: {
                if ("layout/activity_vip_farming_record_detail_0".equals(tag)) {
                    return new VipRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_farming_record_detail is invalid. Received: " + tag);
            }
            case  162: {
                if ("layout/activity_vip_fertilizer_record_detail_0".equals(tag)) {
                    return new FertilizerRecordDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_fertilizer_record_detail is invalid. Received: " + tag);
            }
            case  163: {
                if ("layout/activity_vip_garden_base_info_0".equals(tag)) {
                    return new GardenBaseInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_garden_base_info is invalid. Received: " + tag);
            }
            // activity_vip_record_list builds ToolbarRefreshListBindingImpl, while
            // activity_vip_tutorial_list two cases below builds RefreshListBindingImpl. The two
            // class names differ by one word. Swapping them would still compile but would attach
            // the other class to this layout.
            case  164: {
                if ("layout/activity_vip_record_list_0".equals(tag)) {
                    return new ToolbarRefreshListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_record_list is invalid. Received: " + tag);
            }
            case  165: {
                if ("layout/activity_vip_tutorial_detail_0".equals(tag)) {
                    return new TutorialDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_tutorial_detail is invalid. Received: " + tag);
            }
            case  166: {
                if ("layout/activity_vip_tutorial_list_0".equals(tag)) {
                    return new RefreshListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_tutorial_list is invalid. Received: " + tag);
            }
            case  167: {
                if ("layout/activity_vip_warn_list_0".equals(tag)) {
                    return new WarnListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_warn_list is invalid. Received: " + tag);
            }
            case  168: {
                if ("layout/activity_wallet_0".equals(tag)) {
                    return new WalletActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
            }
            case  169: {
                if ("layout/activity_wallet_change_details_0".equals(tag)) {
                    return new WalletChangeDetailsBindingImpl(component, view);
                }
                // dialog_activity_layout builds AdLayoutBindingImpl. Two cases down,
                // dialog_common_explanation builds WebViewBindingImpl, which is a different class
                // from the WebViewMainBinding built for activity_web_view.
                throw new IllegalArgumentException("The tag for activity_wallet_change_details is invalid. Received: " + tag);
            }
            case  170: {
                if ("layout/activity_weather_0".equals(tag)) {
                    return new WeatherBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
            }
            // dialog_explain1 through dialog_explain3 build Explain-named classes.
            // dialog_explain4_layout instead builds CheckedItemDetailBinding, a non-Impl class
            // constructed directly.
            case  171: {
                if ("layout/activity_web_view_0".equals(tag)) {
                    return new WebViewMainBinding(component, view);
                }
                // The three goods-spec layouts map to three separate classes:
                // dialog_goods_spec_layout to DialogGoodsSpecLayoutBinding, the _2 layout to
                // GoodsSpecDialogBindingImpl2, and the _3 layout to GoodsSpecDialogBindingImpl3.
                // Their tags differ only in the digit before "_0", so each literal must keep its
                // own digit.
                throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
            }
            case  172: {
                if ("layout/activity_wl_add_address_0".equals(tag)) {
                    return new AddAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wl_add_address is invalid. Received: " + tag);
            }
            case  173: {
                if ("layout/activity_wl_lottery_0".equals(tag)) {
                    return new LotteryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wl_lottery is invalid. Received: " + tag);
            }
            case  174: {
                if ("layout/activity_wl_prize_0".equals(tag)) {
                    return new PrizeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wl_prize is invalid. Received: " + tag);
            }
            case  175: {
                if ("layout/activity_wl_user_participate_list_0".equals(tag)) {
                    return new UserParticipateListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wl_user_participate_list is invalid. Received: " + tag);
            }
            case  176: {
                if ("layout/activity_wl_winning_record_0".equals(tag)) {
                    return new WinningRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wl_winning_record is invalid. Received: " + tag);
            }
            case  177: {
                if ("layout/activity_work_bench_0".equals(tag)) {
                    return new WorkBenchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_work_bench is invalid. Received: " + tag);
            }
            case  178: {
                if ("layout/dialog_activity_layout_0".equals(tag)) {
                    return new AdLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_activity_layout is invalid. Received: " + tag);
            }
            case  179: {
                if ("layout/dialog_add_address_layout_0".equals(tag)) {
                    return new AddressEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_add_address_layout is invalid. Received: " + tag);
            }
            case  180: {
                if ("layout/dialog_common_explanation_0".equals(tag)) {
                    return new WebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_common_explanation is invalid. Received: " + tag);
            }
            case  181: {
                if ("layout/dialog_common_explanation_textview_0".equals(tag)) {
                    return new TitleContentLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_common_explanation_textview is invalid. Received: " + tag);
            }
            case  182: {
                if ("layout/dialog_compound_animation_0".equals(tag)) {
                    return new CompoundAnimationDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_compound_animation is invalid. Received: " + tag);
            }
            case  183: {
                if ("layout/dialog_explain1_layout_0".equals(tag)) {
                    return new ExplainTextLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_explain1_layout is invalid. Received: " + tag);
            }
            case  184: {
                if ("layout/dialog_explain2_layout_0".equals(tag)) {
                    return new ExplainCardLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_explain2_layout is invalid. Received: " + tag);
            }
            case  185: {
                if ("layout/dialog_explain3_layout_0".equals(tag)) {
                    return new Explain3LayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_explain3_layout is invalid. Received: " + tag);
            }
            case  186: {
                if ("layout/dialog_explain4_layout_0".equals(tag)) {
                    return new CheckedItemDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_explain4_layout is invalid. Received: " + tag);
            }
            case  187: {
                if ("layout/dialog_goods_coupon_layout_0".equals(tag)) {
                    return new CouponListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_goods_coupon_layout is invalid. Received: " + tag);
            }
            case  188: {
                if ("layout/dialog_goods_join_activity_layout_0".equals(tag)) {
                    return new ActivityListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_goods_join_activity_layout is invalid. Received: " + tag);
            }
            case  189: {
                if ("layout/dialog_goods_shopping_car_total_detail_0".equals(tag)) {
                    return new OrderConfirmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_goods_shopping_car_total_detail is invalid. Received: " + tag);
            }
            case  190: {
                if ("layout/dialog_goods_spec_layout_0".equals(tag)) {
                    return new DialogGoodsSpecLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_goods_spec_layout is invalid. Received: " + tag);
            }
            case  191: {
                if ("layout/dialog_goods_spec_layout_2_0".equals(tag)) {
                    return new GoodsSpecDialogBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_goods_spec_layout_2 is invalid. Received: " + tag);
            }
            case  192: {
                if ("layout/dialog_goods_spec_layout_3_0".equals(tag)) {
                    return new GoodsSpecDialogBindingImpl3(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_goods_spec_layout_3 is invalid. Received: " + tag);
            }
            case  193: {
                if ("layout/dialog_home_red_envelope_layout_0".equals(tag)) {
                    return new HomeRedEnvelopeDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_red_envelope_layout is invalid. Received: " + tag);
            }
            case  194: {
                if ("layout/dialog_insight_affirm_layout_0".equals(tag)) {
                    return new InsightAffirmDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_insight_affirm_layout is invalid. Received: " + tag);
            }
            case  195: {
                if ("layout/dialog_insight_rephotograph_layout_0".equals(tag)) {
                    return new ContentRephotographBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_insight_rephotograph_layout is invalid. Received: " + tag);
            }
            case  196: {
                if ("layout/dialog_management_park_situation_0".equals(tag)) {
                    return new ParkSituationDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_management_park_situation is invalid. Received: " + tag);
            }
            case  197: {
                if ("layout/dialog_new_year_activity_0".equals(tag)) {
                    return new NewYearHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_year_activity is invalid. Received: " + tag);
            }
            case  198: {
                if ("layout/dialog_new_year_logistics_0".equals(tag)) {
                    return new NewYearLogisticsDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_year_logistics is invalid. Received: " + tag);
            }
            case  199: {
                if ("layout/dialog_new_year_prize_introduction_0".equals(tag)) {
                    return new NewYearPrizeIntroductionDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_year_prize_introduction is invalid. Received: " + tag);
            }
            // 200 is the last id this switch accepts. Any higher id skips every case and reaches
            // the null return below.
            case  200: {
                if ("layout/dialog_new_year_redeem_code_0".equals(tag)) {
                    return new NewYearRedeemCodeDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_year_redeem_code is invalid. Received: " + tag);
            }
        }
        // Null here means only that the id is outside 151 to 200. A wrong tag for a handled id
        // never reaches this line, because each case throws first. A caller that uses the result
        // without checking it will hit a NullPointerException for any other id.
        return null;
    }


  /**
   * Maps a layout id and the tag on the layout's root view to a concrete binding object. The id
   * picks the case and the tag must then match exactly. The two checks fail differently: an unknown
   * id yields null, while a known id with the wrong tag throws.
   */

  // Creates the binding for layout ids 201 to 250; returns null for any other id.
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case below either returns or throws, so no case falls through into the next one and no
    // default branch is needed. Ids without a case drop out of the switch to the final return.
    switch(layoutId) {
      case  201: {
        // The literal is the receiver of equals, so a null tag does not throw a
        // NullPointerException here. It fails the match and reaches the IllegalArgumentException
        // with "Received: null". The comparison is exact and case-sensitive, so a tag with any
        // other suffix, such as "layout/dialog_news_filter_layout_1", is rejected too.
        if ("layout/dialog_news_filter_layout_0".equals(tag)) {
          // The binding class is fixed by this case, not derived from the layout name, so the
          // class name need not resemble the layout name. Renaming either the layout or the class
          // means updating this pairing by hand.
          return new DialogNumberPickerBinding(component, view);
        }
        // The message names the layout without the "layout/" prefix and the "_0" suffix: tag
        // "layout/empty_layout_0" corresponds to "empty_layout". Every case has this same shape,
        // so a new case should keep its id, tag, class and message text consistent with each
        // other.
        throw new IllegalArgumentException("The tag for dialog_news_filter_layout is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/dialog_oc4_home_0".equals(tag)) {
          return new DialogImageConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_oc4_home is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/dialog_oc4_prize_introduction_0".equals(tag)) {
          return new DialogRedBagPrizeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_oc4_prize_introduction is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/dialog_order_confirm_coupon_layout_0".equals(tag)) {
          return new DialogOrderConfirmCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_confirm_coupon_layout is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/dialog_pesticide_search_keyboard_0".equals(tag)) {
          return new ClickableViewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pesticide_search_keyboard is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/dialog_privacy_permission_layout_0".equals(tag)) {
          return new DialogPrivacyPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_permission_layout is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/dialog_promotion_qr_layout_0".equals(tag)) {
          return new InviteFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_promotion_qr_layout is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/dialog_red_envelope_layout_0".equals(tag)) {
          return new RedBagDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_envelope_layout is invalid. Received: " + tag);
      }
      // Ids 209 and 210 use layouts whose names share a prefix. The tags are compared with equals
      // rather than a prefix test, so "layout/dialog_reference_layout_2_0" cannot be taken for
      // "layout/dialog_reference_layout_0". Each id accepts only its own tag.
      case  209: {
        if ("layout/dialog_reference_layout_0".equals(tag)) {
          return new FruitPestDamageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reference_layout is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/dialog_reference_layout_2_0".equals(tag)) {
          return new SketchReferenceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reference_layout_2 is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/dialog_reply_layout_0".equals(tag)) {
          return new ReplyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reply_layout is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/dialog_score_task_layout_0".equals(tag)) {
          return new ScoreTaskDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_score_task_layout is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/dialog_score_task_result_layout_0".equals(tag)) {
          return new ScoreTaskResultDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_score_task_result_layout is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/dialog_shop_activity_rule_0".equals(tag)) {
          return new ShopRuleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_activity_rule is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/dialog_task_privileges_layout_0".equals(tag)) {
          return new TaskPrivilegesDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_privileges_layout is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/dialog_vip_layout_0".equals(tag)) {
          return new VipDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_layout is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/dialog_vip_phone_consult_layout_0".equals(tag)) {
          return new VipPhoneConsultDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_phone_consult_layout is invalid. Received: " + tag);
      }
      // Layout names and class names here differ in form, for example dialog_wl_logistics paired
      // with LogisticsDialogBinding2. The match relies only on the tag string, never on the class
      // name.
      case  218: {
        if ("layout/dialog_wl_logistics_0".equals(tag)) {
          return new LogisticsDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wl_logistics is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/empty_layout_0".equals(tag)) {
          return new EmptyLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/fragment_coupon_0".equals(tag)) {
          return new CouponFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/fragment_coupon_invalid_0".equals(tag)) {
          return new CouponListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_invalid is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/fragment_coupon_my_0".equals(tag)) {
          return new ShopCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_my is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/fragment_drug_goods_filter_0".equals(tag)) {
          return new DrugGoodsFilterLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drug_goods_filter is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FeedbackFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/fragment_feedback_details_answer_0".equals(tag)) {
          return new FeedbackDetailsAnswerFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_details_answer is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/fragment_feedback_problem_list_0".equals(tag)) {
          return new FeedbackProblemListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_problem_list is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/fragment_fly_demand_order_0".equals(tag)) {
          return new FlyDemandOrderFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fly_demand_order is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/fragment_goods_list_0".equals(tag)) {
          return new ShopHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_list is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/fragment_goods_search_keyword_0".equals(tag)) {
          return new SearchHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_search_keyword is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/fragment_goods_search_kind_0".equals(tag)) {
          return new KindListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_search_kind is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/fragment_hlb_expert_audit_list_0".equals(tag)) {
          return new RecordListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hlb_expert_audit_list is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/fragment_hlb_news_list_0".equals(tag)) {
          return new NewsListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hlb_news_list is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/fragment_integral_achievement_0".equals(tag)) {
          return new IntegralAchievementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral_achievement is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/fragment_integral_details_0".equals(tag)) {
          return new IntegralDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral_details is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/fragment_integral_task_0".equals(tag)) {
          return new IntegralTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral_task is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/fragment_management_0".equals(tag)) {
          return new VipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_management is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/fragment_news_article_list_0".equals(tag)) {
          return new NewsCollectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_article_list is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/fragment_news_pic_0".equals(tag)) {
          return new ZoomImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_pic is invalid. Received: " + tag);
      }
      // ShopListBinding here and ShopListBindingImpl under id 250 are separate imported classes
      // bound to different layouts. Swapping one for the other would attach the wrong binding to
      // the view.
      case  240: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new ShopListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/fragment_rec_record_0".equals(tag)) {
          return new RecognitionRecordsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rec_record is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/fragment_rec_result_detail_0".equals(tag)) {
          return new RecognitionResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rec_result_detail is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/fragment_sales_manage_chart_0".equals(tag)) {
          return new CropStatisticBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sales_manage_chart is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/fragment_sales_manage_cost_list_0".equals(tag)) {
          return new ManageRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sales_manage_cost_list is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/fragment_sales_manage_info_list_0".equals(tag)) {
          return new ManageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sales_manage_info_list is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/fragment_seller_goods_amount_price_0".equals(tag)) {
          return new SellerPackageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_goods_amount_price is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/fragment_seller_goods_contacts_info_0".equals(tag)) {
          return new SellerContactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_goods_contacts_info is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/fragment_seller_goods_edit_basic_info_0".equals(tag)) {
          return new FruitSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_goods_edit_basic_info is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/fragment_seller_goods_site_info_0".equals(tag)) {
          return new PackagingSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_goods_site_info is invalid. Received: " + tag);
      }
      // Id 250 is the last case this method handles. A layout id outside 201 to 250 gets no
      // binding from this method, however its tag is set.
      case  250: {
        if ("layout/fragment_shop_activity_free_0".equals(tag)) {
          return new ShopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_activity_free is invalid. Received: " + tag);
      }
    }
    // Reached only for ids without a case above. The null tells the caller that this method has no
    // binding for the id. Unlike a tag mismatch inside a matched case, it is not treated as an
    // error.
    return null;
  }

  /**
   * Mapper that turns a layout tag into a binding. createBinding takes the
   * component, view, layout id and tag for a run of shop, news, VIP and item
   * layouts and returns the matching binding, or null when the id is not in
   * this range.
   */

  /**
   * Returns a new binding only when the layout id and the view's tag agree. For an id from 251 to
   * 300, any other tag, including null, throws IllegalArgumentException naming the layout and the
   * tag received. An id outside that range returns null without the tag being read. The component
   * and view go straight to the binding constructor and are not checked here.
   */
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case ends in a return or a throw, so no case falls through into the next. Each case
    // body has its own braces, which keeps any local declared in it scoped to that case. A new
    // layout needs its own id, its own tag literal and its own binding class, in the same
    // return-or-throw shape.
    switch(layoutId) {
        case 251: {
          // The literal is on the left of equals, so a null tag yields false and reaches the throw
          // below instead of raising NullPointerException. The match is exact and case-sensitive,
          // and the tag must carry both the "layout/" prefix and the "_0" ending. Neither
          // "fragment_shop_activity_full_reduction" alone nor
          // "layout/fragment_shop_activity_full_reduction_1" matches, so both throw.
          if ("layout/fragment_shop_activity_full_reduction_0".equals(tag)) {
            // Each case alone decides which binding class is built, and the class name need not
            // follow the layout name: fragment_shop_activity_full_reduction yields
            // ShopGoodsBindingImpl. Renaming a layout or a class means changing the id, the tag
            // and the constructor of the same case together.
            return new ShopGoodsBindingImpl(component, view);
          }
          // A known id with the wrong tag is an error, not a miss; only ids with no case return
          // null. The received tag is appended after "Received: ", so a null tag shows as
          // "Received: null".
          throw new IllegalArgumentException("The tag for fragment_shop_activity_full_reduction is invalid. Received: " + tag);
        }
        case 252: {
          if ("layout/fragment_shop_activity_general_0".equals(tag)) {
            return new ShopDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_activity_general is invalid. Received: " + tag);
        }
        case 253: {
          if ("layout/fragment_shop_activity_group_amount_0".equals(tag)) {
            return new RefreshGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_activity_group_amount is invalid. Received: " + tag);
        }
        case 254: {
          if ("layout/fragment_shop_activity_hot_0".equals(tag)) {
            return new GoodsTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_activity_hot is invalid. Received: " + tag);
        }
        case 255: {
          if ("layout/fragment_shop_activity_new_user_0".equals(tag)) {
            return new RefreshListBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_activity_new_user is invalid. Received: " + tag);
        }
        case 256: {
          if ("layout/fragment_shop_activity_page_0".equals(tag)) {
            return new ImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_activity_page is invalid. Received: " + tag);
        }
        case 257: {
          if ("layout/fragment_shop_activity_score_0".equals(tag)) {
            return new ShopHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_activity_score is invalid. Received: " + tag);
        }
        case 258: {
          if ("layout/fragment_shop_activity_second_one_0".equals(tag)) {
            return new ListRefreshBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_activity_second_one is invalid. Received: " + tag);
        }
        case 259: {
          if ("layout/fragment_shop_activity_special_offer_0".equals(tag)) {
            return new GoodsGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_activity_special_offer is invalid. Received: " + tag);
        }
        case 260: {
          if ("layout/fragment_shop_activity_spike_0".equals(tag)) {
            return new GoodsListBindingImpl3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_activity_spike is invalid. Received: " + tag);
        }
        case 261: {
          if ("layout/fragment_technology_class_0".equals(tag)) {
            return new NewsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_technology_class is invalid. Received: " + tag);
        }
        case 262: {
          if ("layout/fragment_user_0".equals(tag)) {
            // This class has no Impl suffix, like several others from here on, but it is built the
            // same way, with the component and the view.
            return new UserCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case 263: {
          if ("layout/fragment_view_photo_0".equals(tag)) {
            return new ZoomProgressFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_photo is invalid. Received: " + tag);
        }
        case 264: {
          if ("layout/fragment_vip_add_variety_0".equals(tag)) {
            return new VarietyListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_add_variety is invalid. Received: " + tag);
        }
        case 265: {
          if ("layout/fragment_vip_info_first_step_0".equals(tag)) {
            return new ContactFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_info_first_step is invalid. Received: " + tag);
        }
        case 266: {
          if ("layout/fragment_vip_main_0".equals(tag)) {
            return new VipActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_main is invalid. Received: " + tag);
        }
        case 267: {
          if ("layout/include_amp_service_0".equals(tag)) {
            return new CropItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_amp_service is invalid. Received: " + tag);
        }
        case 268: {
          if ("layout/include_goods_detail_activity_discount_0".equals(tag)) {
            return new GoodsDetailDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_goods_detail_activity_discount is invalid. Received: " + tag);
        }
        case 269: {
          if ("layout/include_goods_detail_activity_full_reduction_0".equals(tag)) {
            return new FullReductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_goods_detail_activity_full_reduction is invalid. Received: " + tag);
        }
        case 270: {
          if ("layout/include_goods_detail_activity_group_amount_0".equals(tag)) {
            return new GroupAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_goods_detail_activity_group_amount is invalid. Received: " + tag);
        }
        case 271: {
          if ("layout/include_goods_detail_activity_hot_0".equals(tag)) {
            return new ActivityGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_goods_detail_activity_hot is invalid. Received: " + tag);
        }
        case 272: {
          if ("layout/include_goods_detail_activity_limited_time_0".equals(tag)) {
            return new LimitedTimeGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_goods_detail_activity_limited_time is invalid. Received: " + tag);
        }
        case 273: {
          if ("layout/include_goods_detail_activity_new_customer_0".equals(tag)) {
            return new NewCustomerGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_goods_detail_activity_new_customer is invalid. Received: " + tag);
        }
        case 274: {
          if ("layout/include_goods_detail_activity_second_one_0".equals(tag)) {
            return new GoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_goods_detail_activity_second_one is invalid. Received: " + tag);
        }
        case 275: {
          if ("layout/include_goods_detail_activity_special_off_0".equals(tag)) {
            return new SpecialOffActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_goods_detail_activity_special_off is invalid. Received: " + tag);
        }
        case 276: {
          if ("layout/include_goods_detail_activity_suit_0".equals(tag)) {
            return new SuitActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_goods_detail_activity_suit is invalid. Received: " + tag);
        }
        case 277: {
          if ("layout/include_mask_head1_layout_0".equals(tag)) {
            return new LinearLayoutBindingImpl(component, view);
          }
          // Error messages use the bare layout name, without the "layout/" prefix or the "_0"
          // ending. The name in the message therefore differs from the string actually compared.
          throw new IllegalArgumentException("The tag for include_mask_head1_layout is invalid. Received: " + tag);
        }
        case 278: {
          if ("layout/include_mask_rule_layout_0".equals(tag)) {
            return new LinearLayoutWrapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_mask_rule_layout is invalid. Received: " + tag);
        }
        case 279: {
          if ("layout/include_news_amp_0".equals(tag)) {
            return new NewsAmpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_news_amp is invalid. Received: " + tag);
        }
        case 280: {
          if ("layout/include_news_cultivation_0".equals(tag)) {
            return new NewsCultivationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_news_cultivation is invalid. Received: " + tag);
        }
        case 281: {
          if ("layout/include_news_expert_0".equals(tag)) {
            return new NewsExpertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_news_expert is invalid. Received: " + tag);
        }
        case 282: {
          if ("layout/include_news_fertilizer_0".equals(tag)) {
            return new NewsFertilizerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_news_fertilizer is invalid. Received: " + tag);
        }
        case 283: {
          if ("layout/include_news_hlb_0".equals(tag)) {
            return new NewsHlbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_news_hlb is invalid. Received: " + tag);
        }
        case 284: {
          if ("layout/include_news_hot_0".equals(tag)) {
            return new NewsHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_news_hot is invalid. Received: " + tag);
        }
        case 285: {
          if ("layout/include_news_market_0".equals(tag)) {
            return new NewsFruitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_news_market is invalid. Received: " + tag);
        }
        case 286: {
          if ("layout/include_news_period_0".equals(tag)) {
            return new NewsPeriodTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_news_period is invalid. Received: " + tag);
        }
        case 287: {
          if ("layout/include_news_pest_0".equals(tag)) {
            return new NewsDiseasesPestsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_news_pest is invalid. Received: " + tag);
        }
        case 288: {
          if ("layout/include_news_planting_0".equals(tag)) {
            return new NewsPlantingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_news_planting is invalid. Received: " + tag);
        }
        case 289: {
          if ("layout/include_vip_detail_privilege_a_0".equals(tag)) {
            return new VipDetailLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_vip_detail_privilege_a is invalid. Received: " + tag);
        }
        case 290: {
          if ("layout/include_vip_detail_privilege_b_0".equals(tag)) {
            return new VipCouponBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_vip_detail_privilege_b is invalid. Received: " + tag);
        }
        case 291: {
          if ("layout/include_vip_detail_privilege_c_0".equals(tag)) {
            return new VipTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_vip_detail_privilege_c is invalid. Received: " + tag);
        }
        case 292: {
          if ("layout/include_vip_detail_privilege_d_0".equals(tag)) {
            return new VipDescBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_vip_detail_privilege_d is invalid. Received: " + tag);
        }
        case 293: {
          if ("layout/include_vip_detail_privilege_e_0".equals(tag)) {
            return new VipDetailActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_vip_detail_privilege_e is invalid. Received: " + tag);
        }
        case 294: {
          if ("layout/item_ad_logo_list_layout_0".equals(tag)) {
            return new AdItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_logo_list_layout is invalid. Received: " + tag);
        }
        case 295: {
          if ("layout/item_ad_phone_list_layout_0".equals(tag)) {
            return new AdPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_phone_list_layout is invalid. Received: " + tag);
        }
        case 296: {
          // item_add_pic and item_add_pic_3 have separate ids, tags and classes. Because the
          // comparison is exact, "layout/item_add_pic_0" never matches "layout/item_add_pic_3_0",
          // so neither case accepts the other's tag.
          if ("layout/item_add_pic_0".equals(tag)) {
            return new ImageClickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_pic is invalid. Received: " + tag);
        }
        case 297: {
          if ("layout/item_add_pic_3_0".equals(tag)) {
            return new ImageOnlyClickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_pic_3 is invalid. Received: " + tag);
        }
        case 298: {
          if ("layout/item_address_list_0".equals(tag)) {
            return new AddressItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
        }
        case 299: {
          if ("layout/item_buyer_goods_list_0".equals(tag)) {
            return new MarketPurchaseItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buyer_goods_list is invalid. Received: " + tag);
        }
        case 300: {
          if ("layout/item_buyer_match_seller_goods_list_0".equals(tag)) {
            return new RecommendGoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buyer_match_seller_goods_list is invalid. Received: " + tag);
        }
    }
    // Reached only when no case matches, that is, for any id below 251 or above 300. Null is the
    // only result that does not mean success, so a caller must check for it before using the
    // binding.
    return null;
  }


  /**
   * Turns a numeric layout id plus the root view's tag into the matching ViewDataBinding subclass.
   * Every case checks the tag before it constructs anything.
   */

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


  /**
   * Maps layout ids and view tags to the generated binding classes in the
   * com.lanroza.cloudeye.databinding package. The method shown handles the layouts whose names run,
   * in sorted order, from item_fly_demaand_order to item_goods_score_layout.
   */

    /**
     * Builds the generated binding for one view, chosen by internalId and checked against the
     * view's tag. A successful call always constructs a new binding object; nothing is cached or
     * reused here. The component and view go straight to the binding constructor without being
     * inspected.
     */
    private final ViewDataBinding createLayoutBinding5(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Each id from 351 to 400 maps to exactly one layout name and one binding class, fifty in
        // all, with no gaps. The ids rise in the same order as the layout names sorted as strings.
        // For example, item_goods_coupon is 371 and item_goods_coupon_2 is 372, and
        // item_goods_layout_4 at 386 comes before item_goods_layout_activity_new_user at 388. An
        // id and its tag literal must change together. Altering only one makes that id reject
        // every view.
        switch(internalId) {
            case 351:
                // The literal sits on the left of equals, so a null tag fails the match and
                // reaches the throw below with "Received: null" rather than a
                // NullPointerException. The match is exact and case-sensitive. The tag must be
                // "layout/" plus the layout name plus "_0", and any other string is rejected,
                // including the same name with another suffix.
                if ("layout/item_fly_demaand_order_0".equals(tag)) {
                    return new FeiFangOrderItemBinding(component, view);
                }
                // Every case ends in a return or this throw, so no case falls through. Without the
                // throw, control would run into the next case, whose tag check fails because all
                // tags differ, and it would throw with the next layout's name in the message. The
                // message gives the bare layout name, without "layout/" or "_0", followed by the
                // tag actually received.
                throw new IllegalArgumentException("The tag for item_fly_demaand_order is invalid. Received: " + tag);
            case 352:
                // This tag and the one in case 351 are distinct strings. A view carrying either
                // tag is accepted only under its own id and throws under the other.
                if ("layout/item_fly_demand_order_program_0".equals(tag)) {
                    return new FlyerOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fly_demand_order_program is invalid. Received: " + tag);
            case 353:
                if ("layout/item_footprint_list_layout_0".equals(tag)) {
                    return new DetectCityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_footprint_list_layout is invalid. Received: " + tag);
            case 354:
                if ("layout/item_goods_activity_discount_0".equals(tag)) {
                    return new GoodsLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_discount is invalid. Received: " + tag);
            case 355:
                if ("layout/item_goods_activity_discount_child_0".equals(tag)) {
                    return new GoodsInfoBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_discount_child is invalid. Received: " + tag);
            case 356:
                if ("layout/item_goods_activity_full_reduction_0".equals(tag)) {
                    return new GoodsLayoutBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_full_reduction is invalid. Received: " + tag);
            case 357:
                if ("layout/item_goods_activity_full_reduction_child_0".equals(tag)) {
                    return new GoodsInfoBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_full_reduction_child is invalid. Received: " + tag);
            case 358:
                if ("layout/item_goods_activity_group_amount_0".equals(tag)) {
                    return new GoodsLayoutCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_group_amount is invalid. Received: " + tag);
            case 359:
                if ("layout/item_goods_activity_group_amount_child_0".equals(tag)) {
                    return new GoodsInfoProgressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_group_amount_child is invalid. Received: " + tag);
            case 360:
                if ("layout/item_goods_activity_header_0".equals(tag)) {
                    return new GoodsLayoutTopBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_header is invalid. Received: " + tag);
            case 361:
                if ("layout/item_goods_activity_layout_0".equals(tag)) {
                    return new GoodsLayoutMoreBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_layout is invalid. Received: " + tag);
            case 362:
                if ("layout/item_goods_activity_limited_time_snap_0".equals(tag)) {
                    return new GoodsLayoutCountdownBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_limited_time_snap is invalid. Received: " + tag);
            case 363:
                if ("layout/item_goods_activity_limited_time_snap_child_0".equals(tag)) {
                    return new GoodsInfoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_limited_time_snap_child is invalid. Received: " + tag);
            case 364:
                if ("layout/item_goods_activity_newcomer_0".equals(tag)) {
                    return new GoodsLayoutListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_newcomer is invalid. Received: " + tag);
            case 365:
                if ("layout/item_goods_activity_newcomer_child_0".equals(tag)) {
                    return new GoodsInfoSimpleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_newcomer_child is invalid. Received: " + tag);
            case 366:
                if ("layout/item_goods_activity_special_offer_0".equals(tag)) {
                    return new GoodsLayoutBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_special_offer is invalid. Received: " + tag);
            case 367:
                if ("layout/item_goods_activity_special_offer_child_0".equals(tag)) {
                    return new GoodsInfoItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_special_offer_child is invalid. Received: " + tag);
            case 368:
                if ("layout/item_goods_activity_value_group_0".equals(tag)) {
                    return new GoodsLayoutBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_value_group is invalid. Received: " + tag);
            case 369:
                if ("layout/item_goods_activity_value_group_child_0".equals(tag)) {
                    return new GoodsInfoCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_value_group_child is invalid. Received: " + tag);
            case 370:
                if ("layout/item_goods_associate_name_list_0".equals(tag)) {
                    return new GoodsAssociateNamesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_associate_name_list is invalid. Received: " + tag);
            case 371:
                if ("layout/item_goods_coupon_0".equals(tag)) {
                    return new CouponItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_coupon is invalid. Received: " + tag);
            case 372:
                // The layout name already ends in "_2", so "_0" is appended after it, giving
                // "_2_0". A bare "layout/item_goods_coupon_2" tag does not match here. It does not
                // match case 371 either.
                if ("layout/item_goods_coupon_2_0".equals(tag)) {
                    return new CouponCountdownItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_coupon_2 is invalid. Received: " + tag);
            case 373:
                if ("layout/item_goods_coupon_3_0".equals(tag)) {
                    return new CouponUseItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_coupon_3 is invalid. Received: " + tag);
            case 374:
                if ("layout/item_goods_coupon_invalid_0".equals(tag)) {
                    return new CouponDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_coupon_invalid is invalid. Received: " + tag);
            case 375:
                if ("layout/item_goods_coupon_mini_0".equals(tag)) {
                    return new CouponNameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_coupon_mini is invalid. Received: " + tag);
            case 376:
                if ("layout/item_goods_detail_everyone_buy_child_0".equals(tag)) {
                    return new GoodsInfoBinding6(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_detail_everyone_buy_child is invalid. Received: " + tag);
            case 377:
                if ("layout/item_goods_detail_everyone_buy_group_0".equals(tag)) {
                    return new BigGroupRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_detail_everyone_buy_group is invalid. Received: " + tag);
            case 378:
                if ("layout/item_goods_details_discount_label_0".equals(tag)) {
                    return new ShadowTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_details_discount_label is invalid. Received: " + tag);
            case 379:
                if ("layout/item_goods_exchange_0".equals(tag)) {
                    return new CartItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_exchange is invalid. Received: " + tag);
            case 380:
                if ("layout/item_goods_footer_amp_0".equals(tag)) {
                    return new GoodsLayoutIncludeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_footer_amp is invalid. Received: " + tag);
            case 381:
                if ("layout/item_goods_footer_feedback_0".equals(tag)) {
                    return new FeedbackBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_footer_feedback is invalid. Received: " + tag);
            case 382:
                if ("layout/item_goods_group_buy_layout_0".equals(tag)) {
                    return new GroupGoodsItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_group_buy_layout is invalid. Received: " + tag);
            case 383:
                if ("layout/item_goods_header_banner_0".equals(tag)) {
                    return new GoodsLayoutBinding6(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_header_banner is invalid. Received: " + tag);
            case 384:
                if ("layout/item_goods_join_activity_0".equals(tag)) {
                    return new ActivityCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_join_activity is invalid. Received: " + tag);
            case 385:
                if ("layout/item_goods_join_activity_mini_0".equals(tag)) {
                    return new ActivityNameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_join_activity_mini is invalid. Received: " + tag);
            case 386:
                // Same suffix rule as the numbered coupon layouts: the trailing "_4" belongs to
                // the layout name, and "_0" follows it.
                if ("layout/item_goods_layout_4_0".equals(tag)) {
                    return new GoodsCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_layout_4 is invalid. Received: " + tag);
            case 387:
                if ("layout/item_goods_layout_5_0".equals(tag)) {
                    return new GoodsCardBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_layout_5 is invalid. Received: " + tag);
            case 388:
                if ("layout/item_goods_layout_activity_new_user_0".equals(tag)) {
                    return new GoodsSimpleItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_layout_activity_new_user is invalid. Received: " + tag);
            case 389:
                if ("layout/item_goods_layout_activity_second_one_0".equals(tag)) {
                    return new GoodsItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_layout_activity_second_one is invalid. Received: " + tag);
            case 390:
                if ("layout/item_goods_layout_common_0".equals(tag)) {
                    return new GoodsListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_layout_common is invalid. Received: " + tag);
            case 391:
                if ("layout/item_goods_layout_full_reduction_0".equals(tag)) {
                    return new GoodsSpecBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_layout_full_reduction is invalid. Received: " + tag);
            case 392:
                if ("layout/item_goods_layout_home_0".equals(tag)) {
                    return new ItemGoodsLayoutHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_layout_home is invalid. Received: " + tag);
            case 393:
                if ("layout/item_goods_layout_hot_0".equals(tag)) {
                    return new GoodsInfoBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_layout_hot is invalid. Received: " + tag);
            case 394:
                if ("layout/item_goods_layout_limited_time_buy_0".equals(tag)) {
                    return new GoodsItemLimitBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_layout_limited_time_buy is invalid. Received: " + tag);
            case 395:
                if ("layout/item_goods_layout_n_rmb_0".equals(tag)) {
                    return new GoodsCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_layout_n_rmb is invalid. Received: " + tag);
            case 396:
                // The tag for case 395 is a prefix of this name, but equals, not a prefix test,
                // decides the match. So a view tagged for item_goods_layout_n_rmb is never
                // accepted as item_goods_layout_n_rmb_2, and the reverse does not happen either.
                if ("layout/item_goods_layout_n_rmb_2_0".equals(tag)) {
                    return new GoodsItemStockBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_layout_n_rmb_2 is invalid. Received: " + tag);
            case 397:
                if ("layout/item_goods_layout_score_0".equals(tag)) {
                    return new GoodsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_layout_score is invalid. Received: " + tag);
            case 398:
                if ("layout/item_goods_layout_special_offer_0".equals(tag)) {
                    return new GoodsActivityCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_layout_special_offer is invalid. Received: " + tag);
            case 399:
                if ("layout/item_goods_more_layout_0".equals(tag)) {
                    return new ItemGoodsMoreLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_more_layout is invalid. Received: " + tag);
            case 400:
                if ("layout/item_goods_score_layout_0".equals(tag)) {
                    return new ItemGoodsScoreLayoutBindingImpl(component, view);
                }
                // As the last case, a missing throw here would not reach another tag check.
                // Control would leave the switch and return null, hiding the bad tag.
                throw new IllegalArgumentException("The tag for item_goods_score_layout is invalid. Received: " + tag);
        }
        // Reached only when internalId is outside 351 to 400, because every case in that range
        // either returns a binding or throws. So null here always means this method has no entry
        // for the id. A known id with a wrong tag never returns null; it raises
        // IllegalArgumentException instead.
        return null;
    }


  /**
   * Maps layout ids 401 to 450 to their binding classes. Ids and case labels rise in step with the
   * alphabetical order of the layout names, from item_goods_search_history_layout to
   * item_management_vip_detail_facilities_list.
   */

  // Creates the binding for layout ids 401 to 450 after checking the view's tag.
  private final ViewDataBinding createBinding2(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Each case ties together the id, the tag string and the layout name in the error text, so
    // change them as a unit. The binding class is chosen by the id alone, and its name need not
    // resemble the layout's.
    switch(localizedLayoutId) {
      // Every case has the same shape: check the tag, then build the binding from the given
      // component and root view, or throw. A new binding is built on each call, and nothing is
      // cached here.
      case 401: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw below instead of raising a NullPointerException; the message then reads "Received:
        // null". The match is exact, including the "_0" ending, so a tag with any other ending is
        // rejected the same way.
        if ("layout/item_goods_search_history_layout_0".equals(tag)) {
          return new TradeGoodsSearchRecordBinding(bindingComponent, view);
        }
        // Throwing here, rather than returning null, stops a view whose tag doesn't fit its layout
        // id from being bound by a class built for another layout's view tree.
        throw new IllegalArgumentException("The tag for item_goods_search_history_layout is invalid. Received: " + tag);
      }
      case 402: {
        if ("layout/item_goods_search_hot_layout_0".equals(tag)) {
          return new HotSearchDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_search_hot_layout is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/item_goods_search_illness_0".equals(tag)) {
          return new GoodsTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_search_illness is invalid. Received: " + tag);
      }
      case 404: {
        if ("layout/item_goods_search_kind_0".equals(tag)) {
          return new GoodsTypeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_search_kind is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/item_goods_search_sort_0".equals(tag)) {
          return new GoodsInfoItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_search_sort is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/item_goods_shopping_cart_0".equals(tag)) {
          return new ShoppingCartItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_shopping_cart is invalid. Received: " + tag);
      }
      case 407: {
        if ("layout/item_goods_shopping_cart_exchange_0".equals(tag)) {
          return new ShoppingCartExchangeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_shopping_cart_exchange is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/item_goods_shopping_cart_group_0".equals(tag)) {
          return new ShoppingCartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_shopping_cart_group is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/item_goods_spec_list_0".equals(tag)) {
          return new GoodsSpecItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_spec_list is invalid. Received: " + tag);
      }
      case 410: {
        if ("layout/item_goods_topic_recommend_0".equals(tag)) {
          return new GoodsInfoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_topic_recommend is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/item_goods_type_layout_0".equals(tag)) {
          return new NavMallMenuItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_type_layout is invalid. Received: " + tag);
      }
      case 412: {
        if ("layout/item_goods_type_layout_list_0".equals(tag)) {
          return new GoodsLayoutBindingImpl3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_type_layout_list is invalid. Received: " + tag);
      }
      case 413: {
        if ("layout/item_group_booking_layout_0".equals(tag)) {
          return new GroupPurchaseItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_group_booking_layout is invalid. Received: " + tag);
      }
      case 414: {
        if ("layout/item_hlb_expert_0".equals(tag)) {
          return new PublicExpertItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hlb_expert is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/item_hlb_expert_audit_list_0".equals(tag)) {
          return new RecordItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hlb_expert_audit_list is invalid. Received: " + tag);
      }
      case 416: {
        if ("layout/item_hlb_expert_conclusion_0".equals(tag)) {
          return new ExpertResponseItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hlb_expert_conclusion is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/item_hlb_expert_confirm_0".equals(tag)) {
          return new ExpertConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hlb_expert_confirm is invalid. Received: " + tag);
      }
      case 418: {
        if ("layout/item_hlb_expert_info_0".equals(tag)) {
          return new PublicExpertBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hlb_expert_info is invalid. Received: " + tag);
      }
      case 419: {
        if ("layout/item_hlb_insight_record_0".equals(tag)) {
          return new RecRecordItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hlb_insight_record is invalid. Received: " + tag);
      }
      // The exact comparison keeps the two insight record layouts apart even though one name
      // starts with the other. "layout/item_hlb_insight_record_0" doesn't match this case, and
      // "layout/item_hlb_insight_record_2_0" doesn't match case 419.
      case 420: {
        if ("layout/item_hlb_insight_record_2_0".equals(tag)) {
          return new RecRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hlb_insight_record_2 is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/item_hlb_location_0".equals(tag)) {
          return new CheckRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hlb_location is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/item_hlb_news_0".equals(tag)) {
          return new NewsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hlb_news is invalid. Received: " + tag);
      }
      case 423: {
        if ("layout/item_home_goods_activity_1_0".equals(tag)) {
          return new CountdownItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_goods_activity_1 is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/item_home_goods_activity_1_child_0".equals(tag)) {
          // The same prefix rule holds here: a view tagged for item_home_goods_activity_1 is
          // turned away from this child layout's case, and the child's tag is turned away from
          // case 423.
          return new GoodsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_goods_activity_1_child is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/item_home_goods_activity_2_0".equals(tag)) {
          return new MallMenuItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_goods_activity_2 is invalid. Received: " + tag);
      }
      case 426: {
        if ("layout/item_hot_search_layout_0".equals(tag)) {
          return new SimpleTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_search_layout is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/item_integral_achievement_list_0".equals(tag)) {
          return new UniqueQuestItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_achievement_list is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/item_integral_details_list_0".equals(tag)) {
          return new ScoreItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_details_list is invalid. Received: " + tag);
      }
      case 429: {
        if ("layout/item_integral_signin_layout_0".equals(tag)) {
          return new SigninQuestItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_signin_layout is invalid. Received: " + tag);
      }
      case 430: {
        if ("layout/item_integral_task_list_0".equals(tag)) {
          return new TodayQuestItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_task_list is invalid. Received: " + tag);
      }
      case 431: {
        if ("layout/item_join_group_people_0".equals(tag)) {
          return new GroupMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_join_group_people is invalid. Received: " + tag);
      }
      case 432: {
        if ("layout/item_list_weather_24h_0".equals(tag)) {
          return new HourlyWeatherItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_weather_24h is invalid. Received: " + tag);
      }
      case 433: {
        if ("layout/item_list_weather_3d_0".equals(tag)) {
          return new DailyWeatherItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_weather_3d is invalid. Received: " + tag);
      }
      case 434: {
        if ("layout/item_load_more_0".equals(tag)) {
          return new LoadMoreFooterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
      }
      case 435: {
        if ("layout/item_location_layout_0".equals(tag)) {
          return new AddressItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_location_layout is invalid. Received: " + tag);
      }
      case 436: {
        if ("layout/item_lottery_bottom_ad_0".equals(tag)) {
          return new TradeAdvItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lottery_bottom_ad is invalid. Received: " + tag);
      }
      case 437: {
        if ("layout/item_lottery_luck_user_0".equals(tag)) {
          return new PrizeUserItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lottery_luck_user is invalid. Received: " + tag);
      }
      case 438: {
        if ("layout/item_lottery_today_prize_0".equals(tag)) {
          return new LuckyActivityItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lottery_today_prize is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/item_lottery_tomorrow_prize_0".equals(tag)) {
          return new LuckyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lottery_tomorrow_prize is invalid. Received: " + tag);
      }
      case 440: {
        if ("layout/item_lottery_user_lucky_prize_0".equals(tag)) {
          return new UserLuckyRecordItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lottery_user_lucky_prize is invalid. Received: " + tag);
      }
      case 441: {
        if ("layout/item_manage_home_note_list_0".equals(tag)) {
          return new ButlerNoteItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_home_note_list is invalid. Received: " + tag);
      }
      case 442: {
        if ("layout/item_manage_main_point_0".equals(tag)) {
          return new SolutionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_main_point is invalid. Received: " + tag);
      }
      case 443: {
        if ("layout/item_management_add_visit_record_0".equals(tag)) {
          return new VisitAddBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_management_add_visit_record is invalid. Received: " + tag);
      }
      case 444: {
        if ("layout/item_management_memo_record_0".equals(tag)) {
          return new ButlerNoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_management_memo_record is invalid. Received: " + tag);
      }
      case 445: {
        if ("layout/item_management_series_user_record_0".equals(tag)) {
          return new VipUseRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_management_series_user_record is invalid. Received: " + tag);
      }
      case 446: {
        if ("layout/item_management_vip_consult_list_0".equals(tag)) {
          return new FeedbackInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_management_vip_consult_list is invalid. Received: " + tag);
      }
      case 447: {
        if ("layout/item_management_vip_detail_crop_0".equals(tag)) {
          return new ParkListDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_management_vip_detail_crop is invalid. Received: " + tag);
      }
      // Cases 447 to 449 use names that extend one another. Only the full tag of each layout is
      // accepted, so a view from item_management_vip_detail_crop can't reach the garden info
      // bindings, and the reverse.
      case 448: {
        if ("layout/item_management_vip_detail_crop_child_garden_info_0".equals(tag)) {
          return new TaskListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_management_vip_detail_crop_child_garden_info is invalid. Received: " + tag);
      }
      case 449: {
        if ("layout/item_management_vip_detail_crop_child_garden_info_img_0".equals(tag)) {
          return new TextClickBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_management_vip_detail_crop_child_garden_info_img is invalid. Received: " + tag);
      }
      case 450: {
        if ("layout/item_management_vip_detail_facilities_list_0".equals(tag)) {
          return new ParkFacilitiesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_management_vip_detail_facilities_list is invalid. Received: " + tag);
      }
    }
    // Null comes back only for an id outside 401 to 450, since every id inside the range either
    // returns a binding or throws. A caller can tell "not this range" (null) apart from "right id,
    // wrong view" (exception).
    return null;
  }


  /**
   * Maps layout ids to binding classes. Each case ties one id to one exact root tag and one binding
   * class. The layout name inside the tag, not the class name, tells which layout an id stands for.
   * For example, case 473 accepts only "layout/item_news_layout_0" and builds
   * NewsLiveItemBindingImpl.
   */


  // Creates the binding for layout ids 451 to 500 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding6(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // Only ids 451 through 500 have a case. Any other id skips the switch and reaches the final
    // return, so an unknown id yields null rather than an exception.
    switch(internalId) {
        case  451: {
          // The string literal is the receiver of equals, so a null tag or a non-String tag fails
          // the match and lands on the throw below instead of raising NullPointerException. Every
          // tag in this switch takes the form "layout/" plus the layout name plus "_0".
          if ("layout/item_management_vip_user_list_0".equals(tag)) {
            return new ButlerVipsBindingImpl(bindingComponent, view);
          }
          // String concatenation turns a null tag into the text "null". A view with no tag
          // therefore reports "Received: null" rather than failing while the message is being
          // built.
          throw new IllegalArgumentException("The tag for item_management_vip_user_list is invalid. Received: " + tag);
        }
        case  452: {
          if ("layout/item_management_vip_user_list_child_0".equals(tag)) {
            return new PlantItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_management_vip_user_list_child is invalid. Received: " + tag);
        }
        case  453: {
          if ("layout/item_management_visit_record_0".equals(tag)) {
            return new VisitItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_management_visit_record is invalid. Received: " + tag);
        }
        case  454: {
          if ("layout/item_management_visit_record_detail_0".equals(tag)) {
            return new VisitDetailItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_management_visit_record_detail is invalid. Received: " + tag);
        }
        // Cases 455 through 458 share one layout name with no suffix, _1, _2 and _3, and each
        // builds a different class. equals compares the whole string, so
        // "layout/item_new_year_lottery_prize_1_0" passes only in case 456 and never in 455.
        case  455: {
          if ("layout/item_new_year_lottery_prize_0".equals(tag)) {
            return new LuckyWebDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_year_lottery_prize is invalid. Received: " + tag);
        }
        case  456: {
          if ("layout/item_new_year_lottery_prize_1_0".equals(tag)) {
            return new LuckyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_year_lottery_prize_1 is invalid. Received: " + tag);
        }
        case  457: {
          if ("layout/item_new_year_lottery_prize_2_0".equals(tag)) {
            return new LuckyDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_year_lottery_prize_2 is invalid. Received: " + tag);
        }
        case  458: {
          if ("layout/item_new_year_lottery_prize_3_0".equals(tag)) {
            return new LuckyItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_year_lottery_prize_3 is invalid. Received: " + tag);
        }
        case  459: {
          if ("layout/item_new_year_lottery_prize_tomorrow_0".equals(tag)) {
            return new LuckyWebSummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_year_lottery_prize_tomorrow is invalid. Received: " + tag);
        }
        case  460: {
          if ("layout/item_new_year_lottery_user_lucky_0".equals(tag)) {
            return new LuckyRecordDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_year_lottery_user_lucky is invalid. Received: " + tag);
        }
        // Cases 461 and 462 build two separate classes, LuckyRecordBinding and
        // LuckyRecordBindingImpl. The only thing tying each class to its layout is which case its
        // constructor sits in, so moving one constructor to the other case would still pass that
        // case's tag check.
        case  461: {
          if ("layout/item_new_year_lottery_user_lucky_1_0".equals(tag)) {
            return new LuckyRecordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_year_lottery_user_lucky_1 is invalid. Received: " + tag);
        }
        case  462: {
          if ("layout/item_new_year_lottery_user_lucky_2_0".equals(tag)) {
            return new LuckyRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_year_lottery_user_lucky_2 is invalid. Received: " + tag);
        }
        case  463: {
          if ("layout/item_new_year_lottery_user_lucky_3_0".equals(tag)) {
            return new LuckyRecordCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_year_lottery_user_lucky_3 is invalid. Received: " + tag);
        }
        // The tag here is item_new_year_luck_user, not item_new_year_lottery_user_lucky like the
        // cases above. Near-identical names like these are told apart only by the full string
        // match.
        case  464: {
          if ("layout/item_new_year_luck_user_0".equals(tag)) {
            return new PrizeUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_year_luck_user is invalid. Received: " + tag);
        }
        case  465: {
          if ("layout/item_news_associate_name_list_0".equals(tag)) {
            return new NewsAssociateTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_associate_name_list is invalid. Received: " + tag);
        }
        // Case 466 and case 467 differ only by "_no" in the layout name. Each tag is accepted by
        // its own case alone.
        case  466: {
          if ("layout/item_news_collect_layout_0".equals(tag)) {
            return new NewsListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_collect_layout is invalid. Received: " + tag);
        }
        case  467: {
          if ("layout/item_news_collect_no_layout_0".equals(tag)) {
            return new NewsItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_collect_no_layout is invalid. Received: " + tag);
        }
        case  468: {
          if ("layout/item_news_expert_layout_0".equals(tag)) {
            return new NewsCategoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_expert_layout is invalid. Received: " + tag);
        }
        case  469: {
          if ("layout/item_news_header_filter_layout_0".equals(tag)) {
            return new NewsCategoryListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_header_filter_layout is invalid. Received: " + tag);
        }
        case  470: {
          if ("layout/item_news_home_layout_0".equals(tag)) {
            return new NewsListCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_home_layout is invalid. Received: " + tag);
        }
        case  471: {
          if ("layout/item_news_horizontal_layout_0".equals(tag)) {
            return new NewsItemBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_horizontal_layout is invalid. Received: " + tag);
        }
        case  472: {
          if ("layout/item_news_hot_layout_0".equals(tag)) {
            return new NewsReadItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_hot_layout is invalid. Received: " + tag);
        }
        case  473: {
          if ("layout/item_news_layout_0".equals(tag)) {
            return new NewsLiveItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_layout is invalid. Received: " + tag);
        }
        case  474: {
          if ("layout/item_news_period_type_layout_0".equals(tag)) {
            return new NewsCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_period_type_layout is invalid. Received: " + tag);
        }
        case  475: {
          if ("layout/item_news_search_history_layout_0".equals(tag)) {
            return new NewsHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_search_history_layout is invalid. Received: " + tag);
        }
        case  476: {
          if ("layout/item_news_technology_layout_0".equals(tag)) {
            return new NewsCategoryTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_technology_layout is invalid. Received: " + tag);
        }
        case  477: {
          if ("layout/item_news_type_3_layout_0".equals(tag)) {
            return new NewsCategoryBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_type_3_layout is invalid. Received: " + tag);
        }
        case  478: {
          if ("layout/item_news_vertical_layout_0".equals(tag)) {
            return new NewsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_vertical_layout is invalid. Received: " + tag);
        }
        // Cases 479 through 482 use the oc4 layout prefix but build classes whose names carry no
        // trace of it. The tag literal is what links each id to its layout.
        case  479: {
          if ("layout/item_oc4_lottery_prize_0".equals(tag)) {
            return new LuckyDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_oc4_lottery_prize is invalid. Received: " + tag);
        }
        case  480: {
          if ("layout/item_oc4_lottery_user_lucky_0".equals(tag)) {
            return new UserLuckyRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_oc4_lottery_user_lucky is invalid. Received: " + tag);
        }
        case  481: {
          if ("layout/item_oc4_lucky_page_coupon_0".equals(tag)) {
            return new LuckyCouponBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_oc4_lucky_page_coupon is invalid. Received: " + tag);
        }
        case  482: {
          if ("layout/item_oc4_lucky_user_0".equals(tag)) {
            return new WinningUserItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_oc4_lucky_user is invalid. Received: " + tag);
        }
        case  483: {
          if ("layout/item_order_confirm_group_coupon_0".equals(tag)) {
            return new AvailableCouponItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_confirm_group_coupon is invalid. Received: " + tag);
        }
        case  484: {
          if ("layout/item_order_confirm_list_0".equals(tag)) {
            return new ShoppingCartListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_confirm_list is invalid. Received: " + tag);
        }
        case  485: {
          if ("layout/item_order_confirm_list_child_0".equals(tag)) {
            return new ShoppingCartGoodsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_confirm_list_child is invalid. Received: " + tag);
        }
        case  486: {
          if ("layout/item_order_confirm_list_exchange_0".equals(tag)) {
            return new ShoppingCartItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_confirm_list_exchange is invalid. Received: " + tag);
        }
        // Case 487 builds OrderDetailItemBinding for the unsuffixed layout. Its _2 and _3 variants
        // in the next two cases build differently named Impl classes.
        case  487: {
          if ("layout/item_order_details_order_list_0".equals(tag)) {
            return new OrderDetailItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_details_order_list is invalid. Received: " + tag);
        }
        case  488: {
          if ("layout/item_order_details_order_list_2_0".equals(tag)) {
            return new OrderGoodsSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_details_order_list_2 is invalid. Received: " + tag);
        }
        case  489: {
          if ("layout/item_order_details_order_list_3_0".equals(tag)) {
            return new OrderGoodsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_details_order_list_3 is invalid. Received: " + tag);
        }
        case  490: {
          if ("layout/item_order_list_0".equals(tag)) {
            return new OrderInfoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
        }
        case  491: {
          if ("layout/item_order_list_child_0".equals(tag)) {
            return new OrderDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list_child is invalid. Received: " + tag);
        }
        // The three logistics layouts build ExpressTimelineTertiaryBinding, ExpressTimelineBinding
        // and ExpressTimelineSecondaryBinding in that order. The class suffixes do not follow the
        // layout suffixes, so the pairing is fixed only by these cases.
        case  492: {
          if ("layout/item_order_logistics_0".equals(tag)) {
            return new ExpressTimelineTertiaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_logistics is invalid. Received: " + tag);
        }
        case  493: {
          if ("layout/item_order_logistics_2_0".equals(tag)) {
            return new ExpressTimelineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_logistics_2 is invalid. Received: " + tag);
        }
        case  494: {
          if ("layout/item_order_logistics_wl_0".equals(tag)) {
            return new ExpressTimelineSecondaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_logistics_wl is invalid. Received: " + tag);
        }
        case  495: {
          if ("layout/item_order_money_where_layout_0".equals(tag)) {
            return new RefundStepItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_money_where_layout is invalid. Received: " + tag);
        }
        // Case 496 and case 497 share the prefix item_order_package_logistics_list, and the second
        // adds "_group". The whole-string match keeps a view from one layout out of the other's
        // binding.
        case  496: {
          if ("layout/item_order_package_logistics_list_0".equals(tag)) {
            return new OrderDetailItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_package_logistics_list is invalid. Received: " + tag);
        }
        case  497: {
          if ("layout/item_order_package_logistics_list_group_0".equals(tag)) {
            return new OrderPackageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_package_logistics_list_group is invalid. Received: " + tag);
        }
        case  498: {
          if ("layout/item_pay_installment_0".equals(tag)) {
            return new InstallmentItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_installment is invalid. Received: " + tag);
        }
        // Cases 499 and 500 both start with item_pesticide_search. Their tags differ after that
        // prefix, so neither case accepts the other's view.
        case  499: {
          if ("layout/item_pesticide_search_history_list_0".equals(tag)) {
            return new DrugHistoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pesticide_search_history_list is invalid. Received: " + tag);
        }
        case  500: {
          if ("layout/item_pesticide_search_result_fertilizer_list_0".equals(tag)) {
            return new ItemDrugResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pesticide_search_result_fertilizer_list is invalid. Received: " + tag);
        }
    }
    // Reached only when internalId is outside 451 to 500, because every case either returns a
    // binding or throws.
    return null;
  }


  /**
   * Maps a layout id plus the tag carried by the view to the binding class for that layout. Every
   * accepted tag has the form "layout/<layout name>_0", and the "_0" suffix is part of the compared
   * string, so a tag without it is rejected.
   */
  // Creates the binding for layout ids 501 to 550 after checking the view's tag.
  private final ViewDataBinding bindLayout(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Every matched case builds a new binding object on each call; nothing is cached. A known id
    // with the wrong tag throws IllegalArgumentException, while an id with no case returns null,
    // so callers can tell an unhandled id from a mismatched view. The ids are plain int literals
    // and must equal the layout ids callers pass in. Renumbering one side alone sends views to the
    // wrong case.
    switch (layoutId) {
      case 501:
        // equals is called on the string literal, so a null tag yields false and reaches the throw
        // below instead of raising a NullPointerException. String concatenation then renders the
        // message as "Received: null".
        if ("layout/item_pesticide_search_result_list_0".equals(tag)) {
            return new ItemDrugKeyBindingImpl(component, view);
        }
        // Throwing here instead of returning null makes a view whose tag names a different layout,
        // or which has no tag, fail at this id rather than pass as an unknown id. Every case below
        // follows the same check-then-throw pattern.
        throw new IllegalArgumentException("The tag for item_pesticide_search_result_list is invalid. Received: " + tag);
      case 502:
        if ("layout/item_photo_gallery_0".equals(tag)) {
            return new ItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_gallery is invalid. Received: " + tag);
      case 503:
        // The match is exact, not a prefix test. A view tagged "layout/item_photo_layout_3_0"
        // fails here and binds only under id 504, even though both tags begin with
        // "layout/item_photo_layout".
        if ("layout/item_photo_layout_0".equals(tag)) {
            return new ItemImageAltBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_layout is invalid. Received: " + tag);
      case 504:
        // This id pairs with ItemImageBindingImpl while 503 pairs with ItemImageAltBindingImpl.
        // Swapping either the ids or the tags between the two cases would build the other class
        // for the view.
        if ("layout/item_photo_layout_3_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_layout_3 is invalid. Received: " + tag);
      case 505:
        if ("layout/item_popup_ke_fu_0".equals(tag)) {
            return new CustomerServiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_ke_fu is invalid. Received: " + tag);
      case 506:
        if ("layout/item_rec_record_layout_0".equals(tag)) {
            return new RecRecordItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rec_record_layout is invalid. Received: " + tag);
      case 507:
        if ("layout/item_rec_result_layout_0".equals(tag)) {
            return new ImageRecognitionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rec_result_layout is invalid. Received: " + tag);
      case 508:
        if ("layout/item_recommended_medication_regimen_0".equals(tag)) {
            return new ChemistrySolutionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommended_medication_regimen is invalid. Received: " + tag);
      case 509:
        if ("layout/item_sales_manage_cost_0".equals(tag)) {
            return new DailyDeliveryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sales_manage_cost is invalid. Received: " + tag);
      case 510:
        if ("layout/item_sales_manage_info_0".equals(tag)) {
            return new DailySaleInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sales_manage_info is invalid. Received: " + tag);
      case 511:
        if ("layout/item_sales_manage_info_buyer_detail_0".equals(tag)) {
            return new SaleDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sales_manage_info_buyer_detail is invalid. Received: " + tag);
      case 512:
        if ("layout/item_score_task_0".equals(tag)) {
            return new QuestItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_task is invalid. Received: " + tag);
      case 513:
        if ("layout/item_seller_cold_storage_type_0".equals(tag)) {
            return new TextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seller_cold_storage_type is invalid. Received: " + tag);
      case 514:
        if ("layout/item_seller_goods_list_0".equals(tag)) {
            return new MarketGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seller_goods_list is invalid. Received: " + tag);
      case 515:
        if ("layout/item_seller_goods_photo_layout_0".equals(tag)) {
            return new ImageFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seller_goods_photo_layout is invalid. Received: " + tag);
      case 516:
        if ("layout/item_seller_goods_truck_length_limit_0".equals(tag)) {
            return new OptionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seller_goods_truck_length_limit is invalid. Received: " + tag);
      case 517:
        if ("layout/item_shop_activity_foot_banner_0".equals(tag)) {
            return new BannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_activity_foot_banner is invalid. Received: " + tag);
      case 518:
        if ("layout/item_shop_activity_full_reduction_nav_0".equals(tag)) {
            return new TopicMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_activity_full_reduction_nav is invalid. Received: " + tag);
      case 519:
        if ("layout/item_shop_activity_group_amount_0".equals(tag)) {
            return new GoodsGroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_activity_group_amount is invalid. Received: " + tag);
      case 520:
        if ("layout/item_shop_activity_head_banner_0".equals(tag)) {
            return new BannerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_activity_head_banner is invalid. Received: " + tag);
      case 521:
        if ("layout/item_shop_activity_head_free_0".equals(tag)) {
            return new CountdownShadowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_activity_head_free is invalid. Received: " + tag);
      case 522:
        if ("layout/item_shop_activity_head_full_reduction_0".equals(tag)) {
            return new TopicMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_activity_head_full_reduction is invalid. Received: " + tag);
      case 523:
        if ("layout/item_shop_activity_head_group_amount_0".equals(tag)) {
            return new TabLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_activity_head_group_amount is invalid. Received: " + tag);
      case 524:
        if ("layout/item_shop_activity_head_spike_0".equals(tag)) {
            return new CountdownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_activity_head_spike is invalid. Received: " + tag);
      case 525:
        if ("layout/item_shop_activity_hot_0".equals(tag)) {
            return new GoodsItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_activity_hot is invalid. Received: " + tag);
      case 526:
        if ("layout/item_shop_activity_page_layout_0".equals(tag)) {
            return new RelatedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_activity_page_layout is invalid. Received: " + tag);
      case 527:
        if ("layout/item_shop_activity_special_offer_goods_0".equals(tag)) {
            return new GoodsItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_activity_special_offer_goods is invalid. Received: " + tag);
      case 528:
        if ("layout/item_shop_activity_spike_goods_0".equals(tag)) {
            return new GoodsItemBindingImplAlt(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_activity_spike_goods is invalid. Received: " + tag);
      case 529:
        if ("layout/item_shop_goods_search_nav_0".equals(tag)) {
            return new NavMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_goods_search_nav is invalid. Received: " + tag);
      case 530:
        if ("layout/item_shop_home_top_classify_child_0".equals(tag)) {
            return new NavMenuItemBindingImplAlt(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_home_top_classify_child is invalid. Received: " + tag);
      case 531:
        if ("layout/item_strawberry_chart_list_layout_0".equals(tag)) {
            return new ImageRecognitionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_strawberry_chart_list_layout is invalid. Received: " + tag);
      case 532:
        if ("layout/item_task_privileges_0".equals(tag)) {
            return new TaskPrivilegesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_privileges is invalid. Received: " + tag);
      case 533:
        if ("layout/item_topic_details_video_0".equals(tag)) {
            return new ModuleVideoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_details_video is invalid. Received: " + tag);
      case 534:
        if ("layout/item_topic_video_0".equals(tag)) {
            return new ModuleVideoListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_video is invalid. Received: " + tag);
      case 535:
        if ("layout/item_user_function_layout_0".equals(tag)) {
            return new UserFunctionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_function_layout is invalid. Received: " + tag);
      case 536:
        if ("layout/item_user_score_goods_0".equals(tag)) {
            return new GoodsItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_score_goods is invalid. Received: " + tag);
      case 537:
        if ("layout/item_user_service_layout_0".equals(tag)) {
            return new UserServiceTypeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_service_layout is invalid. Received: " + tag);
      case 538:
        if ("layout/item_variety_price_child_list_layout_0".equals(tag)) {
            return new VarietyPriceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_variety_price_child_list_layout is invalid. Received: " + tag);
      case 539:
        if ("layout/item_variety_price_group_list_layout_0".equals(tag)) {
            return new VarietyPriceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_variety_price_group_list_layout is invalid. Received: " + tag);
      case 540:
        if ("layout/item_vip_add_drug_record_0".equals(tag)) {
            return new VipDrugRecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_add_drug_record is invalid. Received: " + tag);
      case 541:
        if ("layout/item_vip_add_fertilizer_0".equals(tag)) {
            return new VipDrugRecordChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_add_fertilizer is invalid. Received: " + tag);
      case 542:
        if ("layout/item_vip_add_variety_layout_0".equals(tag)) {
            return new AddVarietyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_add_variety_layout is invalid. Received: " + tag);
      case 543:
        if ("layout/item_vip_consultant_record_list_0".equals(tag)) {
            return new UserFeedbackItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_consultant_record_list is invalid. Received: " + tag);
      case 544:
        // The tag is matched character for character, so this literal has to stay exactly as the
        // view's tag is spelled, including "reord". Changing either side alone makes id 544 throw.
        if ("layout/item_vip_consultant_reord_list_child_0".equals(tag)) {
            return new ImageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_consultant_reord_list_child is invalid. Received: " + tag);
      case 545:
        if ("layout/item_vip_crop_info_layout_0".equals(tag)) {
            return new ParkListDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_crop_info_layout is invalid. Received: " + tag);
      case 546:
        if ("layout/item_vip_detail_privilege_list_0".equals(tag)) {
            return new VipPrivilegeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_detail_privilege_list is invalid. Received: " + tag);
      case 547:
        // Ids 546, 547 and 548 share the prefix "item_vip_detail_privilege_list". Each needs its
        // own full tag, and a tag for one never satisfies another, because equals compares the
        // whole string.
        if ("layout/item_vip_detail_privilege_list_description_0".equals(tag)) {
            return new TextLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_detail_privilege_list_description is invalid. Received: " + tag);
      case 548:
        if ("layout/item_vip_detail_privilege_list_description_img_0".equals(tag)) {
            return new IconImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_detail_privilege_list_description_img is invalid. Received: " + tag);
      case 549:
        if ("layout/item_vip_drug_record_detail_0".equals(tag)) {
            return new TaskDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_drug_record_detail is invalid. Received: " + tag);
      case 550:
        if ("layout/item_vip_feedback_new_layout_0".equals(tag)) {
            return new FeedbackItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_feedback_new_layout is invalid. Received: " + tag);
    }
    // Only ids outside 501 to 550 reach this line, since every case above either returns or
    // throws. For those ids the result is null, never an exception.
    return null;
  }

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
          return new ListPageBindingImpl(bindingComponent, view);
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
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BindingKeys.variableNames.get(localId);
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

  /**
   * Data binding mapper for this module's layouts. The nested lookup class is a holder: its table is
   * built the first time the field is read, not when this outer class is loaded.
   */

  // Maps each generated layout tag to its layout resource id.
  private static class LayoutIdLookup {

    /**
     * The capacity of 574 equals the number of put calls below. HashMap rounds this up to a table
     * of 1024 buckets, with a resize threshold of 1024 × 0.75 = 768 at the default load factor.
     * All 574 entries therefore go in without a rehash, and up to 194 more could be added before
     * the first resize, to 2048. "final" fixes only the reference. The map's contents stay
     * mutable, so the table holds only what the put calls write.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<>(574);

    static {
      // Worked example of the key rule: the tag "layout/activity_about_app_0" resolves to
      // R.layout.activity_about_app.
      layoutIds.put("layout/activity_about_app_0", R.layout.activity_about_app);
      layoutIds.put("layout/activity_add_pests_diseases_0", R.layout.activity_add_pests_diseases);
      layoutIds.put("layout/activity_address_list_0", R.layout.activity_address_list);
      layoutIds.put("layout/activity_buyer_goods_details_0", R.layout.activity_buyer_goods_details);
      layoutIds.put("layout/activity_buyer_goods_edit_0", R.layout.activity_buyer_goods_edit);
      layoutIds.put("layout/activity_buyer_goods_list_0", R.layout.activity_buyer_goods_list);
      // The "_0" is added after the resource's own name, trailing digits included. Here the
      // resource is activity_buyer_goods_list_2, so the key ends in "_2_0". This entry is separate
      // from the activity_buyer_goods_list entry above and does not replace it.
      layoutIds.put("layout/activity_buyer_goods_list_2_0", R.layout.activity_buyer_goods_list_2);
      // Entries are kept in plain string order of their keys. HashMap keeps no insertion order, so
      // the position of a line affects only how easy it is to find. The exception is a key written
      // twice: the later put silently replaces the earlier id, and the map then holds fewer
      // entries than put calls.
      layoutIds.put("layout/activity_buyer_goods_share_0", R.layout.activity_buyer_goods_share);
      layoutIds.put("layout/activity_buyer_match_seller_0", R.layout.activity_buyer_match_seller);
      layoutIds.put("layout/activity_camera_0", R.layout.activity_camera);
      layoutIds.put("layout/activity_chart_0", R.layout.activity_chart);
      layoutIds.put("layout/activity_commodity_details_0", R.layout.activity_commodity_details);
      layoutIds.put("layout/activity_compound_0", R.layout.activity_compound);
      layoutIds.put("layout/activity_compound_details_0", R.layout.activity_compound_details);
      layoutIds.put("layout/activity_compound_record_0", R.layout.activity_compound_record);
      layoutIds.put("layout/activity_compound_replace_0", R.layout.activity_compound_replace);
      layoutIds.put("layout/activity_container_0", R.layout.activity_container);
      layoutIds.put("layout/activity_coupon_0", R.layout.activity_coupon);
      layoutIds.put("layout/activity_coupon_invalid_0", R.layout.activity_coupon_invalid);
      layoutIds.put("layout/activity_crop_list_0", R.layout.activity_crop_list);
      layoutIds.put("layout/activity_detect_class_list_0", R.layout.activity_detect_class_list);
      layoutIds.put("layout/activity_disease_details_0", R.layout.activity_disease_details);
      layoutIds.put("layout/activity_drug_effective_constituent_0", R.layout.activity_drug_effective_constituent);
      layoutIds.put("layout/activity_drug_search_0", R.layout.activity_drug_search);
      layoutIds.put("layout/activity_drug_tutorial_details_0", R.layout.activity_drug_tutorial_details);
      layoutIds.put("layout/activity_drug_tutorial_feedback_0", R.layout.activity_drug_tutorial_feedback);
      layoutIds.put("layout/activity_drug_use_0", R.layout.activity_drug_use);
      layoutIds.put("layout/activity_drug_use_details_0", R.layout.activity_drug_use_details);
      layoutIds.put("layout/activity_drug_use_program_details_0", R.layout.activity_drug_use_program_details);
      layoutIds.put("layout/activity_drug_use_record_0", R.layout.activity_drug_use_record);
      layoutIds.put("layout/activity_drug_use_tutorial_0", R.layout.activity_drug_use_tutorial);
      layoutIds.put("layout/activity_edit_address_info_0", R.layout.activity_edit_address_info);
      layoutIds.put("layout/activity_express_details_0", R.layout.activity_express_details);
      layoutIds.put("layout/activity_feedback_0", R.layout.activity_feedback);
      layoutIds.put("layout/activity_feedback_collect_0", R.layout.activity_feedback_collect);
      layoutIds.put("layout/activity_feedback_details2_0", R.layout.activity_feedback_details2);
      layoutIds.put("layout/activity_feedback_record_0", R.layout.activity_feedback_record);
      layoutIds.put("layout/activity_fertilizer_select_0", R.layout.activity_fertilizer_select);
      layoutIds.put("layout/activity_few_fruit_0", R.layout.activity_few_fruit);
      layoutIds.put("layout/activity_florescence_0", R.layout.activity_florescence);
      layoutIds.put("layout/activity_fly_add_record_0", R.layout.activity_fly_add_record);
      layoutIds.put("layout/activity_fly_demand_order_details_0", R.layout.activity_fly_demand_order_details);
      layoutIds.put("layout/activity_fly_demand_order_evaluation_0", R.layout.activity_fly_demand_order_evaluation);
      layoutIds.put("layout/activity_fly_demand_order_list_0", R.layout.activity_fly_demand_order_list);
      layoutIds.put("layout/activity_fly_demand_order_program_0", R.layout.activity_fly_demand_order_program);
      layoutIds.put("layout/activity_fly_demand_release_0", R.layout.activity_fly_demand_release);
      layoutIds.put("layout/activity_fly_record_detail_0", R.layout.activity_fly_record_detail);
      layoutIds.put("layout/activity_fly_weather_0", R.layout.activity_fly_weather);
      layoutIds.put("layout/activity_fruit_trading_home_0", R.layout.activity_fruit_trading_home);
      layoutIds.put("layout/activity_goods_buy_feedback_0", R.layout.activity_goods_buy_feedback);
      layoutIds.put("layout/activity_goods_exchange_0", R.layout.activity_goods_exchange);
      layoutIds.put("layout/activity_goods_package_logistics_0", R.layout.activity_goods_package_logistics);
      layoutIds.put("layout/activity_goods_search_0", R.layout.activity_goods_search);
      layoutIds.put("layout/activity_goods_search_sort_0", R.layout.activity_goods_search_sort);
      layoutIds.put("layout/activity_grape_period_0", R.layout.activity_grape_period);
      layoutIds.put("layout/activity_group_purchase_list_0", R.layout.activity_group_purchase_list);
      layoutIds.put("layout/activity_h5_0", R.layout.activity_h5);
      layoutIds.put("layout/activity_h5_privacy_policy_0", R.layout.activity_h5_privacy_policy);
      layoutIds.put("layout/activity_hlb_expert_0", R.layout.activity_hlb_expert);
      layoutIds.put("layout/activity_hlb_expert_audit_list_0", R.layout.activity_hlb_expert_audit_list);
      layoutIds.put("layout/activity_hlb_expert_confirm_0", R.layout.activity_hlb_expert_confirm);
      layoutIds.put("layout/activity_hlb_insight_record_0", R.layout.activity_hlb_insight_record);
      layoutIds.put("layout/activity_hlb_insight_result_0", R.layout.activity_hlb_insight_result);
      layoutIds.put("layout/activity_hlb_location_0", R.layout.activity_hlb_location);
      layoutIds.put("layout/activity_hlb_news_more_0", R.layout.activity_hlb_news_more);
      layoutIds.put("layout/activity_hlb_topic_0", R.layout.activity_hlb_topic);
      layoutIds.put("layout/activity_insight_0", R.layout.activity_insight);
      layoutIds.put("layout/activity_integral_0", R.layout.activity_integral);
      layoutIds.put("layout/activity_join_group_0", R.layout.activity_join_group);
      layoutIds.put("layout/activity_location_0", R.layout.activity_location);
      layoutIds.put("layout/activity_login_0", R.layout.activity_login);
      layoutIds.put("layout/activity_lottery_0", R.layout.activity_lottery);
      layoutIds.put("layout/activity_lottery_address_0", R.layout.activity_lottery_address);
      layoutIds.put("layout/activity_lottery_end_0", R.layout.activity_lottery_end);
      layoutIds.put("layout/activity_lottery_logistics_0", R.layout.activity_lottery_logistics);
      layoutIds.put("layout/activity_lottery_lucky_0", R.layout.activity_lottery_lucky);
      layoutIds.put("layout/activity_lottery_prize_0", R.layout.activity_lottery_prize);
      layoutIds.put("layout/activity_lottery_prize_description_0", R.layout.activity_lottery_prize_description);
      layoutIds.put("layout/activity_lottery_share_0", R.layout.activity_lottery_share);
      layoutIds.put("layout/activity_lottery_unlucky_0", R.layout.activity_lottery_unlucky);
      layoutIds.put("layout/activity_management_memo_add_0", R.layout.activity_management_memo_add);
      layoutIds.put("layout/activity_management_memo_detail_0", R.layout.activity_management_memo_detail);
      layoutIds.put("layout/activity_management_memo_list_0", R.layout.activity_management_memo_list);
      layoutIds.put("layout/activity_management_service_use_record_0", R.layout.activity_management_service_use_record);
      layoutIds.put("layout/activity_management_vip_consult_list_0", R.layout.activity_management_vip_consult_list);
      layoutIds.put("layout/activity_management_vip_detail_0", R.layout.activity_management_vip_detail);
      layoutIds.put("layout/activity_management_vip_info_0", R.layout.activity_management_vip_info);
      layoutIds.put("layout/activity_management_vip_plants_list_0", R.layout.activity_management_vip_plants_list);
      layoutIds.put("layout/activity_management_visit_record_0", R.layout.activity_management_visit_record);
      layoutIds.put("layout/activity_management_visit_record_add_0", R.layout.activity_management_visit_record_add);
      layoutIds.put("layout/activity_management_visit_record_detail_0", R.layout.activity_management_visit_record_detail);
      layoutIds.put("layout/activity_mark_location_0", R.layout.activity_mark_location);
      layoutIds.put("layout/activity_money_where_0", R.layout.activity_money_where);
      layoutIds.put("layout/activity_more_0", R.layout.activity_more);
      layoutIds.put("layout/activity_new_information_0", R.layout.activity_new_information);
      layoutIds.put("layout/activity_new_year_address_0", R.layout.activity_new_year_address);
      layoutIds.put("layout/activity_new_year_end_page_activity_0", R.layout.activity_new_year_end_page_activity);
      layoutIds.put("layout/activity_new_year_lottery_0", R.layout.activity_new_year_lottery);
      layoutIds.put("layout/activity_new_year_lucky_page_activity_0", R.layout.activity_new_year_lucky_page_activity);
      layoutIds.put("layout/activity_new_year_unlucky_page_activity_0", R.layout.activity_new_year_unlucky_page_activity);
      layoutIds.put("layout/activity_news_article_list_0", R.layout.activity_news_article_list);
      layoutIds.put("layout/activity_news_collect_list_0", R.layout.activity_news_collect_list);
      layoutIds.put("layout/activity_news_list_0", R.layout.activity_news_list);
      layoutIds.put("layout/activity_news_pic_0", R.layout.activity_news_pic);
      layoutIds.put("layout/activity_news_search_0", R.layout.activity_news_search);
      layoutIds.put("layout/activity_oc4_end_page_0", R.layout.activity_oc4_end_page);
      layoutIds.put("layout/activity_oc4_lottery_0", R.layout.activity_oc4_lottery);
      layoutIds.put("layout/activity_oc4_lucky_page_0", R.layout.activity_oc4_lucky_page);
      layoutIds.put("layout/activity_oc4_unlucky_page_0", R.layout.activity_oc4_unlucky_page);
      layoutIds.put("layout/activity_order_confirm_0", R.layout.activity_order_confirm);
      layoutIds.put("layout/activity_order_details_0", R.layout.activity_order_details);
      layoutIds.put("layout/activity_order_list_0", R.layout.activity_order_list);
      layoutIds.put("layout/activity_order_search_0", R.layout.activity_order_search);
      layoutIds.put("layout/activity_pay_0", R.layout.activity_pay);
      layoutIds.put("layout/activity_pay_finished_details_0", R.layout.activity_pay_finished_details);
      layoutIds.put("layout/activity_pesticide_details_0", R.layout.activity_pesticide_details);
      layoutIds.put("layout/activity_pesticide_search_0", R.layout.activity_pesticide_search);
      layoutIds.put("layout/activity_photo_gallery_0", R.layout.activity_photo_gallery);
      layoutIds.put("layout/activity_rec_record_layout_0", R.layout.activity_rec_record_layout);
      layoutIds.put("layout/activity_rec_result_detail_list_0", R.layout.activity_rec_result_detail_list);
      layoutIds.put("layout/activity_rec_result_layout_0", R.layout.activity_rec_result_layout);
      layoutIds.put("layout/activity_sales_manage_0", R.layout.activity_sales_manage);
      layoutIds.put("layout/activity_sales_manage_chart_0", R.layout.activity_sales_manage_chart);
      layoutIds.put("layout/activity_sales_manage_cost_details_0", R.layout.activity_sales_manage_cost_details);
      layoutIds.put("layout/activity_sales_manage_cost_edit_0", R.layout.activity_sales_manage_cost_edit);
      layoutIds.put("layout/activity_sales_manage_cost_list_0", R.layout.activity_sales_manage_cost_list);
      layoutIds.put("layout/activity_sales_manage_info_details_0", R.layout.activity_sales_manage_info_details);
      layoutIds.put("layout/activity_sales_manage_info_edit_0", R.layout.activity_sales_manage_info_edit);
      layoutIds.put("layout/activity_sales_manage_info_list_0", R.layout.activity_sales_manage_info_list);
      layoutIds.put("layout/activity_scan_code_0", R.layout.activity_scan_code);
      layoutIds.put("layout/activity_seller_certification_0", R.layout.activity_seller_certification);
      layoutIds.put("layout/activity_seller_certification_company_0", R.layout.activity_seller_certification_company);
      layoutIds.put("layout/activity_seller_certification_cooperative_0", R.layout.activity_seller_certification_cooperative);
      layoutIds.put("layout/activity_seller_certification_details_0", R.layout.activity_seller_certification_details);
      layoutIds.put("layout/activity_seller_certification_self_employed_0", R.layout.activity_seller_certification_self_employed);
      layoutIds.put("layout/activity_seller_goods_details_0", R.layout.activity_seller_goods_details);
      layoutIds.put("layout/activity_seller_goods_edit_0", R.layout.activity_seller_goods_edit);
      layoutIds.put("layout/activity_seller_goods_list_0", R.layout.activity_seller_goods_list);
      layoutIds.put("layout/activity_seller_goods_share_0", R.layout.activity_seller_goods_share);
      layoutIds.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutIds.put("layout/activity_shop_activity_home_0", R.layout.activity_shop_activity_home);
      layoutIds.put("layout/activity_shopping_cart_0", R.layout.activity_shopping_cart);
      layoutIds.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutIds.put("layout/activity_strawberry_0", R.layout.activity_strawberry);
      layoutIds.put("layout/activity_tool_drug_water_0", R.layout.activity_tool_drug_water);
      layoutIds.put("layout/activity_tool_ppm_0", R.layout.activity_tool_ppm);
      layoutIds.put("layout/activity_topic_details_0", R.layout.activity_topic_details);
      layoutIds.put("layout/activity_topic_video_detail_0", R.layout.activity_topic_video_detail);
      layoutIds.put("layout/activity_topic_video_list_0", R.layout.activity_topic_video_list);
      layoutIds.put("layout/activity_user_identify_achievement_0", R.layout.activity_user_identify_achievement);
      layoutIds.put("layout/activity_user_info_0", R.layout.activity_user_info);
      layoutIds.put("layout/activity_view_photo_0", R.layout.activity_view_photo);
      layoutIds.put("layout/activity_vip_add_drug_record_0", R.layout.activity_vip_add_drug_record);
      layoutIds.put("layout/activity_vip_add_farming_0", R.layout.activity_vip_add_farming);
      layoutIds.put("layout/activity_vip_add_fertilizer_0", R.layout.activity_vip_add_fertilizer);
      layoutIds.put("layout/activity_vip_add_variety_0", R.layout.activity_vip_add_variety);
      layoutIds.put("layout/activity_vip_consult_0", R.layout.activity_vip_consult);
      layoutIds.put("layout/activity_vip_consultant_record_list_0", R.layout.activity_vip_consultant_record_list);
      layoutIds.put("layout/activity_vip_detail_0", R.layout.activity_vip_detail);
      layoutIds.put("layout/activity_vip_drug_record_detail_0", R.layout.activity_vip_drug_record_detail);
      layoutIds.put("layout/activity_vip_farming_record_detail_0", R.layout.activity_vip_farming_record_detail);
      layoutIds.put("layout/activity_vip_fertilizer_record_detail_0", R.layout.activity_vip_fertilizer_record_detail);
      layoutIds.put("layout/activity_vip_garden_base_info_0", R.layout.activity_vip_garden_base_info);
      layoutIds.put("layout/activity_vip_record_list_0", R.layout.activity_vip_record_list);
      layoutIds.put("layout/activity_vip_tutorial_detail_0", R.layout.activity_vip_tutorial_detail);
      layoutIds.put("layout/activity_vip_tutorial_list_0", R.layout.activity_vip_tutorial_list);
      layoutIds.put("layout/activity_vip_warn_list_0", R.layout.activity_vip_warn_list);
      layoutIds.put("layout/activity_wallet_0", R.layout.activity_wallet);
      layoutIds.put("layout/activity_wallet_change_details_0", R.layout.activity_wallet_change_details);
      layoutIds.put("layout/activity_weather_0", R.layout.activity_weather);
      layoutIds.put("layout/activity_web_view_0", R.layout.activity_web_view);
      layoutIds.put("layout/activity_wl_add_address_0", R.layout.activity_wl_add_address);
      layoutIds.put("layout/activity_wl_lottery_0", R.layout.activity_wl_lottery);
      layoutIds.put("layout/activity_wl_prize_0", R.layout.activity_wl_prize);
      layoutIds.put("layout/activity_wl_user_participate_list_0", R.layout.activity_wl_user_participate_list);
      layoutIds.put("layout/activity_wl_winning_record_0", R.layout.activity_wl_winning_record);
      layoutIds.put("layout/activity_work_bench_0", R.layout.activity_work_bench);
      // The dialog_ entries sort after every activity_ entry under plain string order. The same
      // key rule applies: "layout/" + resource name + "_0".
      layoutIds.put("layout/dialog_activity_layout_0", R.layout.dialog_activity_layout);
      layoutIds.put("layout/dialog_add_address_layout_0", R.layout.dialog_add_address_layout);
      layoutIds.put("layout/dialog_common_explanation_0", R.layout.dialog_common_explanation);
      layoutIds.put("layout/dialog_common_explanation_textview_0", R.layout.dialog_common_explanation_textview);
      layoutIds.put("layout/dialog_compound_animation_0", R.layout.dialog_compound_animation);
      layoutIds.put("layout/dialog_explain1_layout_0", R.layout.dialog_explain1_layout);
      layoutIds.put("layout/dialog_explain2_layout_0", R.layout.dialog_explain2_layout);
      layoutIds.put("layout/dialog_explain3_layout_0", R.layout.dialog_explain3_layout);
      layoutIds.put("layout/dialog_explain4_layout_0", R.layout.dialog_explain4_layout);
      layoutIds.put("layout/dialog_goods_coupon_layout_0", R.layout.dialog_goods_coupon_layout);
      layoutIds.put("layout/dialog_goods_join_activity_layout_0", R.layout.dialog_goods_join_activity_layout);
      layoutIds.put("layout/dialog_goods_shopping_car_total_detail_0", R.layout.dialog_goods_shopping_car_total_detail);
      layoutIds.put("layout/dialog_goods_spec_layout_0", R.layout.dialog_goods_spec_layout);
      // Two more trailing-digit names, dialog_goods_spec_layout_2 and _3, give keys ending in
      // "_2_0" and "_3_0". Each is distinct from the dialog_goods_spec_layout entry above.
      layoutIds.put("layout/dialog_goods_spec_layout_2_0", R.layout.dialog_goods_spec_layout_2);
      layoutIds.put("layout/dialog_goods_spec_layout_3_0", R.layout.dialog_goods_spec_layout_3);
      layoutIds.put("layout/dialog_home_red_envelope_layout_0", R.layout.dialog_home_red_envelope_layout);
      layoutIds.put("layout/dialog_insight_affirm_layout_0", R.layout.dialog_insight_affirm_layout);
      layoutIds.put("layout/dialog_insight_rephotograph_layout_0", R.layout.dialog_insight_rephotograph_layout);
      layoutIds.put("layout/dialog_management_park_situation_0", R.layout.dialog_management_park_situation);
      layoutIds.put("layout/dialog_new_year_activity_0", R.layout.dialog_new_year_activity);
      layoutIds.put("layout/dialog_new_year_logistics_0", R.layout.dialog_new_year_logistics);
      layoutIds.put("layout/dialog_new_year_prize_introduction_0", R.layout.dialog_new_year_prize_introduction);
      layoutIds.put("layout/dialog_new_year_redeem_code_0", R.layout.dialog_new_year_redeem_code);
      layoutIds.put("layout/dialog_news_filter_layout_0", R.layout.dialog_news_filter_layout);
      layoutIds.put("layout/dialog_oc4_home_0", R.layout.dialog_oc4_home);
      layoutIds.put("layout/dialog_oc4_prize_introduction_0", R.layout.dialog_oc4_prize_introduction);
      layoutIds.put("layout/dialog_order_confirm_coupon_layout_0", R.layout.dialog_order_confirm_coupon_layout);
      layoutIds.put("layout/dialog_pesticide_search_keyboard_0", R.layout.dialog_pesticide_search_keyboard);
      layoutIds.put("layout/dialog_privacy_permission_layout_0", R.layout.dialog_privacy_permission_layout);
      layoutIds.put("layout/dialog_promotion_qr_layout_0", R.layout.dialog_promotion_qr_layout);
      layoutIds.put("layout/dialog_red_envelope_layout_0", R.layout.dialog_red_envelope_layout);
      layoutIds.put("layout/dialog_reference_layout_0", R.layout.dialog_reference_layout);
      // The key for dialog_reference_layout_2 ends in "_2_0". It does not collide with the
      // dialog_reference_layout key above.
      layoutIds.put("layout/dialog_reference_layout_2_0", R.layout.dialog_reference_layout_2);
      layoutIds.put("layout/dialog_reply_layout_0", R.layout.dialog_reply_layout);
      layoutIds.put("layout/dialog_score_task_layout_0", R.layout.dialog_score_task_layout);
      layoutIds.put("layout/dialog_score_task_result_layout_0", R.layout.dialog_score_task_result_layout);
      layoutIds.put("layout/dialog_shop_activity_rule_0", R.layout.dialog_shop_activity_rule);
      layoutIds.put("layout/dialog_task_privileges_layout_0", R.layout.dialog_task_privileges_layout);
      layoutIds.put("layout/dialog_vip_layout_0", R.layout.dialog_vip_layout);
      layoutIds.put("layout/dialog_vip_phone_consult_layout_0", R.layout.dialog_vip_phone_consult_layout);
      layoutIds.put("layout/dialog_wl_logistics_0", R.layout.dialog_wl_logistics);
      layoutIds.put("layout/empty_layout_0", R.layout.empty_layout);
      // Fragment layouts start here, still in plain string order after dialog_ and empty_layout.
      layoutIds.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      layoutIds.put("layout/fragment_coupon_invalid_0", R.layout.fragment_coupon_invalid);
      layoutIds.put("layout/fragment_coupon_my_0", R.layout.fragment_coupon_my);
      layoutIds.put("layout/fragment_drug_goods_filter_0", R.layout.fragment_drug_goods_filter);
      layoutIds.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      layoutIds.put("layout/fragment_feedback_details_answer_0", R.layout.fragment_feedback_details_answer);
      layoutIds.put("layout/fragment_feedback_problem_list_0", R.layout.fragment_feedback_problem_list);
      layoutIds.put("layout/fragment_fly_demand_order_0", R.layout.fragment_fly_demand_order);
      layoutIds.put("layout/fragment_goods_list_0", R.layout.fragment_goods_list);
      layoutIds.put("layout/fragment_goods_search_keyword_0", R.layout.fragment_goods_search_keyword);
      layoutIds.put("layout/fragment_goods_search_kind_0", R.layout.fragment_goods_search_kind);
      layoutIds.put("layout/fragment_hlb_expert_audit_list_0", R.layout.fragment_hlb_expert_audit_list);
      layoutIds.put("layout/fragment_hlb_news_list_0", R.layout.fragment_hlb_news_list);
      layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutIds.put("layout/fragment_integral_achievement_0", R.layout.fragment_integral_achievement);
      layoutIds.put("layout/fragment_integral_details_0", R.layout.fragment_integral_details);
      layoutIds.put("layout/fragment_integral_task_0", R.layout.fragment_integral_task);
      layoutIds.put("layout/fragment_management_0", R.layout.fragment_management);
      layoutIds.put("layout/fragment_news_article_list_0", R.layout.fragment_news_article_list);
      layoutIds.put("layout/fragment_news_pic_0", R.layout.fragment_news_pic);
      layoutIds.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      layoutIds.put("layout/fragment_rec_record_0", R.layout.fragment_rec_record);
      layoutIds.put("layout/fragment_rec_result_detail_0", R.layout.fragment_rec_result_detail);
      layoutIds.put("layout/fragment_sales_manage_chart_0", R.layout.fragment_sales_manage_chart);
      layoutIds.put("layout/fragment_sales_manage_cost_list_0", R.layout.fragment_sales_manage_cost_list);
      layoutIds.put("layout/fragment_sales_manage_info_list_0", R.layout.fragment_sales_manage_info_list);
      layoutIds.put("layout/fragment_seller_goods_amount_price_0", R.layout.fragment_seller_goods_amount_price);
      layoutIds.put("layout/fragment_seller_goods_contacts_info_0", R.layout.fragment_seller_goods_contacts_info);
      layoutIds.put("layout/fragment_seller_goods_edit_basic_info_0", R.layout.fragment_seller_goods_edit_basic_info);
      layoutIds.put("layout/fragment_seller_goods_site_info_0", R.layout.fragment_seller_goods_site_info);
      layoutIds.put("layout/fragment_shop_activity_free_0", R.layout.fragment_shop_activity_free);
      layoutIds.put("layout/fragment_shop_activity_full_reduction_0", R.layout.fragment_shop_activity_full_reduction);
      layoutIds.put("layout/fragment_shop_activity_general_0", R.layout.fragment_shop_activity_general);
      layoutIds.put("layout/fragment_shop_activity_group_amount_0", R.layout.fragment_shop_activity_group_amount);
      layoutIds.put("layout/fragment_shop_activity_hot_0", R.layout.fragment_shop_activity_hot);
      layoutIds.put("layout/fragment_shop_activity_new_user_0", R.layout.fragment_shop_activity_new_user);
      layoutIds.put("layout/fragment_shop_activity_page_0", R.layout.fragment_shop_activity_page);
      layoutIds.put("layout/fragment_shop_activity_score_0", R.layout.fragment_shop_activity_score);
      layoutIds.put("layout/fragment_shop_activity_second_one_0", R.layout.fragment_shop_activity_second_one);
      layoutIds.put("layout/fragment_shop_activity_special_offer_0", R.layout.fragment_shop_activity_special_offer);
      layoutIds.put("layout/fragment_shop_activity_spike_0", R.layout.fragment_shop_activity_spike);
      layoutIds.put("layout/fragment_technology_class_0", R.layout.fragment_technology_class);
      layoutIds.put("layout/fragment_user_0", R.layout.fragment_user);
      layoutIds.put("layout/fragment_view_photo_0", R.layout.fragment_view_photo);
      layoutIds.put("layout/fragment_vip_add_variety_0", R.layout.fragment_vip_add_variety);
      layoutIds.put("layout/fragment_vip_info_first_step_0", R.layout.fragment_vip_info_first_step);
      layoutIds.put("layout/fragment_vip_main_0", R.layout.fragment_vip_main);
      // The include_ entries follow the same key rule. A layout pulled into another through an
      // include tag still needs its own entry here to be found by its tag.
      layoutIds.put("layout/include_amp_service_0", R.layout.include_amp_service);
      layoutIds.put("layout/include_goods_detail_activity_discount_0", R.layout.include_goods_detail_activity_discount);
      layoutIds.put("layout/include_goods_detail_activity_full_reduction_0", R.layout.include_goods_detail_activity_full_reduction);
      layoutIds.put("layout/include_goods_detail_activity_group_amount_0", R.layout.include_goods_detail_activity_group_amount);
      layoutIds.put("layout/include_goods_detail_activity_hot_0", R.layout.include_goods_detail_activity_hot);
      layoutIds.put("layout/include_goods_detail_activity_limited_time_0", R.layout.include_goods_detail_activity_limited_time);
      layoutIds.put("layout/include_goods_detail_activity_new_customer_0", R.layout.include_goods_detail_activity_new_customer);
      layoutIds.put("layout/include_goods_detail_activity_second_one_0", R.layout.include_goods_detail_activity_second_one);
      layoutIds.put("layout/include_goods_detail_activity_special_off_0", R.layout.include_goods_detail_activity_special_off);
      layoutIds.put("layout/include_goods_detail_activity_suit_0", R.layout.include_goods_detail_activity_suit);
      layoutIds.put("layout/include_mask_head1_layout_0", R.layout.include_mask_head1_layout);
      layoutIds.put("layout/include_mask_rule_layout_0", R.layout.include_mask_rule_layout);
      layoutIds.put("layout/include_news_amp_0", R.layout.include_news_amp);
      layoutIds.put("layout/include_news_cultivation_0", R.layout.include_news_cultivation);
      layoutIds.put("layout/include_news_expert_0", R.layout.include_news_expert);
      layoutIds.put("layout/include_news_fertilizer_0", R.layout.include_news_fertilizer);
      layoutIds.put("layout/include_news_hlb_0", R.layout.include_news_hlb);
      layoutIds.put("layout/include_news_hot_0", R.layout.include_news_hot);
      layoutIds.put("layout/include_news_market_0", R.layout.include_news_market);
      layoutIds.put("layout/include_news_period_0", R.layout.include_news_period);
      layoutIds.put("layout/include_news_pest_0", R.layout.include_news_pest);
      layoutIds.put("layout/include_news_planting_0", R.layout.include_news_planting);
      layoutIds.put("layout/include_vip_detail_privilege_a_0", R.layout.include_vip_detail_privilege_a);
      layoutIds.put("layout/include_vip_detail_privilege_b_0", R.layout.include_vip_detail_privilege_b);
      layoutIds.put("layout/include_vip_detail_privilege_c_0", R.layout.include_vip_detail_privilege_c);
      layoutIds.put("layout/include_vip_detail_privilege_d_0", R.layout.include_vip_detail_privilege_d);
      layoutIds.put("layout/include_vip_detail_privilege_e_0", R.layout.include_vip_detail_privilege_e);
      // The item_ entries form the largest run, lines 308 through 580. Renaming any of these
      // layouts means changing both the key string and the R.layout reference on the same line.
      // Otherwise the key no longer matches the tag, or the line fails to compile.
      layoutIds.put("layout/item_ad_logo_list_layout_0", R.layout.item_ad_logo_list_layout);
      layoutIds.put("layout/item_ad_phone_list_layout_0", R.layout.item_ad_phone_list_layout);
      layoutIds.put("layout/item_add_pic_0", R.layout.item_add_pic);
      // The key for item_add_pic_3 ends in "_3_0", following the same trailing-digit rule as
      // above.
      layoutIds.put("layout/item_add_pic_3_0", R.layout.item_add_pic_3);
      layoutIds.put("layout/item_address_list_0", R.layout.item_address_list);
      layoutIds.put("layout/item_buyer_goods_list_0", R.layout.item_buyer_goods_list);
      layoutIds.put("layout/item_buyer_match_seller_goods_list_0", R.layout.item_buyer_match_seller_goods_list);
      layoutIds.put("layout/item_buyer_options_0", R.layout.item_buyer_options);
      layoutIds.put("layout/item_buyer_package_material_type_0", R.layout.item_buyer_package_material_type);
      layoutIds.put("layout/item_compound_add_pests_disease_index_0", R.layout.item_compound_add_pests_disease_index);
      layoutIds.put("layout/item_compound_add_pests_disease_list_0", R.layout.item_compound_add_pests_disease_list);
      layoutIds.put("layout/item_compound_add_pests_disease_list_child_0", R.layout.item_compound_add_pests_disease_list_child);
      layoutIds.put("layout/item_compound_add_pests_disease_list_child2_0", R.layout.item_compound_add_pests_disease_list_child2);
      layoutIds.put("layout/item_compound_common_question_0", R.layout.item_compound_common_question);
      layoutIds.put("layout/item_compound_drug_list_layout_0", R.layout.item_compound_drug_list_layout);
      layoutIds.put("layout/item_compound_drug_list_layout_2_0", R.layout.item_compound_drug_list_layout_2);
      layoutIds.put("layout/item_compound_drug_list_order_left_layout_0", R.layout.item_compound_drug_list_order_left_layout);
      layoutIds.put("layout/item_compound_drug_list_order_right_layout_0", R.layout.item_compound_drug_list_order_right_layout);
      layoutIds.put("layout/item_compound_drug_use_common_pests_0", R.layout.item_compound_drug_use_common_pests);
      layoutIds.put("layout/item_compound_drug_use_details_drug_0", R.layout.item_compound_drug_use_details_drug);
      layoutIds.put("layout/item_compound_drug_use_details_drug_effective_constituent_0", R.layout.item_compound_drug_use_details_drug_effective_constituent);
      layoutIds.put("layout/item_compound_drug_use_details_drug_effective_constituent_detail_list_0", R.layout.item_compound_drug_use_details_drug_effective_constituent_detail_list);
      layoutIds.put("layout/item_compound_drug_use_details_drug_goal_0", R.layout.item_compound_drug_use_details_drug_goal);
      layoutIds.put("layout/item_compound_drug_use_details_drug_recommend_0", R.layout.item_compound_drug_use_details_drug_recommend);
      layoutIds.put("layout/item_compound_drug_use_details_notes_0", R.layout.item_compound_drug_use_details_notes);
      layoutIds.put("layout/item_compound_drug_use_details_pests_diseases_0", R.layout.item_compound_drug_use_details_pests_diseases);
      layoutIds.put("layout/item_compound_drug_use_details_physiological_0", R.layout.item_compound_drug_use_details_physiological);
      layoutIds.put("layout/item_compound_drug_use_record_0", R.layout.item_compound_drug_use_record);
      layoutIds.put("layout/item_compound_drug_use_record_child_0", R.layout.item_compound_drug_use_record_child);
      layoutIds.put("layout/item_compound_record_list_0", R.layout.item_compound_record_list);
      layoutIds.put("layout/item_compound_replace_disease_list_0", R.layout.item_compound_replace_disease_list);
      layoutIds.put("layout/item_compound_replace_drug_list_0", R.layout.item_compound_replace_drug_list);
      layoutIds.put("layout/item_compound_replaced_list_0", R.layout.item_compound_replaced_list);
      layoutIds.put("layout/item_compound_result_cause_list_0", R.layout.item_compound_result_cause_list);
      layoutIds.put("layout/item_compound_result_list_0", R.layout.item_compound_result_list);
      layoutIds.put("layout/item_crop_list_header_0", R.layout.item_crop_list_header);
      layoutIds.put("layout/item_detect_class_child_list_layout_0", R.layout.item_detect_class_child_list_layout);
      layoutIds.put("layout/item_detect_class_group_list_layout_0", R.layout.item_detect_class_group_list_layout);
      layoutIds.put("layout/item_dispensing_list_layout_0", R.layout.item_dispensing_list_layout);
      layoutIds.put("layout/item_dosage_information_layout_0", R.layout.item_dosage_information_layout);
      layoutIds.put("layout/item_drug_search_list_0", R.layout.item_drug_search_list);
      layoutIds.put("layout/item_drug_tutorial_course_list_0", R.layout.item_drug_tutorial_course_list);
      layoutIds.put("layout/item_drug_tutorial_feedback_0", R.layout.item_drug_tutorial_feedback);
      layoutIds.put("layout/item_drug_tutorial_feedback_add_drug_0", R.layout.item_drug_tutorial_feedback_add_drug);
      layoutIds.put("layout/item_drug_tutorial_feedback_drug_0", R.layout.item_drug_tutorial_feedback_drug);
      layoutIds.put("layout/item_drug_tutorial_goods_list_0", R.layout.item_drug_tutorial_goods_list);
      layoutIds.put("layout/item_drug_tutorial_notes_0", R.layout.item_drug_tutorial_notes);
      layoutIds.put("layout/item_effective_constituent_layout_0", R.layout.item_effective_constituent_layout);
      layoutIds.put("layout/item_feedback_details_answer_child_0", R.layout.item_feedback_details_answer_child);
      layoutIds.put("layout/item_feedback_details_answer_group_0", R.layout.item_feedback_details_answer_group);
      layoutIds.put("layout/item_feedback_identify_result_0", R.layout.item_feedback_identify_result);
      layoutIds.put("layout/item_feedback_layout_0", R.layout.item_feedback_layout);
      layoutIds.put("layout/item_feedback_new_layout_0", R.layout.item_feedback_new_layout);
      layoutIds.put("layout/item_feedback_related_layout_0", R.layout.item_feedback_related_layout);
      layoutIds.put("layout/item_fly_add_drug_record_0", R.layout.item_fly_add_drug_record);
      layoutIds.put("layout/item_fly_add_drug_record_2_0", R.layout.item_fly_add_drug_record_2);
      layoutIds.put("layout/item_fly_add_effect_record_0", R.layout.item_fly_add_effect_record);
      // The key must spell the resource name character for character, exactly as the R.layout
      // field on the same line spells it. If the two differ, lookups by tag return null even
      // though the layout exists.
      layoutIds.put("layout/item_fly_demaand_order_0", R.layout.item_fly_demaand_order);
      layoutIds.put("layout/item_fly_demand_order_program_0", R.layout.item_fly_demand_order_program);
      layoutIds.put("layout/item_footprint_list_layout_0", R.layout.item_footprint_list_layout);
      layoutIds.put("layout/item_goods_activity_discount_0", R.layout.item_goods_activity_discount);
      layoutIds.put("layout/item_goods_activity_discount_child_0", R.layout.item_goods_activity_discount_child);
      layoutIds.put("layout/item_goods_activity_full_reduction_0", R.layout.item_goods_activity_full_reduction);
      layoutIds.put("layout/item_goods_activity_full_reduction_child_0", R.layout.item_goods_activity_full_reduction_child);
      layoutIds.put("layout/item_goods_activity_group_amount_0", R.layout.item_goods_activity_group_amount);
      layoutIds.put("layout/item_goods_activity_group_amount_child_0", R.layout.item_goods_activity_group_amount_child);
      layoutIds.put("layout/item_goods_activity_header_0", R.layout.item_goods_activity_header);
      layoutIds.put("layout/item_goods_activity_layout_0", R.layout.item_goods_activity_layout);
      layoutIds.put("layout/item_goods_activity_limited_time_snap_0", R.layout.item_goods_activity_limited_time_snap);
      layoutIds.put("layout/item_goods_activity_limited_time_snap_child_0", R.layout.item_goods_activity_limited_time_snap_child);
      layoutIds.put("layout/item_goods_activity_newcomer_0", R.layout.item_goods_activity_newcomer);
      layoutIds.put("layout/item_goods_activity_newcomer_child_0", R.layout.item_goods_activity_newcomer_child);
      layoutIds.put("layout/item_goods_activity_special_offer_0", R.layout.item_goods_activity_special_offer);
      layoutIds.put("layout/item_goods_activity_special_offer_child_0", R.layout.item_goods_activity_special_offer_child);
      layoutIds.put("layout/item_goods_activity_value_group_0", R.layout.item_goods_activity_value_group);
      layoutIds.put("layout/item_goods_activity_value_group_child_0", R.layout.item_goods_activity_value_group_child);
      layoutIds.put("layout/item_goods_associate_name_list_0", R.layout.item_goods_associate_name_list);
      layoutIds.put("layout/item_goods_coupon_0", R.layout.item_goods_coupon);
      layoutIds.put("layout/item_goods_coupon_2_0", R.layout.item_goods_coupon_2);
      layoutIds.put("layout/item_goods_coupon_3_0", R.layout.item_goods_coupon_3);
      layoutIds.put("layout/item_goods_coupon_invalid_0", R.layout.item_goods_coupon_invalid);
      layoutIds.put("layout/item_goods_coupon_mini_0", R.layout.item_goods_coupon_mini);
      layoutIds.put("layout/item_goods_detail_everyone_buy_child_0", R.layout.item_goods_detail_everyone_buy_child);
      layoutIds.put("layout/item_goods_detail_everyone_buy_group_0", R.layout.item_goods_detail_everyone_buy_group);
      layoutIds.put("layout/item_goods_details_discount_label_0", R.layout.item_goods_details_discount_label);
      layoutIds.put("layout/item_goods_exchange_0", R.layout.item_goods_exchange);
      layoutIds.put("layout/item_goods_footer_amp_0", R.layout.item_goods_footer_amp);
      layoutIds.put("layout/item_goods_footer_feedback_0", R.layout.item_goods_footer_feedback);
      layoutIds.put("layout/item_goods_group_buy_layout_0", R.layout.item_goods_group_buy_layout);
      layoutIds.put("layout/item_goods_header_banner_0", R.layout.item_goods_header_banner);
      layoutIds.put("layout/item_goods_join_activity_0", R.layout.item_goods_join_activity);
      layoutIds.put("layout/item_goods_join_activity_mini_0", R.layout.item_goods_join_activity_mini);
      layoutIds.put("layout/item_goods_layout_4_0", R.layout.item_goods_layout_4);
      layoutIds.put("layout/item_goods_layout_5_0", R.layout.item_goods_layout_5);
      layoutIds.put("layout/item_goods_layout_activity_new_user_0", R.layout.item_goods_layout_activity_new_user);
      layoutIds.put("layout/item_goods_layout_activity_second_one_0", R.layout.item_goods_layout_activity_second_one);
      layoutIds.put("layout/item_goods_layout_common_0", R.layout.item_goods_layout_common);
      layoutIds.put("layout/item_goods_layout_full_reduction_0", R.layout.item_goods_layout_full_reduction);
      layoutIds.put("layout/item_goods_layout_home_0", R.layout.item_goods_layout_home);
      layoutIds.put("layout/item_goods_layout_hot_0", R.layout.item_goods_layout_hot);
      layoutIds.put("layout/item_goods_layout_limited_time_buy_0", R.layout.item_goods_layout_limited_time_buy);
      layoutIds.put("layout/item_goods_layout_n_rmb_0", R.layout.item_goods_layout_n_rmb);
      layoutIds.put("layout/item_goods_layout_n_rmb_2_0", R.layout.item_goods_layout_n_rmb_2);
      layoutIds.put("layout/item_goods_layout_score_0", R.layout.item_goods_layout_score);
      layoutIds.put("layout/item_goods_layout_special_offer_0", R.layout.item_goods_layout_special_offer);
      layoutIds.put("layout/item_goods_more_layout_0", R.layout.item_goods_more_layout);
      layoutIds.put("layout/item_goods_score_layout_0", R.layout.item_goods_score_layout);
      layoutIds.put("layout/item_goods_search_history_layout_0", R.layout.item_goods_search_history_layout);
      layoutIds.put("layout/item_goods_search_hot_layout_0", R.layout.item_goods_search_hot_layout);
      layoutIds.put("layout/item_goods_search_illness_0", R.layout.item_goods_search_illness);
      layoutIds.put("layout/item_goods_search_kind_0", R.layout.item_goods_search_kind);
      layoutIds.put("layout/item_goods_search_sort_0", R.layout.item_goods_search_sort);
      layoutIds.put("layout/item_goods_shopping_cart_0", R.layout.item_goods_shopping_cart);
      layoutIds.put("layout/item_goods_shopping_cart_exchange_0", R.layout.item_goods_shopping_cart_exchange);
      layoutIds.put("layout/item_goods_shopping_cart_group_0", R.layout.item_goods_shopping_cart_group);
      layoutIds.put("layout/item_goods_spec_list_0", R.layout.item_goods_spec_list);
      layoutIds.put("layout/item_goods_topic_recommend_0", R.layout.item_goods_topic_recommend);
      layoutIds.put("layout/item_goods_type_layout_0", R.layout.item_goods_type_layout);
      layoutIds.put("layout/item_goods_type_layout_list_0", R.layout.item_goods_type_layout_list);
      layoutIds.put("layout/item_group_booking_layout_0", R.layout.item_group_booking_layout);
      layoutIds.put("layout/item_hlb_expert_0", R.layout.item_hlb_expert);
      layoutIds.put("layout/item_hlb_expert_audit_list_0", R.layout.item_hlb_expert_audit_list);
      layoutIds.put("layout/item_hlb_expert_conclusion_0", R.layout.item_hlb_expert_conclusion);
      layoutIds.put("layout/item_hlb_expert_confirm_0", R.layout.item_hlb_expert_confirm);
      layoutIds.put("layout/item_hlb_expert_info_0", R.layout.item_hlb_expert_info);
      layoutIds.put("layout/item_hlb_insight_record_0", R.layout.item_hlb_insight_record);
      layoutIds.put("layout/item_hlb_insight_record_2_0", R.layout.item_hlb_insight_record_2);
      layoutIds.put("layout/item_hlb_location_0", R.layout.item_hlb_location);
      layoutIds.put("layout/item_hlb_news_0", R.layout.item_hlb_news);
      // Names with an internal digit, such as item_home_goods_activity_1_child, are handled like
      // any other: only the final "_0" is appended.
      layoutIds.put("layout/item_home_goods_activity_1_0", R.layout.item_home_goods_activity_1);
      layoutIds.put("layout/item_home_goods_activity_1_child_0", R.layout.item_home_goods_activity_1_child);
      layoutIds.put("layout/item_home_goods_activity_2_0", R.layout.item_home_goods_activity_2);
      layoutIds.put("layout/item_hot_search_layout_0", R.layout.item_hot_search_layout);
      layoutIds.put("layout/item_integral_achievement_list_0", R.layout.item_integral_achievement_list);
      layoutIds.put("layout/item_integral_details_list_0", R.layout.item_integral_details_list);
      layoutIds.put("layout/item_integral_signin_layout_0", R.layout.item_integral_signin_layout);
      layoutIds.put("layout/item_integral_task_list_0", R.layout.item_integral_task_list);
      layoutIds.put("layout/item_join_group_people_0", R.layout.item_join_group_people);
      layoutIds.put("layout/item_list_weather_24h_0", R.layout.item_list_weather_24h);
      layoutIds.put("layout/item_list_weather_3d_0", R.layout.item_list_weather_3d);
      layoutIds.put("layout/item_load_more_0", R.layout.item_load_more);
      layoutIds.put("layout/item_location_layout_0", R.layout.item_location_layout);
      layoutIds.put("layout/item_lottery_bottom_ad_0", R.layout.item_lottery_bottom_ad);
      layoutIds.put("layout/item_lottery_luck_user_0", R.layout.item_lottery_luck_user);
      layoutIds.put("layout/item_lottery_today_prize_0", R.layout.item_lottery_today_prize);
      layoutIds.put("layout/item_lottery_tomorrow_prize_0", R.layout.item_lottery_tomorrow_prize);
      layoutIds.put("layout/item_lottery_user_lucky_prize_0", R.layout.item_lottery_user_lucky_prize);
      layoutIds.put("layout/item_manage_home_note_list_0", R.layout.item_manage_home_note_list);
      layoutIds.put("layout/item_manage_main_point_0", R.layout.item_manage_main_point);
      layoutIds.put("layout/item_management_add_visit_record_0", R.layout.item_management_add_visit_record);
      layoutIds.put("layout/item_management_memo_record_0", R.layout.item_management_memo_record);
      layoutIds.put("layout/item_management_series_user_record_0", R.layout.item_management_series_user_record);
      layoutIds.put("layout/item_management_vip_consult_list_0", R.layout.item_management_vip_consult_list);
      layoutIds.put("layout/item_management_vip_detail_crop_0", R.layout.item_management_vip_detail_crop);
      layoutIds.put("layout/item_management_vip_detail_crop_child_garden_info_0", R.layout.item_management_vip_detail_crop_child_garden_info);
      layoutIds.put("layout/item_management_vip_detail_crop_child_garden_info_img_0", R.layout.item_management_vip_detail_crop_child_garden_info_img);
      layoutIds.put("layout/item_management_vip_detail_facilities_list_0", R.layout.item_management_vip_detail_facilities_list);
      layoutIds.put("layout/item_management_vip_user_list_0", R.layout.item_management_vip_user_list);
      layoutIds.put("layout/item_management_vip_user_list_child_0", R.layout.item_management_vip_user_list_child);
      layoutIds.put("layout/item_management_visit_record_0", R.layout.item_management_visit_record);
      layoutIds.put("layout/item_management_visit_record_detail_0", R.layout.item_management_visit_record_detail);
      // Numbered variants _1, _2 and _3 each get their own entry, with keys ending "_1_0", "_2_0"
      // and "_3_0". Adding a fourth variant means adding a fourth put call; no pattern covers it.
      layoutIds.put("layout/item_new_year_lottery_prize_0", R.layout.item_new_year_lottery_prize);
      layoutIds.put("layout/item_new_year_lottery_prize_1_0", R.layout.item_new_year_lottery_prize_1);
      layoutIds.put("layout/item_new_year_lottery_prize_2_0", R.layout.item_new_year_lottery_prize_2);
      layoutIds.put("layout/item_new_year_lottery_prize_3_0", R.layout.item_new_year_lottery_prize_3);
      layoutIds.put("layout/item_new_year_lottery_prize_tomorrow_0", R.layout.item_new_year_lottery_prize_tomorrow);
      layoutIds.put("layout/item_new_year_lottery_user_lucky_0", R.layout.item_new_year_lottery_user_lucky);
      layoutIds.put("layout/item_new_year_lottery_user_lucky_1_0", R.layout.item_new_year_lottery_user_lucky_1);
      layoutIds.put("layout/item_new_year_lottery_user_lucky_2_0", R.layout.item_new_year_lottery_user_lucky_2);
      layoutIds.put("layout/item_new_year_lottery_user_lucky_3_0", R.layout.item_new_year_lottery_user_lucky_3);
      layoutIds.put("layout/item_new_year_luck_user_0", R.layout.item_new_year_luck_user);
      layoutIds.put("layout/item_news_associate_name_list_0", R.layout.item_news_associate_name_list);
      layoutIds.put("layout/item_news_collect_layout_0", R.layout.item_news_collect_layout);
      layoutIds.put("layout/item_news_collect_no_layout_0", R.layout.item_news_collect_no_layout);
      layoutIds.put("layout/item_news_expert_layout_0", R.layout.item_news_expert_layout);
      layoutIds.put("layout/item_news_header_filter_layout_0", R.layout.item_news_header_filter_layout);
      layoutIds.put("layout/item_news_home_layout_0", R.layout.item_news_home_layout);
      layoutIds.put("layout/item_news_horizontal_layout_0", R.layout.item_news_horizontal_layout);
      layoutIds.put("layout/item_news_hot_layout_0", R.layout.item_news_hot_layout);
      layoutIds.put("layout/item_news_layout_0", R.layout.item_news_layout);
      layoutIds.put("layout/item_news_period_type_layout_0", R.layout.item_news_period_type_layout);
      layoutIds.put("layout/item_news_search_history_layout_0", R.layout.item_news_search_history_layout);
      layoutIds.put("layout/item_news_technology_layout_0", R.layout.item_news_technology_layout);
      layoutIds.put("layout/item_news_type_3_layout_0", R.layout.item_news_type_3_layout);
      layoutIds.put("layout/item_news_vertical_layout_0", R.layout.item_news_vertical_layout);
      layoutIds.put("layout/item_oc4_lottery_prize_0", R.layout.item_oc4_lottery_prize);
      layoutIds.put("layout/item_oc4_lottery_user_lucky_0", R.layout.item_oc4_lottery_user_lucky);
      layoutIds.put("layout/item_oc4_lucky_page_coupon_0", R.layout.item_oc4_lucky_page_coupon);
      layoutIds.put("layout/item_oc4_lucky_user_0", R.layout.item_oc4_lucky_user);
      layoutIds.put("layout/item_order_confirm_group_coupon_0", R.layout.item_order_confirm_group_coupon);
      layoutIds.put("layout/item_order_confirm_list_0", R.layout.item_order_confirm_list);
      layoutIds.put("layout/item_order_confirm_list_child_0", R.layout.item_order_confirm_list_child);
      layoutIds.put("layout/item_order_confirm_list_exchange_0", R.layout.item_order_confirm_list_exchange);
      layoutIds.put("layout/item_order_details_order_list_0", R.layout.item_order_details_order_list);
      layoutIds.put("layout/item_order_details_order_list_2_0", R.layout.item_order_details_order_list_2);
      layoutIds.put("layout/item_order_details_order_list_3_0", R.layout.item_order_details_order_list_3);
      layoutIds.put("layout/item_order_list_0", R.layout.item_order_list);
      layoutIds.put("layout/item_order_list_child_0", R.layout.item_order_list_child);
      layoutIds.put("layout/item_order_logistics_0", R.layout.item_order_logistics);
      layoutIds.put("layout/item_order_logistics_2_0", R.layout.item_order_logistics_2);
      layoutIds.put("layout/item_order_logistics_wl_0", R.layout.item_order_logistics_wl);
      layoutIds.put("layout/item_order_money_where_layout_0", R.layout.item_order_money_where_layout);
      layoutIds.put("layout/item_order_package_logistics_list_0", R.layout.item_order_package_logistics_list);
      layoutIds.put("layout/item_order_package_logistics_list_group_0", R.layout.item_order_package_logistics_list_group);
      layoutIds.put("layout/item_pay_installment_0", R.layout.item_pay_installment);
      layoutIds.put("layout/item_pesticide_search_history_list_0", R.layout.item_pesticide_search_history_list);
      layoutIds.put("layout/item_pesticide_search_result_fertilizer_list_0", R.layout.item_pesticide_search_result_fertilizer_list);
      layoutIds.put("layout/item_pesticide_search_result_list_0", R.layout.item_pesticide_search_result_list);
      layoutIds.put("layout/item_photo_gallery_0", R.layout.item_photo_gallery);
      layoutIds.put("layout/item_photo_layout_0", R.layout.item_photo_layout);
      layoutIds.put("layout/item_photo_layout_3_0", R.layout.item_photo_layout_3);
      layoutIds.put("layout/item_popup_ke_fu_0", R.layout.item_popup_ke_fu);
      layoutIds.put("layout/item_rec_record_layout_0", R.layout.item_rec_record_layout);
      layoutIds.put("layout/item_rec_result_layout_0", R.layout.item_rec_result_layout);
      layoutIds.put("layout/item_recommended_medication_regimen_0", R.layout.item_recommended_medication_regimen);
      layoutIds.put("layout/item_sales_manage_cost_0", R.layout.item_sales_manage_cost);
      layoutIds.put("layout/item_sales_manage_info_0", R.layout.item_sales_manage_info);
      layoutIds.put("layout/item_sales_manage_info_buyer_detail_0", R.layout.item_sales_manage_info_buyer_detail);
      layoutIds.put("layout/item_score_task_0", R.layout.item_score_task);
      layoutIds.put("layout/item_seller_cold_storage_type_0", R.layout.item_seller_cold_storage_type);
      layoutIds.put("layout/item_seller_goods_list_0", R.layout.item_seller_goods_list);
      layoutIds.put("layout/item_seller_goods_photo_layout_0", R.layout.item_seller_goods_photo_layout);
      layoutIds.put("layout/item_seller_goods_truck_length_limit_0", R.layout.item_seller_goods_truck_length_limit);
      layoutIds.put("layout/item_shop_activity_foot_banner_0", R.layout.item_shop_activity_foot_banner);
      layoutIds.put("layout/item_shop_activity_full_reduction_nav_0", R.layout.item_shop_activity_full_reduction_nav);
      layoutIds.put("layout/item_shop_activity_group_amount_0", R.layout.item_shop_activity_group_amount);
      layoutIds.put("layout/item_shop_activity_head_banner_0", R.layout.item_shop_activity_head_banner);
      layoutIds.put("layout/item_shop_activity_head_free_0", R.layout.item_shop_activity_head_free);
      layoutIds.put("layout/item_shop_activity_head_full_reduction_0", R.layout.item_shop_activity_head_full_reduction);
      layoutIds.put("layout/item_shop_activity_head_group_amount_0", R.layout.item_shop_activity_head_group_amount);
      layoutIds.put("layout/item_shop_activity_head_spike_0", R.layout.item_shop_activity_head_spike);
      layoutIds.put("layout/item_shop_activity_hot_0", R.layout.item_shop_activity_hot);
      layoutIds.put("layout/item_shop_activity_page_layout_0", R.layout.item_shop_activity_page_layout);
      layoutIds.put("layout/item_shop_activity_special_offer_goods_0", R.layout.item_shop_activity_special_offer_goods);
      layoutIds.put("layout/item_shop_activity_spike_goods_0", R.layout.item_shop_activity_spike_goods);
      layoutIds.put("layout/item_shop_goods_search_nav_0", R.layout.item_shop_goods_search_nav);
      layoutIds.put("layout/item_shop_home_top_classify_child_0", R.layout.item_shop_home_top_classify_child);
      layoutIds.put("layout/item_strawberry_chart_list_layout_0", R.layout.item_strawberry_chart_list_layout);
      layoutIds.put("layout/item_task_privileges_0", R.layout.item_task_privileges);
      layoutIds.put("layout/item_topic_details_video_0", R.layout.item_topic_details_video);
      layoutIds.put("layout/item_topic_video_0", R.layout.item_topic_video);
      layoutIds.put("layout/item_user_function_layout_0", R.layout.item_user_function_layout);
      layoutIds.put("layout/item_user_score_goods_0", R.layout.item_user_score_goods);
      layoutIds.put("layout/item_user_service_layout_0", R.layout.item_user_service_layout);
      layoutIds.put("layout/item_variety_price_child_list_layout_0", R.layout.item_variety_price_child_list_layout);
      layoutIds.put("layout/item_variety_price_group_list_layout_0", R.layout.item_variety_price_group_list_layout);
      layoutIds.put("layout/item_vip_add_drug_record_0", R.layout.item_vip_add_drug_record);
      layoutIds.put("layout/item_vip_add_fertilizer_0", R.layout.item_vip_add_fertilizer);
      layoutIds.put("layout/item_vip_add_variety_layout_0", R.layout.item_vip_add_variety_layout);
      layoutIds.put("layout/item_vip_consultant_record_list_0", R.layout.item_vip_consultant_record_list);
      layoutIds.put("layout/item_vip_consultant_reord_list_child_0", R.layout.item_vip_consultant_reord_list_child);
      layoutIds.put("layout/item_vip_crop_info_layout_0", R.layout.item_vip_crop_info_layout);
      layoutIds.put("layout/item_vip_detail_privilege_list_0", R.layout.item_vip_detail_privilege_list);
      layoutIds.put("layout/item_vip_detail_privilege_list_description_0", R.layout.item_vip_detail_privilege_list_description);
      layoutIds.put("layout/item_vip_detail_privilege_list_description_img_0", R.layout.item_vip_detail_privilege_list_description_img);
      layoutIds.put("layout/item_vip_drug_record_detail_0", R.layout.item_vip_drug_record_detail);
      layoutIds.put("layout/item_vip_feedback_new_layout_0", R.layout.item_vip_feedback_new_layout);
      layoutIds.put("layout/item_vip_fertilizer_record_detail_0", R.layout.item_vip_fertilizer_record_detail);
      layoutIds.put("layout/item_vip_task_record_child_0", R.layout.item_vip_task_record_child);
      layoutIds.put("layout/item_vip_task_record_list_0", R.layout.item_vip_task_record_list);
      layoutIds.put("layout/item_vip_task_record_main_0", R.layout.item_vip_task_record_main);
      layoutIds.put("layout/item_vip_tutorial_course_list_0", R.layout.item_vip_tutorial_course_list);
      layoutIds.put("layout/item_vip_warn_list_0", R.layout.item_vip_warn_list);
      layoutIds.put("layout/item_vip_warn_list_img_0", R.layout.item_vip_warn_list_img);
      layoutIds.put("layout/item_vip_warning_list_home_0", R.layout.item_vip_warning_list_home);
      layoutIds.put("layout/item_wallet_change_details_0", R.layout.item_wallet_change_details);
      layoutIds.put("layout/item_weather_layout_0", R.layout.item_weather_layout);
      layoutIds.put("layout/item_weather_list_notice_0", R.layout.item_weather_list_notice);
      layoutIds.put("layout/item_wl_bottom_ad_0", R.layout.item_wl_bottom_ad);
      layoutIds.put("layout/item_wl_lottery_user_lucky_0", R.layout.item_wl_lottery_user_lucky);
      layoutIds.put("layout/item_wl_luck_user_0", R.layout.item_wl_luck_user);
      layoutIds.put("layout/item_wl_user_group_0", R.layout.item_wl_user_group);
      layoutIds.put("layout/item_wl_user_participate_0", R.layout.item_wl_user_participate);
      // The last entries, pay_result, popup_ and space_, sort after item_ in plain string order.
      // The final put here brings the total to 574, the capacity passed to the constructor. When
      // adding or removing a line, keep that number in step so the sizing arithmetic at the field
      // declaration stays accurate.
      layoutIds.put("layout/pay_result_0", R.layout.pay_result);
      layoutIds.put("layout/popup_feedback_answer_0", R.layout.popup_feedback_answer);
      layoutIds.put("layout/popup_fly_add_drug_0", R.layout.popup_fly_add_drug);
      layoutIds.put("layout/popup_fly_add_effect_0", R.layout.popup_fly_add_effect);
      layoutIds.put("layout/popup_fly_cancel_order_0", R.layout.popup_fly_cancel_order);
      layoutIds.put("layout/popup_goods_spec_0", R.layout.popup_goods_spec);
      layoutIds.put("layout/popup_ke_fu_0", R.layout.popup_ke_fu);
      // Last of the 574 entries. Each put boxes its int resource id into an Integer value held by
      // the map.
      layoutIds.put("layout/space_goods_search_kind_foot_0", R.layout.space_goods_search_kind_foot);
    }
  }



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
