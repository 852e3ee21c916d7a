/*
 * Adds the one setting-group route to a caller-supplied map, sending /setting/push to
 * PushSettingActivity as an ACTIVITY target; the key and the stored path match.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.milerex.app.ui.user.PushSettingActivity;

import java.util.Map;

public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/setting/push", RouteMeta.build(RouteType.ACTIVITY, PushSettingActivity.class, "/setting/push", "setting", null, -1, Integer.MIN_VALUE));
  }
}
