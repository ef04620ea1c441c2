/*
 * Wraps a list of AdvItem as one object; the constructor's argument replaces the field's default
 * empty list.
 */
package app.bean.wrapper;

import com.gardevan.yyg.bean.base.AdvItem;

import java.util.ArrayList;
import java.util.List;

public class AdvItemHolder {
    public List<AdvItem> advItems = new ArrayList<>();

    public AdvItemHolder(List<AdvItem> advItems) {
        this.advItems = advItems;
    }

    public List<AdvItem> getAdvItems() {
        return advItems;
    }
}
