package com.dalmevio.rentagent.im.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Chat emoticons. A message carries an emoticon as its Chinese name in brackets, e.g. "[微笑]";
 * on screen it is the drawable "chow_f" plus its three-digit index in FACE_NAMES (chow_f000 for
 * 微笑). Names that are not in the table stay plain text.
 */
public class KFExpressionUtil {

    public static final String[] FACE_NAMES = {"微笑", "大笑", "偷笑", "害羞", "调皮", "流泪",
            "生气", "惊讶", "疑问", "再见", "强", "握手"};

    private static final Pattern FACE_TOKEN = Pattern.compile("\\[([一-龥]+)\\]");

    /**
     * The drawable name of a bracketed token such as "[微笑]", or null when the name is unknown.
     */
    private static String faceName(String token) {
        String name = token.substring(1, token.length() - 1);
        for (int i = 0; i < FACE_NAMES.length; i++) {
            if (FACE_NAMES[i].equals(name)) {
                return String.format("chow_f%03d", i);
            }
        }
        return null;
    }

    /**
     * The drawable of emoticon index, 0 when the app has none.
     */
    public static int getFaceResId(Context context, int index) {
        return context.getResources().getIdentifier(String.format("chow_f%03d", index), "drawable",
                context.getPackageName());
    }

    /**
     * Replaces each known "[name]" with its drawable name, e.g. "好的[微笑]" gives "好的chow_f000".
     * null stays null.
     */
    public static String CNtoFace(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = FACE_TOKEN.matcher(text);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            String face = faceName(matcher.group());
            matcher.appendReplacement(result, Matcher.quoteReplacement(face == null ? matcher.group() : face));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    /**
     * text with every match of regex that names a known emoticon drawn as its image, 20dp square.
     * null gives an empty string.
     */
    public static SpannableString getExpressionString(Context context, String text, String regex) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        Matcher matcher = Pattern.compile(regex).matcher(spannable);
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        while (matcher.find()) {
            String face = faceName(matcher.group());
            int resId = face == null ? 0 : context.getResources().getIdentifier(face, "drawable", context.getPackageName());
            if (resId != 0) {
                Drawable drawable = context.getResources().getDrawable(resId);
                drawable.setBounds(0, 0, size, size);
                spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
