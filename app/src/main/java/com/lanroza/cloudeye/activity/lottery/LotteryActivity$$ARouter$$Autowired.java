/*
 * Implements ARouter's ISyringe for LotteryActivity: inject looks up the SerializationService,
 * then copies the "ActivityGuid" string extra into activityGuid, keeping the field's current value
 * when the intent has no extras or no such string.
 */
package com.lanroza.cloudeye.activity.lottery;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LotteryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LotteryActivity substitute = (LotteryActivity)target;
    substitute.activityGuid = substitute.getIntent().getExtras() == null ? substitute.activityGuid : substitute.getIntent().getExtras().getString("ActivityGuid", substitute.activityGuid);
  }
}
