/*
 * Copies launch extras into the @Autowired fields of WebViewActivity when ARouter injects the
 * activity, one string key per field.
 */
package com.lanroza.cloudeye.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    // Each line calls getExtras() again and passes the field's current value as the default. A
    // missing bundle or a missing key such as "H5Url" leaves h5Url unchanged instead of setting it
    // to null.
    substitute.h5Url = substitute.getIntent().getExtras() == null ? substitute.h5Url : substitute.getIntent().getExtras().getString("H5Url", substitute.h5Url);
    substitute.webTitle = substitute.getIntent().getExtras() == null ? substitute.webTitle : substitute.getIntent().getExtras().getString("WebTitle", substitute.webTitle);
    substitute.contentRichText = substitute.getIntent().getExtras() == null ? substitute.contentRichText : substitute.getIntent().getExtras().getString("ContentRichText", substitute.contentRichText);
    substitute.newsIdParam = substitute.getIntent().getExtras() == null ? substitute.newsIdParam : substitute.getIntent().getExtras().getString("NewsID", substitute.newsIdParam);
  }
}
