package config;

import com.dalnora.pack.lottery.LotteryInfoEntity;

import java.util.List;

/**
 * Holds the prizes of the lottery wheel between the draw request and the lottery dialog.
 */
public class LotteryConfig {

    public static List<LotteryInfoEntity> lotteryList;
}
