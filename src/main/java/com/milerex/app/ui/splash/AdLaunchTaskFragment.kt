/*
 * Shows the splash ad with a skip button and a seconds countdown. The launch task ends when the
 * countdown completes, when the user skips, or when the user returns from the ad's target page.
 * The Rx countdown's disposable is kept in countingDisposable so that skip, ad click and destroy
 * can stop it. fromAdPage carries an ad click over to the next onResume. Setup lives in
 * onViewCreated because the base class calls executeTask from onAttach, before the binding exists.
 */
package com.milerex.app.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.FragmentSplashAdLayoutBinding
import com.milerex.lib.base.LibApplication
import com.milerex.util.LKIntentFactory
import com.milerex.util.LKUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AdLaunchTaskFragment : BaseLaunchTaskFragment() {
    lateinit var mBinding: FragmentSplashAdLayoutBinding
    private var countingDisposable: Disposable? = null
    private var fromAdPage = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_splash_ad_layout,
            container, false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When LKUtil.isMateX holds, no ad is set up and the task ends at once.
        if (LKUtil.isMateX) {
            markTaskDone()
            return
        }
        val config = LibApplication.instance().configService().config()

        mBinding.ad = config.advertisement
        mBinding.ignoreBtn.setOnClickListener {
            countingDisposable?.dispose()
            markTaskDone()
        }
        mBinding.adImage.setOnClickListener {
            if (config.advertisement?.url.isNullOrEmpty()) return@setOnClickListener
            LKIntentFactory.startLkActivity(
                requireContext(),
                config.advertisement?.url,
                "splash_page_pic_${config?.advertisement?.id}"
            )
            // Stopping the countdown keeps it from ending the task while the user is away;
            // fromAdPage makes onResume finish it on return.
            countingDisposable?.dispose()
            fromAdPage = true
        }

        val defaultAdCountDown =
            if (config?.advertisement?.url.isNullOrEmpty()) 1L else 3L // 默认未加载完成时为1s
        //广告展示时间
        mBinding.ignoreBtn.text = "跳过 ${defaultAdCountDown + 1}"
        // Example with a url: defaultAdCountDown is 3, so the label starts at 4. intervalRange
        // emits 0..3 at 1 s to 4 s, and map turns these into 3, 2, 1, 0, so onComplete ends the
        // task about 4 s in. Without a url the label goes 2, 1, 0 over 2 s.
        Observable.intervalRange(0L, defaultAdCountDown + 1, 1L, 1L, TimeUnit.SECONDS)
            .map { defaultAdCountDown - it }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onComplete() {
                    markTaskDone()
                }

                override fun onSubscribe(d: Disposable) {
                    countingDisposable = d
                }

                override fun onNext(t: Long) {
                    mBinding.ignoreBtn.text = "跳过 $t"
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

            })
    }

    override fun onResume() {
        super.onResume()
        // This is only true after an ad click, so the first resume does not end the task.
        fromAdPage.takeIf { it }?.run {
            markTaskDone()
        }
    }

    override fun onDestroy() {
        // Disposing stops onNext from writing to the binding and stops onComplete from reporting
        // after the fragment is destroyed.
        countingDisposable?.dispose()
        super.onDestroy()
    }

    companion object {
        /**
         * 在splash页面调用时是否显示广告的判断条件
         * @return Boolean 是否显示广告
         */
        fun needShow(): Boolean {
            val config = LibApplication.instance().configService().config()
            return !config?.advertisement?.imageUrl.isNullOrBlank()
        }
    }

    override fun executeTask() {

    }

    override fun taskTimeout(): Long {
        //广告任务一律不超时
        return -1
    }
}
