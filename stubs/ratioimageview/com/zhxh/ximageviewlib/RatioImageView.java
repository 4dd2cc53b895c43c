// Stands in for RatioImageView (com.zhxh.ximageviewlib): an image view whose height keeps its image's aspect ratio.
package com.zhxh.ximageviewlib;

import android.content.Context;
import android.util.AttributeSet;

import com.dalnora.pack.view.AutoScaleWidthImageView;

/** The tree's AutoScaleWidthImageView already does this job: height follows width at the image's ratio. */
public class RatioImageView extends AutoScaleWidthImageView {

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
