/*
 * Copies the "ActivityGuid" string extra of the target OC4LotteryActivity's launching intent into
 * its injectedActivityGuid field, keeping the field's current value when the intent has no extras
 * or lacks that key; ARouter's SerializationService is fetched first.
 */
package com.lanroza.cloudeye.activity.oc4;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OC4LotteryActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        OC4LotteryActivity substitute = (OC4LotteryActivity)target;
        substitute.injectedActivityGuid = substitute.getIntent().getExtras() == null ? substitute.injectedActivityGuid : substitute.getIntent().getExtras().getString("ActivityGuid", substitute.injectedActivityGuid);
    }
}
