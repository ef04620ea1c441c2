/*
 * Keeps the goods rows shown by a RecyclerView adapter in step with an id order held in
 * sortedGoodsIds. Paged batches are appended or replace the whole list, while single goods are
 * placed by findInsertPosition, which uses findSortedPosition to find the slot after the nearest
 * earlier id that is already loaded. setAdapter must be called before any method that changes the
 * list, since each of them notifies adapter directly.
 */
package live.goods.list;

import com.gardevan.live.im.model.BuyGoods;
import com.gardevan.yyg.bean.common.LiveGoods;

import app.live.preview.GoodsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表工具
 */
public class LiveGoodsData {

    public List<Integer> sortedGoodsIds = new ArrayList<>();//商品排序
    public List<LiveGoods> goodsList = new ArrayList<>();//商品列表
    public GoodsAdapter adapter;

    public void setAdapter(GoodsAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 添加商品
     */
    public void addGoods(List<LiveGoods> list) {
        // Goods in the batch that are already listed are removed first, so re-fetched items are
        // not shown twice; the batch is then appended in its own order.
        int pos;
        for (int i = 0; i < list.size(); i++) {
            pos = indexOfGoods(list.get(i).getGoodsId());
            if (pos >= 0) {
                goodsList.remove(pos);
            }
        }
        goodsList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * 插入商品
     */
    public void insertGoods(LiveGoods goods) {
        int position = findInsertPosition(goods.getGoodsId());
        if (position >= 0) {
            goodsList.add(position, goods);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 替换商品
     */
    public void replaceGoods(List<LiveGoods> list) {
        goodsList.clear();
        goodsList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * 删除商品
     */
    public void removeGoods(int goodsId) {
        int position = indexOfGoods(goodsId);
        if (position > -1) {
            goodsList.remove(position);
            adapter.notifyItemRemoved(position);
        }
    }


    /**
     * 寻找插入位置
     */
    public int findInsertPosition(int goodsId) {
        // Returns -1 when the goods is already shown or is absent from sortedGoodsIds. A slot
        // equal to the list size, after the last loaded item, is accepted only while fewer than 10
        // items are loaded; e.g. 12 loaded items and slot 12 give -1.
        int position = indexOfGoods(goodsId);
        if (position >= 0) {//商品已存在，不插入
            return -1;
        }
        position = findSortedPosition(goodsId);
        if (position >= 0 && (position < goodsList.size() || goodsList.size() < 10)) {
            return position;
        }

        return -1;
    }

    /**
     * 获取商品索引
     *
     * @return 商品列表中商品的索引，商品列表不存在返回-1
     */
    public int indexOfGoods(int goodsId) {
        for (int i = 0; i < goodsList.size(); i++) {
            if (goodsList.get(i).getGoodsId() == goodsId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 获取商品在排序列表中的位置
     */
    public final int findSortedPosition(int goodsId) {
        int pos = -1;
        int lastId;
        boolean success = false;
        for (int i = 0; i < sortedGoodsIds.size(); i++) {
            if (sortedGoodsIds.get(i) == goodsId) {
                success = true;
                pos = i;
                break;
            }
        }
        if (!success) {
            return -1;
        }
        if (goodsList.size() < 1) {
            return 0;
        }
        // Walks back from the goods' sorted index to the nearest earlier id that is loaded and
        // returns the slot right after it, or 0 if none is loaded. Example: sortedGoodsIds [5, 8,
        // 3, 9], loaded ids [5, 9], goodsId 3 gives pos 2; id 8 is not loaded, id 5 sits at j 0,
        // so 1 is returned and the list becomes [5, 3, 9].
        for (int i = pos - 1; i >= 0; i--) {
            lastId = sortedGoodsIds.get(i);
            for (int j = 0; j < goodsList.size(); j++) {
                if (goodsList.get(j).getGoodsId() == lastId) {
                    return j + 1;
                }
            }
        }
        return 0;
    }

    /**
     * 购买商品后更新库存
     */
    public void updateStock(BuyGoods buyInfo) {
        LiveGoods goods;
        for (int i = 0; i < goodsList.size(); i++) {
            goods = goodsList.get(i);
            // A purchase matches by either its good id or its product id; only the first matching
            // row loses the bought number from its maximum quantity and is redrawn.
            if (goods.getGoodsId() == buyInfo.getGood_id() || goods.getGoodsId() == buyInfo.product_id) {
                goods.setMaximumQuantity(goods.getMaximumQuantity() - buyInfo.getNumber());
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }
}
