/*
 * Shows the user-group dialog when clicked, anchored to the fragment's dialog background and
 * toolbar title, and seeded with the presenter's selected group and full list. The create, delete
 * and select callbacks route back to the presenter.
 */
package com.milerex.app.ui.home.fragment.moment

import android.view.View
import com.milerex.R

internal class MomentFragmentGroupClickListener(private val fragment: MomentFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // An open publish child fragment is popped off the back stack before the dialog appears.
        if (fragment.childFragmentManager.findFragmentByTag("publishfragment") != null) {
            fragment.childFragmentManager.popBackStack()
        }
        UserGroupDialog.Builder(fragment.requireActivity())
            .setShowView(fragment.requireView().findViewById(R.id.dialog_bg_view))
            .setLinkedView(fragment.requireView().findViewById(R.id.toolbar_title))
            .setSelectedGroup(fragment.mPresenter.getSelectedUserGroup())
            .setUserGroupList(fragment.mPresenter.getAllUserGroup())
            .setOnCreateUserGroupListener {
                fragment.mBaseActivity.hideSoftInputMethod()
                fragment.mPresenter.createGroup(it)
            }
            .setOnDeleteUserGroupListener {
                fragment.mPresenter.deleteGroup(it.id)
            }
            .setOnGroupSelectedListener {
                // postValue hands the selection to LiveData observers asynchronously, so they may
                // see it after the presenter is updated.
                fragment.viewModel.selectedUserGroup.postValue(it)
                fragment.mPresenter.setSelectedUserGroup(it)
            }
            .show()
    }
}
