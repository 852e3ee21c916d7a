/*
 * Loads the four app-group routes into a caller-supplied map, each an ACTIVITY target: the group,
 * home, login and profile screens. Every entry passes the same trailing arguments, null, then -1,
 * then Integer.MIN_VALUE, so a new route here can follow that pattern.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.milerex.app.ui.group.GroupActivity;
import com.milerex.app.ui.home.HomeActivity;
import com.milerex.app.ui.login.LoginActivity;
import com.milerex.app.ui.user.profile.activity.ProfileActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key in this group already matches its lowercase RouteMeta path, unlike the keys with
    // capitals in other groups.
    atlas.put("/app/group", RouteMeta.build(RouteType.ACTIVITY, GroupActivity.class, "/app/group", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/home", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/app/home", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/profile", RouteMeta.build(RouteType.ACTIVITY, ProfileActivity.class, "/app/profile", "app", null, -1, Integer.MIN_VALUE));
  }
}
