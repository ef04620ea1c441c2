// Stand-in for TransformersLayout's OnTransformersItemClickListener: a tap on a cell.
package com.zaaach.transformerslayout.listener;

public interface OnTransformersItemClickListener {
    void onItemClick(int position);
}
