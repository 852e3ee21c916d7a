/*
 * Adds the one activity-group route to a caller-supplied map, pointing /activity/feedInfo at
 * FeedInfoActivity as an ACTIVITY target.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.milerex.app.ui.feed.feedinfo.FeedInfoActivity;

import java.util.Map;

public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is mixed case, but the RouteMeta path is lowercased to /activity/feedinfo.
    atlas.put("/activity/feedInfo", RouteMeta.build(RouteType.ACTIVITY, FeedInfoActivity.class, "/activity/feedinfo", "activity", null, -1, Integer.MIN_VALUE));
  }
}
