// Stands in for FormatTextView (com.flyjingfish.formattextview, FlyJingFish's FormatTextViewLib): a template text with styled parts.
package com.flyjingfish.formattextview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.ChipStyleBase;
import app.ui.FormatTextBuilder;

/**
 * Shows a template whose %s / %1$s slots take the texts of the given beans, each in its bean's
 * colour (a colour resource).
 */
public class FormatTextView extends TextView {
    private static final Pattern SLOT = Pattern.compile("%(?:(\\d+)\\$)?s");

    public FormatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFormatTextBean(String format, ChipStyleBase... beans) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        Matcher matcher = SLOT.matcher(format);
        int end = 0;
        int next = 0;
        while (matcher.find()) {
            text.append(format, end, matcher.start());
            end = matcher.end();
            int index = matcher.group(1) == null ? next++ : Integer.parseInt(matcher.group(1)) - 1;
            if (index < 0 || index >= beans.length) {
                continue;
            }
            ChipStyleBase bean = beans[index];
            FormatTextBuilder builder = bean instanceof FormatTextBuilder ? (FormatTextBuilder) bean : null;
            String part = builder == null || builder.text == null ? "" : builder.text;
            int colorRes = bean.colorRes != 0 ? bean.colorRes : builder == null ? 0 : builder.textColor;
            int start = text.length();
            text.append(part);
            if (colorRes != 0) {
                text.setSpan(new ForegroundColorSpan(getContext().getColor(colorRes)), start, text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        text.append(format, end, format.length());
        setText(text);
    }
}
