// Stand-in for TuSDK (impl.activity.TuFragment), which no registry serves: the base of the SDK's
// component screens, which are not rebuilt here.
package org.lasque.tusdk.impl.activity;

public abstract class TuFragment {
    public void hubDismissRightNow() {
    }

    public void dismissActivityWithAnim() {
    }
}
