package com.milerex.app.component.image.pick.model

/**
 * A folder of images: its name, its directory, its cover (the newest image) and its images.
 */
class ImageFolder(
    var name: String? = null,
    var path: String? = null,
    var cover: ImageItem? = null,
    var images: ArrayList<ImageItem> = ArrayList()
) {
    override fun equals(other: Any?): Boolean = other is ImageFolder && other.path == path && other.name == name

    override fun hashCode(): Int = (path?.hashCode() ?: 0) * 31 + (name?.hashCode() ?: 0)
}
