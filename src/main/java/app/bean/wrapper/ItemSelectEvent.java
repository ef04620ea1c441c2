package app.bean.wrapper;

/**
 * EventBus event: the row picked in a logistics tab's company list (tabIndex is the tab).
 */
public class ItemSelectEvent {
    private final int tabIndex;
    private final int position;

    public ItemSelectEvent(int tabIndex, int position) {
        this.tabIndex = tabIndex;
        this.position = position;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public int getPosition() {
        return position;
    }
}
