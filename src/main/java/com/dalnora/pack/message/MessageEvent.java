/*
 * Event object for the app's EventBus, where an int messageCode says what happened and each
 * constructor fills only the fields that code needs. For example, the lottery dialog sends
 * CHANGE_TAB_CODE with a page key as value. Fields a constructor does not set stay null or 0.
 */
package com.dalnora.pack.message;

import com.dalnora.pack.fragment.withdraw.entry.NormalRewardEntry;

import java.io.Serializable;

public class MessageEvent implements Serializable {

    /**
     * These video states are strings, so they cannot be used as messageCode, which is an int.
     */
    public static final String VIDEO_ON_PASUE = "100";
    public static final String VIDEO_PLAYING = "101";
    public static final String VIDEO_STATE = "102";   //视频状态
    public static final String VIDEO_RESUME = "103";
    public static final String VIDEO_ERROR = "104";   //视频状态


    /**
     * The hex values 0x001 to 0x008 are just 1 to 8. Every int code in this class is distinct, and
     * the FIND variants and the 175 to 178 group are set apart from the small numbers.
     */
    public static final int LOG_OUT = 0x001; //退出登录
    public static final int CHANGE_TAB_CODE = 0x002; //改变tab index
    public static final int EXIT = 0x003; //退出app
    public static final int WITHDRAW = 0x004; //提现页面
    public static final int CLICK_WD_HIDE_POP = 0x005; //首页点击提现页面气泡
    public static final int WD_SHOW_POP = 0x006; //提现提现气泡


    public static final int PLAY_VIDEO = 0x007;
    public static final int PAUSE_VIDEO = 0x008;
    public static final int SHOW_ROUND_DIALOG = 10;


    public static final int SHOW_PAUSE = 14;
    public static final int JUMP_TV = 15; //检测视频类型 播放广告
    public static final int JUMP_TV_NUM = 16; //检测视频类型 播放广告
    public static final int MEDIAPLAYER_ONCOMPLETION_SEEKBAR = 17;
    public static final int MEDIAPLAYER_ONCOMPLETION_SEEKBAR_FIND = 177;
    public static final int JUMP_TV_AGAIN = 18;

    public static final int GUIDE = 19;

    public static final int UPDATA_MONEY = 20; //刷新时金币

    public static final int PLAY_VIDEO_ROUND_PAUSE = 21;

    public static final int MEDIAPLAYER_ONCOMPLETION= 22;
    public static final int MEDIAPLAYER_ONCOMPLETION_FIND= 222;

    public static final int LOGIN_EVENT= 23;



    public static final int POP_MOENY = 24; //首页气泡


    public static final int HOME_JUMP_INDEX= 25;

    public static final int ON_FINISH= 26;
    public static final int EVENT_RECOMMEND= 27;
    public static final int EVENT_UPDATE_RED= 28;

    public static final int EVENT_VIDEP_STATE= 30;
    public static final int EVENT_VIDEP_STATE_2= 31;

    public static final int CLICK_NEXT = 32; //阅读广播  暂停动画

    public static final int RED_DIALOG_SHOW_FIND = 233;
    public static final int CAN_REWARD_FIND = 176;
    public static final int CAN_COIN_REWARD  = 178;
    public static final int CAN_REWARD  = 175;

    //构造器
    public MessageEvent(int code) {
        this.messageCode = code;
    }

    public MessageEvent(int code, String value) {
        this.messageCode = code;
        this.value = value;
    }

    /**
     * Two-string form: sets param1 and param2 and leaves value null.
     */
    public MessageEvent(int code, String param1, String param2) {
        this.messageCode = code;
        this.param1 = param1;
        this.param2 = param2;
    }


    /**
     * Like the code-and-value form, but also sets fromType, which every other constructor leaves
     * at 0.
     */
    public MessageEvent(int code, String value, int fromType) {
        this.messageCode = code;
        this.value = value;
        this.fromType = fromType;
    }


    /**
     * Carries one scroll message item; value and both params stay null.
     */
    public MessageEvent(int code, NormalRewardEntry.ScrollMsgDTO scrollMsgDTO) {
        this.messageCode = code;
        this.scrollMsgDTO = scrollMsgDTO;
    }


    public int messageCode = 0;
    public String param1;
    public String param2;
    public String value;
    public int fromType;
    /**
     * No constructor sets position, so it stays 0 unless assigned directly after creation.
     */
    public int position = 0;
    public NormalRewardEntry.ScrollMsgDTO scrollMsgDTO;


}
