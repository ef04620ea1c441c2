/*
 * Searches a tree of goods items depth-first for nodes whose position matches a regular
 * expression.
 */
package app.util2;

import com.gardevan.yyg.bean.common.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class GoodsUtils {

    public static List<GoodsItem> findAllByPosition(GoodsItem parent, String position) {
        List<GoodsItem> ret = new ArrayList<>();
        if (parent == null) return ret;
        // A parent is added before its subtrees, so results come in pre-order and
        // findLastByPosition returns the last match in that order; position is a regex, so a dot
        // or other special character matches more than itself.
        if (parent.position != null && parent.position.matches(position)) ret.add(parent);
        for (GoodsItem sub : parent.getSubTopic()) {
            ret.addAll(findAllByPosition(sub, position));
        }
        return ret;
    }

    public static GoodsItem findLastByPosition(GoodsItem parent, String position) {
        List<GoodsItem> res = findAllByPosition(parent, position);
        if (res.size() > 0) return res.get(res.size() - 1);
        return null;
    }
}
