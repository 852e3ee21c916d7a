/*
 * Holds the state of a screen that publishes a commodity as a feed or saves it into an album. init
 * reads the group, album, commodity URL and publisher from the intent. fetchCommodity loads the
 * commodity from commodityUrl, and both paths rebuild commodityImageList. uploadPhoto appends to
 * that list, and saveAlbumItem and createCommodityFeed send the image chosen by index from it.
 * Every server call goes through request, so callers check a fail flag instead of catching
 * exceptions, and failures surface as toasts plus a false or null return.
 */
package com.milerex.app.ui.publish

import android.content.Intent
import android.net.Uri
import androidx.collection.ArrayMap
import com.milerex.api.HttpResult
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.eventbus.EventBus
import com.milerex.manager.GsonManager
import com.milerex.model.AlbumContent
import com.milerex.model.Commodity
import com.milerex.model.CommodityItem
import com.milerex.model.Feed
import com.milerex.model.Publisher
import com.milerex.model.Topic
import com.milerex.util.LKUtil
import com.milerex.util.logcat
import com.milerex.util.myGetIntExtra
import com.milerex.util.myGetStringExtra
import com.milerex.util.toNotNull
import com.milerex.util.toString
import com.milerex.util.withIOContext
import java.util.ArrayList
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PublishCommodityViewModel : BaseModel() {

	var groupId = 0
	var groupName = ""
	var albumId = 0
	var albumContent: AlbumContent? = null
	var commodity: Commodity? = null

	var commodityUrl: String = ""
	/**
	 * Shared image list that selectedImagePos indexes into. It is filled by
	 * initImageListFromCommodity and by successful uploads.
	 */
	var commodityImageList: ArrayList<String> = ArrayList()


	/**
	 * Set when the medium image is appended or an upload succeeds, and never reset here.
	 */
	var hasLocalPhoto: Boolean = false
	var isPublishing = false

	var publisher: Publisher? = null

	override fun init(intent: Intent?) {
		super.init(intent)
		// A null intent leaves every field at its default.
		intent ?: return
		groupId = intent.myGetIntExtra("gid", 0)
		groupName = intent.myGetStringExtra("groupName", "")
		albumId = intent.myGetIntExtra("albumID", 0)

		albumContent = intent.getParcelableExtra("albumContent")
		// Only album content supplies a commodity here. Otherwise commodity stays null until
		// fetchCommodity runs.
		if (albumContent != null) {
			commodity = albumContent?.feed?.commodity
			initImageListFromCommodity()
		}
		commodityUrl = intent.myGetStringExtra("url", "")
		publisher = intent.getParcelableExtra("publisher")

	}

	private fun initImageListFromCommodity() {
		commodity?.let {
			// Clearing first stops repeated fetches from duplicating entries, but it also drops
			// previously uploaded photos. Example: imageUrls [a, b] with medium image c gives [a,
			// b, c] and sets hasLocalPhoto; if the medium image is b, the list stays [a, b].
			commodityImageList.clear()
			it.imageUrls?.forEach { imageUrl ->
				commodityImageList.add(imageUrl)
			}
			val defaultImage = commodity?.mediumImageUrl
			if (defaultImage != null && commodityImageList.indexOf(defaultImage) < 0) {
				commodityImageList.add(defaultImage)
				hasLocalPhoto = true
			}
		}

	}

	// 在 IO 线程等待请求结果, 无数据或出错时返回一个请求失败的默认对象
	private suspend inline fun <reified T : BaseData> request(deferred: Deferred<HttpResult<T>>): T {
		return withContext(Dispatchers.IO) {
			// Parsed into T as a fallback, so callers still get a title and msg to show.
			val errorJson = "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}"
			try {
				val result = deferred.await()
				// Missing data yields the fallback object, but its success flag still comes from
				// result.isSuccess.
				val data = result.data ?: GsonManager.instance().fromJson(errorJson, T::class.java)
				data.isRequestSuccess = result.isSuccess
				data
			} catch (e: Exception) {
				logcat(e)
				val data = GsonManager.instance().fromJson(errorJson, T::class.java)
				data.isRequestSuccess = false
				data
			}
		}
	}

	suspend fun saveAlbumItem(title: String, desc: String, price: String, oldPrice: String, selectedImagePos: Int): Boolean {
		return withIOContext {
			// A non-numeric price such as "abc" parses as 0 and is rejected, as is "-1", while
			// "0.5" passes.
			if (price.isEmpty() || (price.toFloatOrNull() ?: 0f) <= 0) {
				ToastManager.showCenterToast("价格不能为零哦~")
				return@withIOContext false
			}
			if (commodity == null) {
				ToastManager.showCenterToast("哎呀, 没有发现商品")
				return@withIOContext false
			}
			// A commodity with id 0 is treated the same as no commodity.
			if (commodity?.id == 0) {
				ToastManager.showCenterToast("哎呀, 没有发现商品")
				return@withIOContext false
			}
			val map = ArrayMap<String, String>()
			map["feedId"] = "${albumContent?.feed?.id.toNotNull()}"
			map["id"] = "${commodity?.id.toString()}"
			map["title"] = title
			map["reason"] = desc
			map["albumId"] = "$albumId"
			// An out-of-range index such as -1 leaves imageUrl out instead of throwing.
			if (selectedImagePos in 0 until commodityImageList.size) {
				map["imageUrl"] = commodityImageList[selectedImagePos]
			}
			map["price"] = price
			map["oldPrice"] = oldPrice

			val res: BaseData = request(ApiManager.apiService.saveAlbumItemAsync(map))
			if (res.isRequestFail) {
				ToastManager.showToast("保存失败了:${res.msg}")
				return@withIOContext false
			}
			true
		}
	}

	suspend fun uploadPhoto(imageUri: Uri?): Boolean {
		return withIOContext {
			if (imageUri != null) {
				val info = ApiManager.uploadPicture(LKUtil.getFileBody(imageUri.path)!!)
				if (info.isRequestSuccess) {
					hasLocalPhoto = true
					// A null originUrl is stored as an empty string, which still takes up a
					// selectable index.
					commodityImageList.add(info.originUrl ?: "")
					return@withIOContext true
				} else {
					ToastManager.showCenterToast("上传失败:${imageUri.path} ${info.msg}")
					return@withIOContext false
				}
			}
			// A null URI fails silently, with no toast.
			return@withIOContext false
		}
	}

	suspend fun fetchCommodity(): Commodity? {
		return withIOContext {
			val map = ArrayMap<String, String>()
			map["url"] = commodityUrl
			// The album kind is sent only for a positive albumId.
			if (albumId > 0) {
				map["kind"] = "album"
			}
			val res: CommodityItem = request(ApiManager.apiService.fetchCommodityAsync(map))
			if (res.isRequestFail) {
				ToastManager.showCenterToast("获取失败:${res.msg}")
				return@withIOContext null
			}
			// Replaces the commodity and rebuilds the image list from it.
			commodity = res.item
			initImageListFromCommodity()
			return@withIOContext res.item
		}
	}

	suspend fun createCommodityFeed(title: String, text: String, price: String, selectedImagePos: Int, topic: Topic?): Feed? {
		return withIOContext {
			val map = ArrayMap<String, String>()
			map["title"] = title
			map["text"] = text //这个是介绍
			map["price"] = price
			if (selectedImagePos in 0 until commodityImageList.size) {
				map["image_url"] = commodityImageList[selectedImagePos]
			}
			map["id"] = "${commodity?.id.toString()}"

			publisher?.let {
				map["publisher_id"] = "${it.id}"
			}

			//发布时选择的话题
			if (topic != null) {
				map["group_id"] = "${topic.mappingGroupId}"
				map["topic_id"] = "${topic.id}"
			}

			val feed: Feed = request(ApiManager.apiService.createFeedCommodityAsync(map))
			if (feed.isRequestFail) {
				ToastManager.showCenterToast("发布失败:${feed.msg}")
				return@withIOContext null
			} else {
				// The feed is posted on success, before the toast wording is chosen.
				EventBus.get<Feed>("update_feed").postValue(feed) //发布成功的时候刷新接口

				//小组 audit 为 1 或话题 audit 为 0 时, 提示通过审核后显示
				var needShowInGroup = publisher?.group?.audit == 1

				if (!needShowInGroup) {
					// With no topic, this comparison is false, so the plain success toast shows
					// unless the publisher's group audit is 1.
					needShowInGroup = topic?.audit == 0
				}
				if (needShowInGroup) {
					ToastManager.showCenterToast("发布成功, 通过审核后将显示在小组中～")
				} else {
					ToastManager.showToast("发布成功~")
				}
			}
			feed
		}
	}
}
