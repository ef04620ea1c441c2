/*
 * Holds one cell of a month grid: its label, whether a tap may select it, and an integer date
 * value.
 */
package app.hotel.calendar;

public class DayItem {
    private String dateText;
    private String label;
    private boolean selectable;
    private int spare = 0;
    /**
     * Date as yyyyMMdd digits, so integer order is calendar order; blank cells keep the default 0.
     */
    private int value;

    public int getValue() {
        return this.value;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean isSelectable() {
        return this.selectable;
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
