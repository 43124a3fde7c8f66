/*
 * Fills NewYearLotteryActivity.routeActivityGuid from the launching intent's ActivityGuid extra
 * when the router injects into the target. If the intent has no extras, or the key is absent, the
 * field keeps its current value. It also fetches the router's serialization service.
 */
package com.lanroza.cloudeye.activity.newyear;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewYearLotteryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewYearLotteryActivity substitute = (NewYearLotteryActivity)target;
    substitute.routeActivityGuid = substitute.getIntent().getExtras() == null ? substitute.routeActivityGuid : substitute.getIntent().getExtras().getString("ActivityGuid", substitute.routeActivityGuid);
  }
}
