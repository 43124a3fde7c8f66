/*
 * Fills H5Activity's url and title fields from the launching intent's "web_url" and "web_title"
 * extras, as the ISyringe that ARouter's autowiring uses for that activity. A field keeps its
 * current value when the intent has no extras bundle or the key is absent.
 */
package com.lanroza.cloudeye.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class H5Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    H5Activity substitute = (H5Activity)target;
    // getString(key, default) returns the default when the key is missing, so with extras that
    // hold only "web_title" the url field is left exactly as it was.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("web_url", substitute.url);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("web_title", substitute.title);
  }
}
