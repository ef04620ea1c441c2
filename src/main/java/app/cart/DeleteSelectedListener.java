/*
 * Confirm-dialog callback for deleting the selected goods. Confirming dismisses the dialog and
 * sends the held cart ids to the delete request, whose reply DeleteSelectedCallback handles;
 * cancelling only dismisses.
 */
package app.cart;

import android.content.DialogInterface;

import app.api.request.ApiRequests;
import app.base.dialog.DialogHelper;

import java.util.List;

public class DeleteSelectedListener implements DialogHelper.DialogCallback {

    public final CartController controller;
    /**
     * Raw list holding the cart id strings passed in from the controller.
     */
    public final List list;

    public DeleteSelectedListener(CartController cartController, List gids) {
        this.controller = cartController;
        this.list = gids;
    }

    @Override
    public void onPositive(DialogInterface dialog) {
        dialog.dismiss();
        ApiRequests.deleteShoppingCartGoods(list).execute(new DeleteSelectedCallback(this));
    }

    @Override
    public void onNegative(DialogInterface dialog) {
        dialog.dismiss();
    }
}
