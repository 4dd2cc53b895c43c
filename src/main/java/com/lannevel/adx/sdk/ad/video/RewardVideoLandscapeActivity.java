package com.lannevel.adx.sdk.ad.video;

/**
 * The landscape form of RewardVideoActivity.
 */
public class RewardVideoLandscapeActivity extends RewardVideoActivity {
}
