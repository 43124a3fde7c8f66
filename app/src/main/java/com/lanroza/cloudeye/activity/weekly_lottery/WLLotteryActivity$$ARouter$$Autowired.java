/*
 * Copies the "ActivityID" intent extra into WLLotteryActivity's activityId field when ARouter
 * injects the activity. It first fetches ARouter's SerializationService, and keeps the field's
 * current value when the intent has no extras or lacks that key.
 */
package com.lanroza.cloudeye.activity.weekly_lottery;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WLLotteryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WLLotteryActivity substitute = (WLLotteryActivity)target;
    substitute.activityId = substitute.getIntent().getExtras() == null ? substitute.activityId : substitute.getIntent().getExtras().getString("ActivityID", substitute.activityId);
  }
}
