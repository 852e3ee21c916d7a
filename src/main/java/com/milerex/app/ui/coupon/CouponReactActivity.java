/*
 * Hosts a React Native screen inside the app's toolbar activity. On create it builds one
 * ReactInstanceManager from the main React package plus a CodePush package, loads the JS bundle
 * from the path CodePush reports, and starts the "quanquan" component with the account token as
 * its initial props. After that the activity forwards pause, resume, destroy, back presses and the
 * menu key to that manager, skipping each forward while no manager exists.
 */
package com.milerex.app.ui.coupon;

import android.os.Bundle;
import android.view.KeyEvent;

import com.facebook.react.LifecycleState;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.shell.MainReactPackage;
import com.milerex.R;
import com.milerex.app.ui.base.ToolbarActivity;
import com.microsoft.codepush.react.CodePush;

public class CouponReactActivity extends ToolbarActivity implements DefaultHardwareBackBtnHandler {

	private ReactRootView mReactRootView;
	private ReactInstanceManager mReactInstancemanager;
	private CodePush mCodePush;

	@Override
	protected void onActivityCreate(Bundle savedInstanceState) {
		super.onActivityCreate(savedInstanceState);
		mReactRootView = (ReactRootView) findViewById(R.id.react_view);
		// The CodePush object is kept in a field because the same instance is registered as a
		// React package in the builder below.
		mCodePush = new CodePush("YOUR_CODEPUSH_DEPLOYMENT_KEY",this);

		// The manager is built as RESUMED and with developer support off; the bundle comes from
		// the file CodePush returns rather than from the packager.
		mReactInstancemanager = ReactInstanceManager.builder().setApplication(getApplication())
								.setJSMainModuleName("index.android")
								.addPackage(new MainReactPackage())
								.addPackage(mCodePush)
								.setUseDeveloperSupport(false)
								.setInitialLifecycleState(LifecycleState.RESUMED)
								.setJSBundleFile(CodePush.getBundleUrl("index.android.bundle"))
								.setUseOldBridge(true)
								.build();
		// A failure while reading the token or starting the component is only printed, so the
		// activity stays open with an empty React view.
		try {
			Bundle bundle = new Bundle();
			bundle.putString("token", accountService().token());
			mReactRootView.startReactApplication(mReactInstancemanager, "quanquan", bundle);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	protected int getLayoutResource() {
		return R.layout.activity_react_layout;
	}

	/**
	 * React calls this when JS does not consume a back press; it must call super, because this
	 * class's onBackPressed would hand the press back to React and loop.
	 */
	@Override
	public void invokeDefaultOnBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mReactInstancemanager != null) {
			mReactInstancemanager.onHostPause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mReactInstancemanager != null) {
			// Passing this as the back-button handler is what lets React call
			// invokeDefaultOnBackPressed on this activity.
			mReactInstancemanager.onHostResume(this, this);
		}
	}

	@Override
	protected void onDestroy() {
		// Host destroy is reported first, then the whole instance is torn down.
		super.onDestroy();
		if (mReactInstancemanager != null) {
			mReactInstancemanager.onHostDestroy();
			mReactInstancemanager.destroy();
		}
	}

	@Override
	public void onBackPressed() {
		if (mReactInstancemanager != null) {
			mReactInstancemanager.onBackPressed();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The menu key is consumed here whenever a manager exists, so super never sees it.
		if (keyCode == KeyEvent.KEYCODE_MENU && mReactInstancemanager != null) {
			mReactInstancemanager.showDevOptionsDialog();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}
}
