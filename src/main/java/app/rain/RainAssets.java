/*
 * Holds the drawable resource ids used by the red-packet rain and picks random ones from them with
 * one shared Random. RainThread takes packet images from redPacketIds and floatPacketIds. It steps
 * through boomIds at eight rendered frames per image for a picked packet, and calls isBonusFrame
 * to decide whether to draw a caption.
 */
package app.rain;

import com.hz.purchase.R;

import java.util.Random;

public class RainAssets {

    public static final int[] redPacketIds = new int[]{
            R.mipmap.ic_rain_red_packet,
            R.mipmap.ic_rain_red_packet,
            R.mipmap.ic_rain_red_packet,
    };

    public static final int[] floatPacketIds = new int[]{
            R.mipmap.ic_rain_packet_float_1,
            R.mipmap.ic_rain_packet_float_2,
    };

    /**
     * There are twelve frames at eight rendered frames each, so a burst lasts 96 visible frames
     * before RainThread pushes the item off screen.
     */
    public static final int[] boomIds = new int[]{
            R.mipmap.ic_rain_boom_0,
            R.mipmap.ic_rain_boom_1,
            R.mipmap.ic_rain_boom_2,
            R.mipmap.ic_rain_boom_3,
            R.mipmap.ic_rain_boom_4,
            R.mipmap.ic_rain_boom_5,
            R.mipmap.ic_rain_boom_6,
            R.mipmap.ic_rain_boom_7,
            R.mipmap.ic_rain_boom_8,
            R.mipmap.ic_rain_boom_9,
            R.mipmap.ic_rain_boom_10,
            R.mipmap.ic_rain_boom_11,
    };

    public static final int[] bonusIds = new int[]{};

    public static final int[] extraIds = new int[]{};

    public static final Random random = new Random();

    public static int randomRedPacket() {
        return redPacketIds[random.nextInt(redPacketIds.length)];
    }

    public static int randomFloatPacket() {
        return floatPacketIds[random.nextInt(floatPacketIds.length)];
    }

    /**
     * The scan starts at the midpoint of bonusIds, then checks every entry of extraIds; with both
     * arrays empty as declared, the result is false for any id.
     */
    public static boolean isBonusFrame(int resId) {
        int i = bonusIds.length / 2;
        while(i<bonusIds.length) {
            if(bonusIds[i] == resId) {
                return true;
            }
            i++;
        }
        for(int id: extraIds) {
            if(id == resId) {
                return true;
            }
        }
        return false;
    }
}
