/*
 * Derives publish-screen UI text from a Publisher and a page constant: the navigation title, the
 * step tip and the action button label. It also checks whether the configured attribute inputs are
 * valid. getNavTitle and getStepTip share getPageIndex to map a page to a position in the
 * publisher's lists. checkInputAttributes writes isError on every attribute it checks, so it both
 * validates and marks fields.
 */
package com.milerex.app.ui.publish.tool

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import com.milerex.model.Publisher

object PublishUtils {
    /**
     * An optional minus, digits, then an optional fraction: "3.5" and "-2" match, while "3." and
     * ".5" do not.
     */
    private val RE_FLOAT = "^(-?\\d+)(\\.\\d+)?$"
    private val RE_INT = "^-?\\d+$"

    /**
     * A FIRST config type starts the index at 1, any other type at 0. With FIRST and photoFirst,
     * the config page maps to 0, the photo page to 1 and the blog publish page to 2. Without FIRST
     * and without photoFirst, they map to 2, 1 and 0.
     */
    private fun getPageIndex(publisher: Publisher, page: Int): Int {
        var pageIndex = if (publisher.configType == Publisher.TYPE_CONFIG_FIRST) 1 else 0
        when (page) {
            Publisher.PAGE_CONFIG -> return if (pageIndex == 0) 2 else 0
            Publisher.PAGE_BLOG_PUBLISH -> if (publisher.photoFirst) {
                pageIndex += 1
            }
            Publisher.PAGE_BLOG_PHOTO -> if (!publisher.photoFirst) {
                pageIndex += 1
            }
            Publisher.PAGE_COMMODITY_PUBLISH -> pageIndex += 1
            // The URL page keeps the base index, one below the commodity publish page.
            Publisher.PAGE_COMMODITY_URL -> {
            }
            else -> pageIndex = 0
        }
        return pageIndex
    }

    fun getNavTitle(publisher: Publisher?, page: Int): String? {
        if (publisher == null) {
            return null
        }
        val pageIndex = getPageIndex(publisher, page)
        val navTitles = publisher.navTitles

        // An index past the end of the list yields null instead of an exception.
        return if (navTitles != null && navTitles.size > pageIndex) {
            navTitles[pageIndex]
        } else null
    }

    fun getStepTip(publisher: Publisher?, page: Int): String? {
        if (publisher == null) {
            return null
        }
        val pageIndex = getPageIndex(publisher, page)
        val stepTips = publisher.stepTips

        return if (stepTips != null && stepTips.size > pageIndex) {
            stepTips[pageIndex]
        } else null
    }

    fun getActionTitle(publisher: Publisher?, page: Int): String? {
        if (publisher == null) {
            return null
        }
        // Pages other than config and the two publish pages get null. So does the config page when
        // the type is neither FIRST nor FINAL.
        var actionTitle: String? = null
        val type = publisher.configType
        when (page) {
            Publisher.PAGE_CONFIG -> {
                if (type == Publisher.TYPE_CONFIG_FIRST) {
                    actionTitle = "下一步"
                } else if (type == Publisher.TYPE_CONFIG_FINAL) {
                    actionTitle = "发布"
                }
            }

            // Only a FINAL type shows the next-step label here. Every other type publishes from
            // this page.
            Publisher.PAGE_BLOG_PUBLISH, Publisher.PAGE_COMMODITY_PUBLISH -> if (type == Publisher.TYPE_CONFIG_FIRST) {
                actionTitle = "发布"
            } else if (type != Publisher.TYPE_CONFIG_FINAL) {
                actionTitle = "发布"
            } else {
                actionTitle = "下一步"
            }
        }
        return actionTitle
    }

    fun checkInputAttributes(context: Context, publisher: Publisher?): Boolean {
        // A missing publisher, a TYPE_NO_CONFIG publisher, or missing or empty sections pass
        // without any checks.
        val publisher = publisher ?: return true
        if (publisher.configType == Publisher.TYPE_NO_CONFIG || publisher.attrSections == null) {
            return true
        }
        // 一个个检查
        val attrSections = publisher.attrSections
        if (attrSections == null || attrSections.size == 0) {
            return true
        }
        var tip: String? = null
        // Only the first invalid attribute shows a toast
        var showAll = true
        if (publisher.attrSections != null) {
            for (group in publisher.attrSections!!) {
                if (group.attributesList != null) {
                    if (group.attributesList != null) {
                        val it = group.attributesList!!.iterator()
                        while (it.hasNext()) {
                            var stop = false
                            val attribute = it.next()
                            // With stop false, the do block runs once and acts as a breakable
                            // block. The first failing check breaks out, and the remaining checks
                            // for that attribute are skipped.
                            do {
                                // Checks run in this order: required, maximum length, float,
                                // integer. With maxTextLength 10, a 12-character value fails the
                                // second check and the tip reports 10 and 12.
                                if (attribute.isRequired && TextUtils.isEmpty(attribute.value)) {
                                    tip = "请先填写必填项~"

                                    if (showAll) {
                                        Toast.makeText(context, tip, Toast.LENGTH_SHORT).show()
                                    }
                                    attribute.isError = showAll
                                    showAll = false
                                    break
                                }
                                if (attribute.maxTextLength > 0 && attribute.value != null && (attribute.value?.length ?: 0) > attribute.maxTextLength) {
                                    tip = String.format("字数保持在%d内哦! 你已写%d字~", attribute.maxTextLength, attribute.value?.length)

                                    if (showAll) {
                                        Toast.makeText(context, tip, Toast.LENGTH_SHORT).show()
                                    }
                                    attribute.isError = showAll
                                    showAll = false
                                    break
                                }
                                if (attribute.isCheckFloat && attribute.value != null && attribute.value?.trim()?.matches(Regex(RE_FLOAT)) == false) {
                                    tip = "只能填写数字~"

                                    if (showAll) {
                                        Toast.makeText(context, tip, Toast.LENGTH_SHORT).show()
                                    }

                                    attribute.isError = showAll
                                    showAll = false
                                    break
                                }
                                if (attribute.isCheckInt && attribute.value != null && attribute.value?.trim()?.matches(Regex(RE_INT)) == false) {
                                    tip = "只能填写整数~"

                                    if (showAll) {
                                        Toast.makeText(context, tip, Toast.LENGTH_SHORT).show()
                                    }

                                    attribute.isError = showAll
                                    showAll = false
                                    break
                                }
                                // Reached only when all four checks pass, clearing any earlier
                                // error mark.
                                attribute.isError = false
                            } while (stop)
                        }
                    }
                }
            }
        }

        return showAll
    }
}
