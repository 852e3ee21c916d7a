/*
 * Derives per-step UI text and input validation for the publishing flow from a Publisher. A page
 * constant is mapped to an index into the publisher's nav titles and step tips. That order depends
 * on whether configuration comes first and whether the photo page comes before the blog page. The
 * action label is chosen from the config type and page, and needGotoPhotoPage decides whether a
 * draft must start at photo selection. checkInputAttributes checks every attribute, marks errors
 * in place and shows at most one toast.
 */
package com.milerex.app.ui.publish;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.milerex.model.FeedDraft;
import com.milerex.model.PublishAttribute;
import com.milerex.model.PublishAttributeGroup;
import com.milerex.model.Publisher;

public class PublishUtils {

    /**
     * Config first with photo first gives config 0, photo 1, publish 2. Neither gives publish 0,
     * photo 1, config 2. Commodity pages put the URL page at the base index and the publish page
     * one after it, and unknown pages map to 0.
     */
    private static int getPageIndex(Publisher publisher, int page) {
        boolean isConfigFirst = (publisher.getConfigType() == Publisher.TYPE_CONFIG_FIRST);
        int index = isConfigFirst ? 1 : 0;
        switch (page) {
            case Publisher.PAGE_CONFIG:
                index = isConfigFirst ? 0 : 2;
                break;
            case Publisher.PAGE_BLOG_PUBLISH:
                if (publisher.getPhotoFirst()) {
                    index++;
                }
                break;
            case Publisher.PAGE_BLOG_PHOTO:
                if (!publisher.getPhotoFirst()) {
                    index++;
                }
                break;
            case Publisher.PAGE_COMMODITY_URL:
                break;
            case Publisher.PAGE_COMMODITY_PUBLISH:
                index++;
                break;
            default:
                index = 0;
                break;
        }
        return index;
    }

    public static String getNavTitle(Publisher publisher, int page) {
        if (publisher != null) {
            int index = getPageIndex(publisher, page);
            String[] titles = publisher.getNavTitles();
            // A missing or too-short array gives null instead of an out-of-range read.
            if (titles != null && titles.length > index) {
                return titles[index];
            }
        }
        return null;
    }

    public static String getStepTip(Publisher publisher, int page) {
        if (publisher != null) {
            int index = getPageIndex(publisher, page);
            String[] tips = publisher.getStepTips();
            if (tips != null && tips.length > index) {
                return tips[index];
            }
        }
        return null;
    }

    public static String getActionTitle(Publisher publisher, int page) {
        // Gives null for a null publisher, for pages other than config or publish, and on the
        // config page when the config type is neither first nor final. On publish pages a
        // config-final publisher gets the next-step label because config comes after; any other
        // type gets the publish label.
        String actionTitle = null;
        if (publisher != null) {
            int type = publisher.getConfigType();
            switch (page) {
                case Publisher.PAGE_CONFIG:
                    if (type == Publisher.TYPE_CONFIG_FIRST) {
                        actionTitle = "下一步";
                    } else if (type == Publisher.TYPE_CONFIG_FINAL) {
                        actionTitle = "发布";
                    } else {
                        actionTitle = null;
                    }
                    break;
                case Publisher.PAGE_BLOG_PUBLISH:
                case Publisher.PAGE_COMMODITY_PUBLISH:
                    if (type == Publisher.TYPE_CONFIG_FIRST) {
                        actionTitle = "发布";
                    } else if (type == Publisher.TYPE_CONFIG_FINAL) {
                        actionTitle = "下一步";
                    } else {
                        actionTitle = "发布";
                    }
                    break;
            }
        }
        return actionTitle;
    }


    /**
     * True only when the draft has no photos yet and its publisher both requires photos and shows
     * the photo page first.
     */
    public static boolean needGotoPhotoPage(FeedDraft draft) {
        return (draft != null &&
                (draft.getPhotoInfos() == null || draft.getPhotoInfos().length == 0) &&
                draft.getPublisher() != null &&
                draft.getPublisher().getNeedPhoto() &&
                draft.getPublisher().getPhotoFirst());
    }


    /**
     * Optional minus and digits, then an optional fraction with at least one digit. "-2.50" and
     * "7" match, while "3.", ".5" and "+1" do not. The integer pattern allows only an optional
     * minus and digits.
     */
    private static final String RE_FLOAT = "^(-?\\d+)(\\.\\d+)?$";
    private static final String RE_INT = "^-?\\d+$";

    public static boolean checkInputAttributes(Context context, Publisher publisher) {
        boolean passed = true;
        // Publishers with no config, and those without attribute sections, always pass.
        if (publisher != null && publisher.getConfigType() != Publisher.TYPE_NO_CONFIG) {
            if (publisher.getAttrSections() == null || publisher.getAttrSections().length == 0) {
                return passed;
            }
            for (PublishAttributeGroup group : publisher.getAttrSections()) {
                if (group != null && group.getAttributesList() != null) {
                    for (PublishAttribute attribute : group.getAttributesList()) {
                        // Rules are tried in order, and only the first failing one counts for an
                        // attribute: required but empty, then length, then float, then integer. A
                        // whitespace-only value passes the required check because isEmpty does not
                        // trim.
                        if (attribute != null) {
                            // Only the first failing attribute shows a toast and is flagged
                            if (attribute.isRequired() && TextUtils.isEmpty(attribute.getValue())) {
                                if (passed) {
                                    Toast.makeText(context, "请先填写必填项~", Toast.LENGTH_SHORT).show();
                                }
                                attribute.setError(passed);
                                passed = false;
                            } else if (attribute.getMaxTextLength() > 0 && attribute.getValue() != null && attribute.getValue().length() > attribute.getMaxTextLength()) {
                                if (passed) {
                                    Toast.makeText(context, String.format("字数保持在%d内哦! 你已写%d字~", attribute.getMaxTextLength(), attribute.getValue().length()), Toast.LENGTH_SHORT).show();
                                }
                                attribute.setError(passed);
                                passed = false;
                            } else if (attribute.isCheckFloat() && attribute.getValue() != null && !attribute.getValue().trim().matches(RE_FLOAT)) {
                                if (passed) {
                                    Toast.makeText(context, "只能填写数字~", Toast.LENGTH_SHORT).show();
                                }
                                attribute.setError(passed);
                                passed = false;
                            } else if (attribute.isCheckInt() && attribute.getValue() != null && !attribute.getValue().trim().matches(RE_INT)) {
                                if (passed) {
                                    Toast.makeText(context, "只能填写整数~", Toast.LENGTH_SHORT).show();
                                }
                                attribute.setError(passed);
                                passed = false;
                            } else {
                                // Passing attributes are cleared, and the loop keeps going after a
                                // failure, so flags from an earlier run do not linger.
                                attribute.setError(false);
                            }
                        }
                    }
                }
            }
        }
        // False if any attribute failed a rule.
        return passed;
    }

}
