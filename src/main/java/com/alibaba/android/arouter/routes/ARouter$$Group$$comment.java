/*
 * Loads the three comment-group routes into a caller-supplied map: the at-user list as an ACTIVITY
 * target, and the comment list and the post-text dialog as FRAGMENT targets.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.milerex.app.ui.feed.comment.CommentListMainFragment;
import com.milerex.app.ui.feed.posttext.PostTextDialogFragment;
import com.milerex.app.ui.user.AtUserListActivity;

import java.util.Map;

public class ARouter$$Group$$comment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key has two segments after the group name, /at/user, yet the route still belongs to the
    // comment group.
    atlas.put("/comment/at/user", RouteMeta.build(RouteType.ACTIVITY, AtUserListActivity.class, "/comment/at/user", "comment", null, -1, Integer.MIN_VALUE));
    // Typed FRAGMENT rather than ACTIVITY; its key keeps the capital L that the lowercase
    // RouteMeta path drops.
    atlas.put("/comment/commentListFragment", RouteMeta.build(RouteType.FRAGMENT, CommentListMainFragment.class, "/comment/commentlistfragment", "comment", null, -1, Integer.MIN_VALUE));
    atlas.put("/comment/post/text", RouteMeta.build(RouteType.FRAGMENT, PostTextDialogFragment.class, "/comment/post/text", "comment", null, -1, Integer.MIN_VALUE));
  }
}
