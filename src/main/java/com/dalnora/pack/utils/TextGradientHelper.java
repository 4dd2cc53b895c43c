/*
 * Paints a TextView's text with a two-color linear gradient sized from its font size and character
 * count.
 */
package com.dalnora.pack.utils;

import android.content.res.Resources;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

import app.util3.DebugLog;

public class TextGradientHelper {
    /**
     * 修改文字渐变颜色
     * @param textView 要设置渐变的文字控件
     * @param startColor 起始渐变色
     * @param endColor 结束渐变色
     *
     */
    public static void applyGradient(TextView textView, int startColor, int endColor) {
        if(textView==null||textView.getContext()==null){
            return;
        }
        try {
            textView.getContext();
            // Width is estimated as text size times character count, e.g. 40 px and 5 characters
            // give 200. The gradient then runs from (100, 66.7) to (200, 200), and CLAMP repeats
            // the end colors beyond that range.
            float width = textView.getPaint().getTextSize() * textView.getText().length();
            LinearGradient linearGradient = new LinearGradient(width / 2, width / 3, width, width, startColor, endColor, Shader.TileMode.CLAMP);
            textView.getPaint().setShader(linearGradient);
            textView.invalidate();
        } catch (Resources.NotFoundException e) {
            // 处理异常，记录日志
            DebugLog.logMessage("文字异常" + e.getMessage());
        }
    }
}
