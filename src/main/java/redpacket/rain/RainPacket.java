/*
 * Holds the position and animation state of one falling item, either a packet or a ribbon, which
 * RainView moves and advances each frame. The type selects how the renderer treats the item, and
 * changing the type restarts the frame counter so each phase animates from its first image.
 */
package redpacket.rain;

public class RainPacket {
    public int baseX;
    public int baseY;
    public int resId;
    /**
     * Stays -1 for ribbons; packets get their creation order so they can be found again.
     */
    public int index = -1;
    public int type = Type.FALL;
    /**
     * Counts the frames spent in the current type; setType resets it only on a real change.
     */
    public int frame;


    public RainPacket() {
    }

    public RainPacket(int x, int y) {
        this.baseX = x;
        this.baseY = y;
    }

    /**
     * Returns the counter after adding step, so the renderer subtracts one to get a zero-based
     * frame.
     */
    public int advanceFrame(int step) {
        frame += step;
        return frame;
    }

    public int getResId() {
        return resId;
    }

    public int getIndex() {
        return index;
    }

    public int getType() {
        return type;
    }

    public boolean isFalling() {
        return type == Type.FALL;
    }

    /**
     * Bounds are strict, so a tap on an edge misses: with baseX 100 and width 230, x values 100
     * and 330 miss while 101 through 329 hit.
     */
    public boolean hitTest(int tapX, int tapY, int width, int height) {
        boolean hitX = tapX > baseX && tapX < baseX + width;
        boolean hitY = tapY > baseY && tapY < baseY + height;
        return hitX && hitY;
    }

    /**
     * Calling moveX(0) reads the position without changing it.
     */
    public int moveX(int offset){
        baseX += offset;
        return baseX;
    }

    public int moveY(int offset) {
        baseY += offset;
        return baseY;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Setting the current type again keeps the counter, so a repeated catch does not restart the
     * animation.
     */
    public void setType(int type) {
        if (this.type != type) {
            frame = 0;
        }
        this.type = type;
    }

    public interface Type {
        int FALL = 1;
        int CATCHED = 3;
        int BOOM = 5;
        int RIBBON = 12;
        int OUTED = 20;
    }
}
