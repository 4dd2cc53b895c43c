/*
 * Looks up the child views of an ad layout once, in the constructor, and exposes them as fields
 * grouped into video, card, detail and completion sections. Each field holds whatever findViewById
 * returns for its id.
 */
package ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentalor.zsjc.R;
import com.lannevel.adx.sdk.ad.video.DrawVideoPlayer;
import com.lannevel.adx.sdk.ad.widget.CircleImageView;

public final class AdViewHolder {

    // region Video单元
    public ImageView coverImage;
    public DrawVideoPlayer videoPlayer;
    // endregion

    // region Card单元
    public ImageView cardAppIcon;
    public TextView cardAppName;
    public TextView cardAppDesc;
    public TextView cardAction;
    public RelativeLayout cardLayout;
    public ImageView cardClose;
    // endregion

    // region Detail单元
    public LinearLayout detailLayout;
    public CircleImageView detailIcon;
    public TextView detailTitle;
    public TextView detailDesc;
    public TextView detailAction;
    // endregion

    // region Completion单元
    public RelativeLayout completionLayout;
    public TextView completionAction;

    /**
     * The root must already be inflated from a layout that contains these ids; any id it lacks
     * leaves its field null. The lookups are independent, so their order does not matter.
     */
    public AdViewHolder(View root) {
        coverImage = root.findViewById(R.id.video_cover);
        videoPlayer = root.findViewById(R.id.video_player);

        detailLayout = root.findViewById(R.id.detail);
        detailIcon = root.findViewById(R.id.detail_icon);
        detailTitle = root.findViewById(R.id.detail_title);
        detailDesc = root.findViewById(R.id.detail_desc);
        detailAction = root.findViewById(R.id.detail_action);

        completionLayout = root.findViewById(R.id.completion);
        completionAction = root.findViewById(R.id.completion_action);

        cardLayout = root.findViewById(R.id.card);
        cardAppIcon = root.findViewById(R.id.card_app_icon);
        cardAppName = root.findViewById(R.id.card_app_name);
        cardAppDesc = root.findViewById(R.id.card_app_desc);
        cardAction = root.findViewById(R.id.card_action);
        cardClose = root.findViewById(R.id.card_close);
    }
    // endregion
}
