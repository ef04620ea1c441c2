/*
 * Empty base view model, created through its no-argument constructor.
 */
package app.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {


    public BaseViewModel() {

    }
}
