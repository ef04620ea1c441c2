/*
 * Holds the mutable state of one sprite in the rain: its position, its drawable id, a type code
 * that RainThread treats as its animation state, and a frame counter. setType resets the counter
 * only when the type actually changes, so each new state's animation starts from frame zero.
 */
package app.rain;

public class RainItem {
    public int id = -1;
    public int x, y;
    public int resId;
    public int type = 1;
    public int frame;

    public RainItem(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int addFrame(int size) {
        frame += size;
        return frame;
    }

    public int getResId() {
        return resId;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public boolean isNormal() {
        return type == 1;
    }

    /**
     * The bounds are exclusive, so a touch exactly on an edge misses; w and h come from the
     * caller, not from this item's own image.
     */
    public boolean hitTest(int x, int y, int w, int h) {
        return x > this.x && x < this.x + w && y > this.y && y < this.y + h;
    }

    public int moveX(int dx) {
        return this.x += dx;
    }

    public int moveY(int dy) {
        return this.y += dy;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        if(this.type != type) {
            this.frame = 0;
        }
        this.type = type;
    }

    public RainItem() {
    }
}
