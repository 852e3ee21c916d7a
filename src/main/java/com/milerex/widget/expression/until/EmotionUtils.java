/*
 * Builds three static tables that map bracketed text codes to drawable resource ids, then derives
 * a quoted regex alternation from each table's keys. Callers choose a table by one of the type
 * constants, and getEmotionList and getImgByName both go through getEmotionMap to resolve it.
 * getEmotionTextLength matches all three alternations at once to count each code as a single
 * character. Java runs static initializers in textual order, so the maps at the top are created,
 * then the static block fills them, and only then do the pattern fields read them.
 */
package com.milerex.widget.expression.until;

import com.milerex.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;

/**
 * The three emotion sets: 1 = classic faces, 2 = deer, 4 = fat deer (for users with the fat-deer
 * right). Each maps the code written in text, e.g. "[微笑]", to its image.
 */
public class EmotionUtils {

    /**
     * Only the exact values 1, 2 and 4 are matched in getEmotionMap, so any other value, 3
     * included, resolves to the classic set.
     */
    public static final int EMOTION_CLASSIC_TYPE = 1;
    public static final int EMOTION_LU_TYPE = 2;
    public static final int EMOTION_FAT_LU_TYPE = 4;

    /**
     * LinkedHashMap keeps insertion order, so getEmotionList and the built patterns list codes in
     * the same order as the arrays in the static block.
     */
    private static final LinkedHashMap<String, Integer> EMOTION_CLASSIC_MAP = new LinkedHashMap<>();
    private static final LinkedHashMap<String, Integer> EMOTION_LU_MAP = new LinkedHashMap<>();
    private static final LinkedHashMap<String, Integer> EMOTION_FAT_LU_MAP = new LinkedHashMap<>();

    static {
        String[] classic = {"微笑", "大笑", "害羞", "眨眼", "得意", "流泪", "生气", "惊讶", "疑问", "晕",
                "睡觉", "可爱", "酷", "尴尬", "鼓掌", "点赞", "握手", "爱心", "心碎", "再见"};
        // Ids are paired with the names above by index, and the loop runs over classic.length, so
        // a name added without a matching id throws ArrayIndexOutOfBoundsException while the class
        // initializes.
        int[] classicIds = {R.drawable.emoji000, R.drawable.emoji001, R.drawable.emoji002, R.drawable.emoji003,
                R.drawable.emoji004, R.drawable.emoji005, R.drawable.emoji006, R.drawable.emoji007,
                R.drawable.emoji008, R.drawable.emoji009, R.drawable.emoji010, R.drawable.emoji011,
                R.drawable.emoji012, R.drawable.emoji013, R.drawable.emoji014, R.drawable.emoji015,
                R.drawable.emoji016, R.drawable.emoji017, R.drawable.emoji018, R.drawable.emoji019};
        for (int i = 0; i < classic.length; i++) {
            EMOTION_CLASSIC_MAP.put("[" + classic[i] + "]", classicIds[i]);
        }
        int[] luIds = {R.drawable.lu000, R.drawable.lu001, R.drawable.lu002, R.drawable.lu003, R.drawable.lu004,
                R.drawable.lu005, R.drawable.lu006, R.drawable.lu007, R.drawable.lu008, R.drawable.lu009};
        for (int i = 0; i < luIds.length; i++) {
            // Codes are numbered from 1 with two digits: index 0 becomes "[鹿01]" and index 9
            // becomes "[鹿10]".
            EMOTION_LU_MAP.put(String.format("[鹿%02d]", i + 1), luIds[i]);
        }
        int[] fatLuIds = {R.drawable.fat_lu_000, R.drawable.fat_lu_001, R.drawable.fat_lu_002, R.drawable.fat_lu_003,
                R.drawable.fat_lu_004, R.drawable.fat_lu_005, R.drawable.fat_lu_006, R.drawable.fat_lu_007,
                R.drawable.fat_lu_008, R.drawable.fat_lu_009};
        for (int i = 0; i < fatLuIds.length; i++) {
            // The same numbering as the deer set, giving "[胖鹿01]" through "[胖鹿10]".
            EMOTION_FAT_LU_MAP.put(String.format("[胖鹿%02d]", i + 1), fatLuIds[i]);
        }
    }

    /**
     * These fields must stay below the static block; placed above it, patternOf would read the
     * maps before they are filled.
     */
    public static final String emotionPattern = patternOf(EMOTION_CLASSIC_MAP);
    public static final String luPattern = patternOf(EMOTION_LU_MAP);
    public static final String fatLuPattern = patternOf(EMOTION_FAT_LU_MAP);

    private static String patternOf(Map<String, Integer> map) {
        StringBuilder builder = new StringBuilder();
        for (String name : map.keySet()) {
            if (builder.length() > 0) builder.append('|');
            // Pattern.quote makes each code match literally, so its square brackets are not read
            // as a character class.
            builder.append(Pattern.quote(name));
        }
        return builder.toString();
    }

    public static String getEmotionPattern() {
        return emotionPattern;
    }

    public static String getLuPattern() {
        return luPattern;
    }

    public static String getFatLuPattern() {
        return fatLuPattern;
    }

    /**
     * The set of the given type; an unknown type gives the classic set.
     */
    public static LinkedHashMap<String, Integer> getEmotionMap(int emotionType) {
        switch (emotionType) {
            case EMOTION_LU_TYPE:
                return EMOTION_LU_MAP;
            case EMOTION_FAT_LU_TYPE:
                return EMOTION_FAT_LU_MAP;
            default:
                return EMOTION_CLASSIC_MAP;
        }
    }

    /**
     * The set of the given type as (code, image) pairs in display order.
     */
    public static List<Pair<String, Integer>> getEmotionList(int emotionType) {
        List<Pair<String, Integer>> list = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : getEmotionMap(emotionType).entrySet()) {
            list.add(new Pair<>(entry.getKey(), entry.getValue()));
        }
        return list;
    }

    /**
     * The image of a code in the set of the given type, or 0 when the code is not in it.
     */
    public static int getImgByName(int emotionType, String imgName) {
        // An unknown code and a code from another set both give null here, and both come out as 0.
        Integer integer = getEmotionMap(emotionType).get(imgName);
        return integer == null ? 0 : integer;
    }

    /**
     * The length of a text with each emotion code counted as one character.
     */
    public static int getEmotionTextLength(String text) {
        if (text == null) {
            return 0;
        }
        // The combined pattern is compiled on every call. Each match of n characters lowers the
        // count by n - 1. For "a[微笑]b", the length is 6, the code spans 4 characters, and the
        // result is 6 - 3 = 3.
        Matcher matcher = Pattern.compile(emotionPattern + "|" + luPattern + "|" + fatLuPattern).matcher(text);
        int length = text.length();
        while (matcher.find()) {
            length -= matcher.end() - matcher.start() - 1;
        }
        return length;
    }
}
