/*
 * Static tables of drawable ids, with random pickers that RainView uses to choose packet and
 * ribbon images, step through explosion frames and decide when a picked packet gets a reward
 * label. One shared Random serves both pickers.
 */
package redpacket.rain;

import com.hz.purchase.R;

import java.util.Random;

public  class RedRainResources {
    public static final int[] packets;

    static {
        // All three entries are the same id, so randomPacketImage always returns it.
        packets = new int[]{
                R.mipmap.img_red_packet,
                R.mipmap.img_red_packet,
                R.mipmap.img_red_packet,
        };
    }

    public static final int[] ribbons = {
            R.mipmap.img_red_packet_ribbon_1,
            R.mipmap.img_red_packet_ribbon_2,
            R.mipmap.img_red_packet_ribbon_3,
            R.mipmap.img_red_packet_ribbon_4,
            R.mipmap.img_red_packet_ribbon_5,
            R.mipmap.img_red_packet_ribbon_6,
            R.mipmap.img_red_packet_ribbon_7,
            R.mipmap.img_red_packet_ribbon_8,
            R.mipmap.img_red_packet_ribbon_9,
    };

    /**
     * Read in order by the renderer, which holds each image for eight frames.
     */
    public static final int[] boomImages = new int[]{
            R.mipmap.img_red_packet_boom_1,
            R.mipmap.img_red_packet_boom_2,
            R.mipmap.img_red_packet_boom_3,
            R.mipmap.img_red_packet_boom_4,
            R.mipmap.img_red_packet_boom_5,
    };

    public static final int[] excludedIds = new int[]{
    };

    public static final int[] rewardIds = {
            R.mipmap.img_red_packet,
            R.mipmap.img_red_packet,
    };

    public static final Random random = new Random();

    public static int randomPacketImage() {
        return packets[random.nextInt(packets.length)];
    }

    public static int randomRibbonImage() {
        return ribbons[random.nextInt(ribbons.length)];
    }

    public static boolean isRewardImage(int resId) {
        // Only the second half of excludedIds is scanned, from length/2, and a match there also
        // returns true. With the table empty the loop does not run, so rewardIds alone decides.
        for (int i = excludedIds.length / 2; i < excludedIds.length; i++) {
            if (excludedIds[i] == resId) {
                return true;
            }
        }
        for (int each : rewardIds) {
            if (each == resId) {
                return true;
            }
        }
        return false;
    }
}
