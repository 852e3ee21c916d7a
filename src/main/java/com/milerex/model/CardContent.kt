/*
 * Describes a card message of one of three types (content, commodity or deal), with optional
 * image, text, title, price and deal fields. Cards are made through the nested Builder, which sets
 * the type first and fills the other fields by chained calls.
 */
package com.milerex.model

/**
 * 卡片消息数据类
 */
class CardContent {
    companion object {
        val TYPE_CONTENT = 1
        val TYPE_COMMODITY = 2
        val TYPE_DEAL = 3

    }

    /**
     * Defaults to 0, which matches none of the TYPE_ constants; the Builder always overwrites it,
     * even with null.
     */
    var type: Int? = 0
    var imageUrl: String? = null
    var text: String? = null
    var title: String? = null
    var price: String? = null
    var originPrice: String? = null//商品原价
    var dealState: String? = null//团购状态
    var dealCount: Int? = 0//团购团几
    /**
     * Each Builder makes one CardContent in init, and build returns that same instance, so setter
     * calls made after build still change the returned card.
     */
    class Builder(type: Int?) {
        private lateinit var cardContent: CardContent

        init {
            cardContent = CardContent()
            cardContent.type = type
        }

        fun text(text: String?): Builder {
            cardContent.text = text
            return this
        }

        fun title(title: String?): Builder {
            cardContent.title = title
            return this
        }

        fun imageUrl(imageUrl: String?): Builder {
            cardContent.imageUrl = imageUrl
            return this
        }

        fun price(price: String?): Builder {
            cardContent.price = price
            return this
        }

        fun originPrice(originPrice: String?): Builder {
            cardContent.originPrice = originPrice
            return this
        }

        fun dealState(dealState: String?): Builder {
            cardContent.dealState = dealState
            return this
        }

        fun dealCount(dealCount: Int?): Builder {
            cardContent.dealCount = dealCount
            return this
        }

        fun build(): CardContent {
            return cardContent
        }
    }
}
