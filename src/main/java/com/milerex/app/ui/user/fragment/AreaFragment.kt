/*
 * Lists the area names from the "areas" argument in a vertical RecyclerView that reuses the
 * location layouts, with the current-city header and each row's arrow hidden. Tapping a row sends
 * the name as the city field of a user-info update. On success the cached user's location is set
 * to it and saved through accountService, and the host activity finishes. On failure a toast shows
 * the error message.
 */
package com.milerex.app.ui.user.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.adapter.BaseRecyclerViewAdapter
import com.milerex.app.ui.viewholder.BaseViewHolder
import io.reactivex.functions.Consumer

/**
 * The areas of one city, passed under "areas" by MyLocationFragment. Picking one saves it as the
 * user's location.
 */
class AreaFragment : BaseFragment() {
    /**
     * Read once in onCreate; a missing argument leaves it null, and the adapter then shows no
     * rows.
     */
    private var areas: List<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        areas = arguments?.getStringArrayList("areas")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.edit_location_activity_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.current_city).visibility = View.GONE
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = AreaAdapter()
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
    }

    private inner class AreaAdapter : BaseRecyclerViewAdapter() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return AreaViewHolder(parent.context, parent, R.layout.location_item_layout)
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            val area = areas?.get(position) ?: return
            if (holder is AreaViewHolder) {
                holder.name.text = area
                holder.more.visibility = View.GONE
                // The listener is replaced on every bind, so a recycled row saves the area it now
                // shows.
                holder.item.setOnClickListener { updateArea(area) }
            }
        }

        override fun getItemCount(): Int = areas?.size ?: 0
    }

    private inner class AreaViewHolder(context: Context, parent: ViewGroup, layoutId: Int) : BaseViewHolder(context, parent, layoutId) {
        val name: TextView = findViewById(R.id.lacation_name) as TextView
        val more: ImageView = findViewById(R.id.more) as ImageView
        val item: View = findViewById(R.id.item)
    }

    private fun updateArea(area: String) {
        // The host must be a ToolbarActivity or null; when it is null, the dialog and finish calls
        // are skipped.
        val activity = activity as ToolbarActivity?
        activity?.showProgressDialog("正在更新...")
        val params = HashMap<String, String>()
        // The area goes to the server under the key city, while the cached user stores it as
        // location.
        params["city"] = area
        // Registered with mBaseActivity rather than kept by this fragment.
        mBaseActivity.addSubscription(
                ApiFactory.instance().registerUserInfo(params)
                        .subscribe(Consumer<BaseData> {
                            activity?.dismissProgressDialog()
                            // The !! requires a signed-in user; the changed user is written back
                            // through accountService().update.
                            val user = accountService().user()!!
                            user.location = area
                            accountService().update(user)
                            ToastManager.showToast("更新成功")
                            activity?.finish()
                        }, Consumer { t ->
                            activity?.dismissProgressDialog()
                            // A null message shows as the text "null", since toString is used.
                            ToastManager.showToast(t.message.toString())
                        })
        )
    }
}
