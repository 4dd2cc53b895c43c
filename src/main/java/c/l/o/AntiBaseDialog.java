package c.l.o;

import android.app.Dialog;
import android.content.Context;
import android.view.InputDevice;
import android.view.KeyCharacterMap;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import device.DeviceInfoSdk;

public abstract class AntiBaseDialog extends Dialog {

    /**
     * Same collection logic as AntiBaseActivity, but the callback comes from the subclass through
     * getMoveCallBack().
     */
    private List<Integer> moveListX = new ArrayList<>();
    private List<Integer> moveListY = new ArrayList<>();
    /***触摸数据*/
    private HashMap<String,String> bdMap = new HashMap<String,String>();

    public AntiBaseDialog(@NonNull Context context) {
        super(context);
    }

    public AntiBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        if (DeviceInfoSdk.isTouchEnabled()) {
            // The masked multi-touch actions ACTION_POINTER_DOWN and ACTION_POINTER_UP fall to
            // default and are ignored.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    /** 手指开始点击时的位置 */
                    int adx = (int)ev.getRawX();
                    int ady = (int)ev.getRawY();
                    bdMap.put("adx",Integer.toString(adx));
                    bdMap.put("ady",Integer.toString(ady));
                    break;
                case MotionEvent.ACTION_MOVE:
                    /** 移动时每次移动的位置*/
                    int amx = (int)ev.getRawX();
                    int amy = (int)ev.getRawY();
                    // Points gather until ACTION_UP. A cancelled gesture leaves them in the lists
                    // for the next one.
                    moveListX.add(amx);
                    moveListY.add(amy);
                    break;
                case MotionEvent.ACTION_UP:

                    /** 本次数据包含坐标数组*/
                    bdMap.put("amx", JSON.parseArray(JSON.toJSONString(moveListX)).toString());
                    bdMap.put("amy", JSON.parseArray(JSON.toJSONString(moveListY)).toString());
                    /** 手指结束点击时的位置*/
                    int aux = (int)ev.getRawX();
                    int auy = (int)ev.getRawY();
                    bdMap.put("aux",Integer.toString(aux));
                    bdMap.put("auy",Integer.toString(auy));

                    /** Wall-clock time in milliseconds. */
                    bdMap.put("timestamp", ""+System.currentTimeMillis());

                    int actionIndex = ev.getActionIndex();
                    /** Tool type of the pointer. */
                    bdMap.put("tool_type", "" + ev.getToolType(actionIndex));

                    /** touch area. A larger major axis value means that the user's finger touched a larger portion of the touch screen. */
                    bdMap.put("major", "" + ev.getTouchMajor(actionIndex));

                    /** touch area along the minor axis. */
                    bdMap.put("minor", "" + ev.getTouchMinor(actionIndex));

                    /** Id of the device that produced the event. */
                    bdMap.put("touch_deviceId", "" + ev.getDeviceId());

                    /** Source of the event. */
                    bdMap.put("touch_source", "" + ev.getSource());

                    /** Approximate touch size, scaled to [0, 1]. */
                    bdMap.put("touch_size", "" + ev.getSize());
                    /** Touch pressure. */
                    bdMap.put("touch_pressure", "" + ev.getPressure());

                    /** Standard direction with 0 means pointing straight up. Range is [-pi/2, pi/2]. */
                    bdMap.put("touch_orientation", "" + ev.getOrientation());

                    // Any exception while querying the device sets inputdevice_id to "Error";
                    // entries already added are kept.
                    try {
                        android.view.InputDevice inputdevice = ev.getDevice();
                        if(inputdevice == null) {
                            bdMap.put("inputdevice_id", "NULL");
                        }
                        else {
                            bdMap.put("inputdevice_id", String.format("%s;%d;%s;%d;%d", inputdevice.getName(), inputdevice.getId(), inputdevice.getDescriptor(), inputdevice.getVendorId(), inputdevice.getProductId()));

                            bdMap.put("inputdevice_info", String.format("%d;%d", inputdevice.getSources(), inputdevice.getKeyboardType()));
                            android.view.KeyCharacterMap keyCharacterMap = inputdevice.getKeyCharacterMap();
                            if(keyCharacterMap == null) {
                                bdMap.put("key_character_info", "NULL");
                            }
                            else {
                                bdMap.put("key_character_info", String.format("%d;%d;%d", keyCharacterMap.getKeyboardType(), keyCharacterMap.getModifierBehavior(), keyCharacterMap.describeContents()));
                            }

                            // Axes without a range report -6 for both their min and max.
                            android.view.InputDevice.MotionRange MR4 = inputdevice.getMotionRange(4);
                            android.view.InputDevice.MotionRange MR5 = inputdevice.getMotionRange(5);
                            android.view.InputDevice.MotionRange MR3 = inputdevice.getMotionRange(3);
                            android.view.InputDevice.MotionRange MR2 = inputdevice.getMotionRange(2);
                            android.view.InputDevice.MotionRange MR8 = inputdevice.getMotionRange(8);
                            float MR4_start = MR4 == null ? -6 : MR4.getMin(), MR4_end = MR4 == null ? -6 : MR4.getMax();
                            float MR5_start = MR5 == null ? -6 : MR5.getMin(), MR5_end = MR5 == null ? -6 : MR5.getMax();
                            float MR3_start = MR3 == null ? -6 : MR3.getMin(), MR3_end = MR3 == null ? -6 : MR3.getMax();
                            float MR2_start = MR2 == null ? -6 : MR2.getMin(), MR2_end = MR2 == null ? -6 : MR2.getMax();
                            float MR8_start = MR8 == null ? -6 : MR8.getMin(), MR8_end = MR8 == null ? -6 : MR8.getMax();
                            bdMap.put("axis_info", String.format("%.2f;%.2f;%.2f;%.2f;%.2f;%.2f;%.2f;%.2f;%.2f;%.2f", MR4_start, MR4_end, MR5_start, MR5_end, MR3_start, MR3_end, MR2_start, MR2_end, MR8_start, MR8_end));

                        }
                    }
                    catch(Exception e) {
                        bdMap.put("inputdevice_id", "Error");
                    }

                    // Called twice, so a subclass whose getter returns different values can make
                    // these two calls disagree. The map passed in is cleared right after the call.
                    if (getMoveCallBack() != null) {
                        getMoveCallBack().onMoveData(bdMap);
                    }
                    /*****清空收集移动坐标*****/
                    moveListX.clear();
                    moveListY.clear();
                    bdMap.clear();

                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Return null to turn off delivery; the data is still collected and then discarded.
     */
    public abstract AntiBaseActivity.MoveCallback getMoveCallBack();

}
