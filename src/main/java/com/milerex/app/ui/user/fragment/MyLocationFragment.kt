/*
 * Lets the user choose a city: it parses a city list from the bundled "res.json" asset, shows it
 * in a RecyclerView, and labels the current city by reverse-geocoding a network-provider location.
 * In onActivityCreated the list is loaded first, then the last known fix is used, or a one-shot
 * listener is registered that unregisters itself after the first update. Missing permission or a
 * disabled provider falls back to an empty city name. Tapping a city with sub-areas opens
 * AreaFragment with its area list; tapping one without sends it to the server, saves it on the
 * stored user and finishes the activity.
 */
package com.milerex.app.ui.user.fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.adapter.BaseRecyclerViewAdapter
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.model.City
import io.reactivex.functions.Consumer
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale

class MyLocationFragment : BaseFragment() {
    /**
     * Written by getPosition with the first geocoded address.
     */
    private var mAddress: Address? = null

    private var mActivity: ToolbarActivity? = null
    private var mLocationManager: LocationManager? = null
    private var rootView: View? = null
    internal var mAdapter: LocationAdapter? = null
    /**
     * Parsed once per onActivityCreated; stays null if the asset can't be read, and then the
     * adapter reports zero rows.
     */
    private var cities: List<City>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.edit_location_activity_layout, container, false)
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mActivity = activity as ToolbarActivity?

        cities = initLocations()

        mLocationManager = context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        //获取地理位置管理器
        if (ActivityCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //如果没有权限，就直接显示默认的地区
            showLoactionPage("")
            return
        }

        // Only the network provider is used, so a device with just GPS enabled still gets the
        // empty-name fallback.
        if (mLocationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == false) {
            showLoactionPage("")
            return
        }

        // With no cached fix, updates are requested with minimum time 0 and distance 0 so the
        // first available fix arrives at once; the listener removes itself after that one.
        var location = mLocationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        if (location == null) {
            mLocationManager?.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, 0, 0F,
                    locationListener
            )
        } else {
            //如果之前已获取过坐标信息，直接显示地址信息
            showLoactionPage(getPosition(location))
        }

        // Runs after both branches above: with a null fix it writes an empty city until the
        // listener's callback overwrites the label; with a fix it geocodes a second time.
        view!!.findViewById<TextView>(R.id.current_city)
                .text = "当前定位城市:${getPosition(location)}"

        // Same null guard as in showLoactionPage, so whichever path runs first attaches the layout
        // manager, adapter and divider, and the divider is never added twice.
        if (mAdapter == null) {
        mAdapter = LocationAdapter(cities)
        view!!.findViewById<RecyclerView>(R.id.recyclerView)
            .layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.recyclerView)
            .adapter = mAdapter
        view!!.findViewById<RecyclerView>(R.id.recyclerView)
            .addItemDecoration(DividerItemDecoration(context!!, DividerItemDecoration.VERTICAL))
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the one-shot listener so a request still waiting for its first fix stops
        // reporting to this fragment.
        removeListener()
    }

    private fun showLoactionPage(location: String) {
        val extras = Bundle()
        extras.putString("location", location)
        // Shows the current city and, once, the city list; without a fix the list still shows.
        view?.findViewById<TextView>(R.id.current_city)?.text = "当前定位城市:$location"
        if (mAdapter == null) {
            mAdapter = LocationAdapter(cities)
            view?.findViewById<RecyclerView>(R.id.recyclerView)?.let {
                it.layoutManager = LinearLayoutManager(context)
                it.adapter = mAdapter
                it.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            }
        }
    }

    /**
     * Inner so click handlers can reach updateArea and mActivity of the enclosing fragment.
     */
    inner class LocationAdapter(private val cities: List<City>?): BaseRecyclerViewAdapter() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return CityViewHolder(parent.context, parent, R.layout.location_item_layout)
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // A null list leaves the holder untouched; getItemCount is 0 in that case, so this
            // should not be reached.
            val city = cities?.let { it[position] } ?: return

            if (holder is CityViewHolder) {
                holder.mLocation.text = city.name
                // The arrow shows only for cities that have sub-areas, matching which branch the
                // click takes.
                holder.mImageView.visibility = if (city.hasCity) View.VISIBLE else View.GONE

                holder.view.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (!city.hasCity) {
                            updateArea(city.name)
                        } else {
                            val bundle = Bundle()
                            bundle.putStringArrayList("areas", city.cities)
                            // Added on top of fragment_container rather than replacing, so this
                            // list stays underneath; commitAllowingStateLoss lets the commit run
                            // even after state was saved.
                            val fragment = AreaFragment()
                            fragment.arguments = bundle
                            mActivity?.supportFragmentManager?.beginTransaction()
                                ?.add(R.id.fragment_container, fragment)
                                ?.commitAllowingStateLoss()
                        }
                    }

                })
            }
        }

        override fun getItemCount(): Int {

            return cities?.size ?: 0
        }

        /**
         * Looks up the row's three views once when the holder is created.
         */
        private inner class CityViewHolder(context: Context, parent: ViewGroup, layoutId: Int): BaseViewHolder(context, parent, layoutId) {

            internal var mLocation: TextView = findViewById(R.id.lacation_name) as TextView
            val mImageView: ImageView = findViewById(R.id.more) as ImageView
            internal var view: View = findViewById(R.id.item)
        }
    }

    /**
     * Reads the whole asset into memory, decodes it as UTF-8 and parses it with Gson; returns null
     * if an IOException occurs at any step.
     */
    private fun initLocations(): List<City>? {
        var inStream: InputStream? = null
        var cities: List<City>? = null

        try {
            inStream = context!!.assets.open("res.json")
            val outStream = ByteArrayOutputStream()
            var buff = ByteArray(1024 * 16)
            // read returns -1 at end of stream, and each chunk is copied with its own count, so a
            // 20 KB file is written as 16384 then 4096 bytes.
            var rn = inStream.read(buff)
            while (rn != -1) {
                outStream.write(buff, 0, rn)
                rn = inStream.read(buff)
            }

            Log.i("read", "${outStream}")
            // The TypeToken keeps the generic List<City> type, which is erased at runtime, so Gson
            // builds City objects instead of maps.
            val listType = object : TypeToken<List<City>>() {}.type
            val gson = Gson()

            cities = gson.fromJson<List<City>>(outStream.toString("UTF-8"), listType)

            inStream.close()

        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (inStream != null) {
                try {
                    inStream!!.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        return cities
    }

    /**
     * Returns the locality of the first reverse-geocoded address, or "" when the location is null,
     * the Geocoder throws IOException, no address is found or the locality is null.
     */
    private fun getPosition(location: Location?): String {
        if (location == null) {
            return ""
        }
        val geocoder = Geocoder(context, Locale.getDefault())
        var addresses: MutableList<Address>? = null
        try {
            addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        if (addresses!= null && !addresses.isEmpty()) {
            mAddress = addresses[0]
            // The return inside apply leaves getPosition directly; a null locality skips it and
            // falls through to "".
            mAddress?.locality?.apply {
                return this
            }
        }
        return ""
    }

    private fun removeListener() {
        // Mirrors the check in onActivityCreated: without either permission no listener was
        // registered, so there is nothing to remove.
        if (ActivityCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        mLocationManager?.removeUpdates(locationListener)
    }

    /**
     * Declared as a property so the same instance is passed to requestLocationUpdates and
     * removeUpdates; removal only matches that instance.
     */
    private val locationListener = object :LocationListener {
        override fun onLocationChanged(location: Location) {
            // Handles exactly one update: the label is refreshed, then the listener unregisters
            // itself.
            showLoactionPage(getPosition(location))
            removeListener()
        }

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
    }

    /**
     * A null name returns before the progress dialog is shown, so no dialog is left open.
     */
    private fun updateArea(city: String?) {

        if (city == null) {
            return
        }

        mActivity?.showProgressDialog("正在更新...")

        val params = HashMap<String, String>()
        params["city"] = city
        // The request carries a single "city" parameter; the subscription is handed to
        // mBaseActivity, and both callbacks dismiss the dialog first.
        mBaseActivity?.addSubscription(
                ApiFactory.instance().registerUserInfo(params)
                        .subscribe(object : Consumer<BaseData> {
                            override fun accept(data: BaseData?) {
                                mActivity?.dismissProgressDialog()
                                // The `!!` makes the success path throw if no user is stored;
                                // otherwise the city is saved locally only after the server
                                // accepted it.
                                val user = accountService().user()!!
                                user.location = city
                                accountService().update(user)
                                ToastManager.showToast("更新成功")

                                Toast.makeText(context,
                                        "更新成功", Toast.LENGTH_LONG)
                                        .show()
                                mActivity?.finish()
                            }
                        }, object : Consumer<Throwable>{
                            override fun accept(t: Throwable) {
                                mActivity?.dismissProgressDialog()
                                // The server error's message is shown as is; a null message
                                // appears as the text "null".
                                ToastManager.showToast(t.message.toString())
                            }
                        })
        )
    }
}
