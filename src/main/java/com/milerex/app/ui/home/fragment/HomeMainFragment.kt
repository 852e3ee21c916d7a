package com.milerex.app.ui.home.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.home.dialog.PublishDialog
import com.milerex.app.ui.home.fragment.moment.MomentFragment
import com.milerex.app.ui.login.LoginActivity
import com.milerex.databinding.FragmentHomeMainBinding
import com.milerex.helper.MessageManager
import com.milerex.manager.AccountModel
import com.milerex.manager.SkinManager
import com.milerex.service.statistics.EventProp
import com.milerex.util.LKUtil
import io.reactivex.functions.Consumer

class HomeMainFragment : BaseFragment() {

    private lateinit var binding: FragmentHomeMainBinding
    private var homeFragment: Fragment? = null
    private var homeGrFragment: Fragment? = null
    private var myProfileFragment: Fragment? = null
    private var momentFragment: Fragment? = null
    private var currentFragment: Fragment? = null

    companion object {
        private const val TAB_HOME = 0// 0.主页
        private const val TAB_GROUP = 1// 1.社群
        private const val TAB_MOMENT = 2// 2.互动
        private const val TAB_PROFILE = 3// 3.我的
        private const val TAB_PUBLISH = 4 // 4 发布
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHomeMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTabFragment(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (SkinManager.getInstance().isTabSkinOn()) {
            val barHeight = LKUtil.dp2px(SkinManager.getInstance().getTabSkin().totalHeight)
            if (barHeight > 0) {
                val layoutParams = binding.bottomBar.layoutParams
                layoutParams.height = barHeight
                binding.bottomBar.layoutParams = layoutParams
            }

            val barPicturePath = SkinManager.getInstance().getTabSkinBackground()
            if (barPicturePath != null) {
                binding.bottomBar.background = Drawable.createFromPath(barPicturePath)
            }

            val publishHeight = LKUtil.dp2px(SkinManager.getInstance().getTabSkin().centerButtonHeight)
            if (publishHeight > 0) {
                val layoutParams = binding.ahTabPublish.layoutParams
                layoutParams.height = publishHeight
                binding.ahTabPublish.layoutParams = layoutParams
            }
            val publishPicture = SkinManager.getInstance().getTabCenterBitmap()
            if (publishPicture != null) {
                binding.ahTabPublish.setImageBitmap(publishPicture)
            }
        }
    }

    private fun initTabFragment(savedInstanceState: Bundle?) {
        initFragment(savedInstanceState)
        binding.ahTabHome.setOnClickListener(TabOnClickListener(TAB_HOME))
        binding.ahTabHome.setHomeStyle()
        binding.ahTabGroup.setOnClickListener(TabOnClickListener(TAB_GROUP))
        binding.ahTabGroup.setGroupStyle()
        binding.ahTabProfile.setOnClickListener(TabOnClickListener(TAB_MOMENT))
        binding.ahTabProfile.setProfileStyle()
        binding.ahTabFriend.setOnClickListener(TabOnClickListener(TAB_PROFILE))
        binding.ahTabFriend.setFriendStyle()
        binding.ahTabPublish.setOnClickListener(TabOnClickListener(TAB_PUBLISH))
    }

    private fun initFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            if (homeFragment == null) {
                homeFragment = HomeFragment()
                val bundle = Bundle()
                bundle.putString("refererId", "home")
                homeFragment?.arguments = bundle
            }
            currentFragment = homeFragment
            childFragmentManager.beginTransaction().add(R.id.ah_fl_container, homeFragment!!).commit()
            setSelected(TAB_HOME)
            StatisticsHelper.event("page_view", EventProp.pageName("home"))
        }
    }

    fun switchFragment(tabId: Int) {
        var pageName = ""
        when (tabId) {
            TAB_HOME -> {
                val bundle = Bundle()
                pageName = "home"
                if (homeFragment == null) {
                    homeFragment = HomeFragment()
                    bundle.putString("refererId", "home")
                    homeFragment?.arguments = bundle
                }
                switchContent(currentFragment, homeFragment)
            }
            TAB_GROUP -> {
                val bundle = Bundle()
                pageName = "discover"
                if (homeGrFragment == null) {
                    homeGrFragment = HomeGroupFragment()
                    bundle.putString("refererId", "discover")
                    homeGrFragment?.arguments = bundle
                }
                switchContent(currentFragment, homeGrFragment)
            }
            TAB_PROFILE -> {
                val bundle = Bundle()
                pageName = "mine"
                if (myProfileFragment == null) {
                    myProfileFragment = HomeProfileFragment()
                    bundle.putString("refererId", "mine")
                    myProfileFragment?.arguments = bundle
                }
                switchContent(currentFragment, myProfileFragment)
            }
            TAB_MOMENT -> {
                val bundle = Bundle()
                pageName = "moment"
                if (momentFragment == null) {
                    momentFragment = MomentFragment()
                    bundle.putString("refererId", "moment")
                    momentFragment?.arguments = bundle
                }
                switchContent(currentFragment, momentFragment)
            }
        }

        setSelected(tabId)
        StatisticsHelper.event("page_view", EventProp.pageName(pageName))
    }

    private fun setSelected(id: Int) {
        binding.ahTabHome.setLayoutSelect(false)
        binding.ahTabGroup.setLayoutSelect(false)
        binding.ahTabProfile.setLayoutSelect(false)
        binding.ahTabFriend.setLayoutSelect(false)
        when (id) {
            TAB_HOME -> binding.ahTabHome.setLayoutSelect(true)
            TAB_GROUP -> binding.ahTabGroup.setLayoutSelect(true)
            TAB_MOMENT -> binding.ahTabProfile.setLayoutSelect(true)
            TAB_PROFILE -> binding.ahTabFriend.setLayoutSelect(true)
        }
    }

    @Synchronized
    private fun switchContent(from: Fragment?, to: Fragment?) {
        if (to == null) return
        if (from == null) {
            if (!to.isAdded) {
                childFragmentManager.beginTransaction()
                        .add(R.id.ah_fl_container, to)
                        .commit()
            } else if (to.isHidden) {
                childFragmentManager.beginTransaction().show(to).commit()
            }
            currentFragment = to
        } else if (currentFragment !== to) {
            if (!to.isAdded) {
                childFragmentManager
                        .beginTransaction()
                        .hide(from)
                        .add(R.id.ah_fl_container, to)
                        .commitAllowingStateLoss()
            } else if (to.isHidden) {
                childFragmentManager
                        .beginTransaction()
                        .hide(from)
                        .show(to)
                        .commitAllowingStateLoss()
            }
            currentFragment = to
        }
    }

    inner class TabOnClickListener(private val index: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            when (index) {
                TAB_PUBLISH -> {
                    StatisticsHelper.event("click", EventProp.pageName("home"), EventProp.btnName("我要发布"))
                    PublishDialog.Builder(context!!).show()
                }
                TAB_MOMENT -> {
                    if (!AccountModel.getInstance().isLogin) {
                        LoginActivity.start(requireContext())
                        return
                    }
                    if (currentFragment is HomeFragment && index == TAB_HOME) {
                        (currentFragment as HomeFragment).onFragmentTabClicked(v)
                    } else if (currentFragment is HomeGroupFragment && index == TAB_GROUP) {
                        (currentFragment as HomeGroupFragment).onFragmentTabClicked(v)
                    } else if (currentFragment is MomentFragment && index == TAB_MOMENT) {
                        (currentFragment as MomentFragment).onFragmentTabClicked(v)
                    } else {
                        switchFragment(index)
                    }

                }
                else -> {
                    if (currentFragment is HomeFragment && index == TAB_HOME) {
                        (currentFragment as HomeFragment).onFragmentTabClicked(v)
                    } else if (currentFragment is HomeGroupFragment && index == TAB_GROUP) {
                        (currentFragment as HomeGroupFragment).onFragmentTabClicked(v)
                    } else if (currentFragment is MomentFragment && index == TAB_MOMENT) {
                        (currentFragment as MomentFragment).onFragmentTabClicked(v)
                    } else {
                        switchFragment(index)
                    }
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        hasNewMsg()
    }

    fun hasNewMsg() {
        if (!AccountModel.getInstance().isLogin) {
            refreshFriendMessageTip(false)
            return
        }
        val friendSub = ApiFactory.instance().hasNewMsg()
                .subscribe(Consumer { news ->
                    if (news != null) {
                        MessageManager.instance()?.updateNewsCount(news)
                        if (MessageManager.instance()?.isHasUnreadMessage?.get() == true) {
                            if ((MessageManager.instance()?.getUnReadMessageCount() ?: 0) > 0) {
                                refreshFriendMessageTip(true)
                            } else {
                                refreshFriendMessageTip(false)
                            }
                        } else {
                            refreshFriendMessageTip(false)
                        }
                    }
                }, Consumer { e -> refreshFriendMessageTip(false) })
        mBaseActivity.addSubscription(friendSub)
    }


    private fun refreshFriendMessageTip(show: Boolean) {
        if (myProfileFragment != null) {
            (myProfileFragment as HomeProfileFragment).hasMessageOrNot()
        }
        if (homeFragment != null) {
            (homeFragment as HomeFragment).refreshMessageTip(show)
        }
        binding.ahTabFriend.setMessageTipVisible(show)
    }

    fun isFragmentMoment() = currentFragment == momentFragment


}
