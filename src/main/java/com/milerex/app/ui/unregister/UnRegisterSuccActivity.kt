/*
 * Success screen shown after unregistering, opened through start. Both the close button and the
 * toolbar's navigation icon go to HomeActivity. initClick reads the binding, so onBindActivityView
 * must have run before onActivityCreate. The toolbar view it looks up is only used in onStart, so
 * onActivityCreate must run before onStart.
 */
package com.milerex.app.ui.unregister

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.home.HomeActivity
import com.milerex.databinding.ActivityUnregisterSuccBinding

class UnRegisterSuccActivity : ToolbarActivity() {
    private lateinit var binding: ActivityUnregisterSuccBinding
    private lateinit var mToolbarView: Toolbar

    companion object {
        /**
         * Starts the screen with no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, UnRegisterSuccActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResource(): Int =
        R.layout.activity_unregister_succ

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        initClick()
    }

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        // The non-null assertion throws if the view has no data binding.
        binding = DataBindingUtil.bind(view)!!
    }

    private fun initClick() {
        binding.btnClose.setOnClickListener {
            HomeActivity.start(this, 0)
        }
        mToolbarView = findViewById(R.id.toolbar)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so each return to the screen sets the same listener again.
        mToolbarView.setNavigationOnClickListener {
            HomeActivity.start(this, 0)
        }
    }

    override fun needLogin(): Boolean = false

}
