/*
 * Keeps typed quantities in range for one goods row. It reads the mode flag that the tab listener
 * and the adapter share, where 1 means the field holds a package count. Setting the field text
 * from inside `afterTextChanged` runs this watcher again on the new value.
 */
package app.waybill.inspection.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevan.yyg.bean.common.WaybillGoods
import com.hz.purchase.R
import kotlin.jvm.internal.Ref

class QuantityTextWatcher(
    private val index: Ref.IntRef,
    private val holder: BaseViewHolder,
    private val goods: WaybillGoods
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {

        // Empty or non-numeric text makes `toInt` throw `NumberFormatException`. That exception is
        // swallowed, so the field keeps what was typed.
        try {
            var input: String = s.toString()
            var num = input.toInt()

            // A negative entry resets the field to 1 and moves the cursor to its end. In package
            // mode it also resets the unit label to one package.
            if (num < 0) {
                if (index.element == 1) {
                    holder.setText(R.id.iv_in_num, (1.toString() + ""))
                    holder.getView<EditText>(R.id.iv_in_num).setSelection((1.toString().count()))
                    holder.getView<TextView>(R.id.he)
                        .text = (1*goods.largePackage).toString() + "盒"
                } else {
                    holder.setText(R.id.iv_in_num, (1.toString() + ""))
                    holder.getView<EditText>(R.id.iv_in_num).setSelection((1.toString().count()))

                }
            }else if(num>=0){
                if (index.element==1){
                    // Only package mode has an upper bound here. For example, with 12 per package
                    // and 30 unchecked, typing 3 gives 36 > 30, so the field resets to 1 and the
                    // label to 12. In single mode, the plus button and the receive button check
                    // the limit instead.
                    if (num*goods.largePackage>goods.uncheckedQuantity){
                        holder.setText(R.id.iv_in_num, "1")
                        holder.getView<TextView>(R.id.he)
                            .text = (1*goods.largePackage).toString() + "盒"
                    }
                }
            }
        }catch (e:NumberFormatException){

        }

    }
}
