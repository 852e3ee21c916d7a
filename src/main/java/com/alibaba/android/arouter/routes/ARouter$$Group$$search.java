/*
 * Adds the one search-group route to a caller-supplied map, sending /search/result to
 * SearchResultActivity as an ACTIVITY target; the key and the stored path are identical here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.milerex.app.ui.search.SearchResultActivity;

import java.util.Map;

public class ARouter$$Group$$search implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/search/result", RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity.class, "/search/result", "search", null, -1, Integer.MIN_VALUE));
  }
}
