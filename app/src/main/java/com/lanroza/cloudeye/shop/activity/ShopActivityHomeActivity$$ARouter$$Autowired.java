/*
 * Fills the target ShopActivityHomeActivity's injectedActivityId from the "ActivityID" intent
 * extra, after looking up ARouter's serialization service.
 */
package com.lanroza.cloudeye.shop.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopActivityHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopActivityHomeActivity substitute = (ShopActivityHomeActivity)target;
    // With no extras, or when the key is missing, the field keeps its current value, so injection
    // does not clear it.
    substitute.injectedActivityId = substitute.getIntent().getExtras() == null ? substitute.injectedActivityId : substitute.getIntent().getExtras().getString("ActivityID", substitute.injectedActivityId);
  }
}
