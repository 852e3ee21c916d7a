/*
 * A function object that returns the activity's ViewModelStore, read afresh on each invocation.
 */
package com.milerex.app.ui.publish

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class EditAlbumActivityViewModelStore(activity: ComponentActivity) : () -> ViewModelStore by { activity.viewModelStore }
