/*
 * A function object that looks up the activity's default ViewModel factory each time it is
 * invoked.
 */
package com.milerex.app.ui.publish

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class EditAlbumActivityViewModelFactory(activity: ComponentActivity) : () -> ViewModelProvider.Factory by { activity.defaultViewModelProviderFactory }
