/*
 * Confirm-dialog callback for deleting one goods. Confirming dismisses the dialog and sends the
 * held cart id list to the delete request, whose reply RemoveGoodsCallback handles; cancelling
 * only dismisses.
 */
package app.cart;

import android.content.DialogInterface;

import app.api.request.ApiRequests;
import app.base.dialog.DialogHelper;

import java.util.List;

public class RemoveGoodsListener implements DialogHelper.DialogCallback {

    public final CartController controller;
    /**
     * Raw list holding the cart id string passed in from the controller.
     */
    public final List list;

    public RemoveGoodsListener(CartController cartController, List gids) {
        this.controller = cartController;
        this.list = gids;
    }

    @Override
    public void onPositive(DialogInterface dialog) {
        dialog.dismiss();
        ApiRequests.deleteShoppingCartGoods(list).execute(new RemoveGoodsCallback(this));
    }

    @Override
    public void onNegative(DialogInterface dialog) {
        dialog.dismiss();
    }
}
