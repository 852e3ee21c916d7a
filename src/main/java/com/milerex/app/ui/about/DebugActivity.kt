/*
 * A debug screen that switches the API and coupon server domains, opens typed URLs or app links,
 * and starts RNDebugActivity with a chosen component name. API domain edits go straight into the
 * shared ApiDebugAgent on every non-empty change. The coupon domain is stored only when the
 * restart button is pressed. URL fields and RN settings are saved by saveData on stop and before
 * the RN screen is opened.
 */
package com.milerex.app.ui.about

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.BaseActivity
import com.milerex.databinding.DebugLayoutBinding
import com.milerex.lib.base.LibApplication
import com.milerex.manager.SpManager
import com.milerex.rn.RNDebugActivity
import com.milerex.router.Router
import com.milerex.service.dataservice.api.ApiDebugAgent
import com.milerex.util.LKUtil
import com.milerex.util.runUI
import com.milerex.util.toIntent

import kotlinx.coroutines.delay

class DebugActivity : BaseActivity() {

    /**
     * The getter reads from display. The setter ignores null and installs the toolbar as the
     * action bar. When the layout has a toolbar_title view, it hides the default title so
     * onTitleChanged can write the title there.
     */
    private var toolbar: Toolbar?
        get() = display?.getToolbar()
        set(toolbar) {
            if (toolbar == null) {
                return
            }
            display?.setSupportActionBar(toolbar, true)
            toolbarTitle = toolbar.findViewById(R.id.toolbar_title) as TextView
            if (toolbarTitle != null) {
                supportActionBar?.setDisplayShowTitleEnabled(false)
            }
        }

    private var apiDebugAgent: ApiDebugAgent? = null
    private lateinit var binding: DebugLayoutBinding
    private var toolbarTitle: TextView? = null
    override fun onActivityCreate(savedInstanceState: Bundle?) {
        apiDebugAgent = LibApplication.instance().apiDebugAgent()
        binding = DataBindingUtil.setContentView(this, R.layout.debug_layout)
        binding.apiDebugAgent = LibApplication.instance().apiDebugAgent()
        // This is a substring test, not equality, so a current domain of "app.example" would also
        // select the online option. It runs before the listener below is attached, so the stored
        // domain text is not overwritten.
        if ("http://www.app.example".contains(apiDebugAgent!!.switchDomain())) {
            binding.domainGroup.check(R.id.online)
        } else {
            binding.domainGroup.check(R.id.custom)
        }

        // Checking a radio button only rewrites the text field; the TextWatcher below then pushes
        // the new value into the agent.
        binding.domainGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(radioGroup: RadioGroup?, int: Int) {
                if (int == R.id.online) {
                    binding.domainText.setText("http://www.app.example")
                } else {
                    binding.domainText.setText("http://dev.app.example:8890")
                }
            }
        })

        binding.domainText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Empty text is skipped, so clearing the field leaves the agent on its last
                // non-empty domain.
                if (s.toString().length > 0) {
                    LibApplication.instance().apiDebugAgent().setSwitchDomain(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        // Only this button stores the coupon domain. Leaving the screen without pressing it keeps
        // the old stored value. The app restarts 2000 ms later through the runUI coroutine.
        binding.btnRestart.setOnClickListener {
            SpManager.instance().putString("coupon_domain", binding.couponDomainText.text.trim().toString())
            ToastManager.showCenterToast("2s后重启")
            runUI {
                delay(2000)
                LKUtil.restartApp(this@DebugActivity)
            }
        }
        val couponDomain = SpManager.instance().getString("coupon_domain", "http://coupon.app.example")
        // Unlike the API domain, the coupon choice uses exact equality against the default.
        if (couponDomain == "http://coupon.app.example") {
            binding.couponOnline.isChecked = true
        } else {
            binding.couponCustom.isChecked = true
        }
        binding.couponDomainText.setText(couponDomain)
        // These listeners are attached after the initial check, so restoring the state does not
        // replace the stored text with the preset.
        binding.couponCustom.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.couponDomainText.setText("http://dev.app.example:8321")
            }
        }
        binding.couponOnline.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.couponDomainText.setText("http://coupon.app.example")
            }
        }



        // This must follow setContentView, because the toolbar is found in the inflated layout. It
        // must also come before setTitle, so the title reaches toolbarTitle.
        setToolbar()
        setTitle("调试面板")

        binding.btnDeleteUrl1.setOnClickListener {
            binding.etUrl1.setText("")
        }
        binding.btnDeleteUrl2.setOnClickListener {
            binding.etUrl2.setText("")
        }
        binding.btnOpenUrl1.setOnClickListener {
            openUrl(binding.etUrl1.text.toString())
        }
        binding.btnOpenUrl2.setOnClickListener {
            openUrl(binding.etUrl2.text.toString())
        }
        // Both fields are restored from the keys that saveData writes.
        binding.etUrl1.setText(SpManager.instance().getString("debug_url_1", ""))
        binding.etUrl2.setText(SpManager.instance().getString("debug_url_2", ""))
        initView()
    }

    private fun initView() {
        if (SpManager.instance().getBoolean("is_rn_debug", false)) {
            binding.rnDebug.isChecked = true
        } else {
            binding.rnRelease.isChecked = true
        }
        val componentName =
            SpManager.instance().getString("rn_debug_component_name", "BlogSelection")
        binding.etRnComponentName.setText(componentName)

        binding.btnOpenRn.setOnClickListener {
            // The mode and component name are written with the sync variants before the next
            // screen starts.
            saveData()
            RNDebugActivity.start(this, binding.etRnComponentName.text.toString())
        }
    }

    private fun saveData() {
        SpManager.instance().putString("debug_url_1", binding.etUrl1.text.toString())
        SpManager.instance().putString("debug_url_2", binding.etUrl2.text.toString())
        SpManager.instance().putBooleanSync("is_rn_debug", binding.rnDebug.isChecked)
        SpManager.instance().putStringSync("rn_debug_component_name", binding.etRnComponentName.text.toString())
    }

    /**
     * Runs whenever the screen leaves the foreground, so edits persist without an explicit save.
     */
    override fun onStop() {
        super.onStop()
        saveData()
    }

    private fun openUrl(text: String) {
        var url = text.trim()
        if (url.startsWith("renrirex://")) {
            startActivity(Uri.parse(url).toIntent())
        } else {
            startActivity(Uri.parse("renrirex://web?url=${Uri.encode(url)}").toIntent())
        }
    }

    override fun onTitleChanged(title: CharSequence, color: Int) {
        super.onTitleChanged(title, color)
        toolbarTitle?.text = title
    }

    /**
     * Both return false, so this screen opts out of the login and activation requirements.
     */
    override fun needLogin(): Boolean = false
    override fun needActive(): Boolean = false

    companion object {
        fun start(context: Context) {
            Router.build(DebugActivity::class.java).navigation(context)
        }
    }

    protected fun setToolbar() {
        this.toolbar = findViewById(R.id.toolbar) as Toolbar
    }
}
