/*
 * Copies the "ActivityID" and "GoodsGuid" intent extras into the matching fields of the
 * CommodityDetailsActivity passed to inject. A field keeps its current value when the intent has
 * no extras bundle or lacks that key.
 */
package com.lanroza.cloudeye.shop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommodityDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommodityDetailsActivity substitute = (CommodityDetailsActivity)target;
    // getString with a default returns the field's prior value when the key is absent, so a
    // missing key never overwrites the field with null.
    substitute.activityIdExtra = substitute.getIntent().getExtras() == null ? substitute.activityIdExtra : substitute.getIntent().getExtras().getString("ActivityID", substitute.activityIdExtra);
    substitute.goodsGuidExtra = substitute.getIntent().getExtras() == null ? substitute.goodsGuidExtra : substitute.getIntent().getExtras().getString("GoodsGuid", substitute.goodsGuidExtra);
  }
}
