/*
 * ARouter injector for DrugUseActivity: inject casts the target to the activity and copies the
 * "CropID" int extra into its cropId field, keeping the field's current value when the extra is
 * absent.
 */
package com.lanroza.cloudeye.pesticide;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DrugUseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DrugUseActivity substitute = (DrugUseActivity)target;
    substitute.cropId = substitute.getIntent().getIntExtra("CropID", substitute.cropId);
  }
}
