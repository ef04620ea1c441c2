/*
 * Asks the server for a single on/off status and exposes it as statusFlag. The flag is true only
 * when the response code is 000000 and the content is exactly "1"; every other response and any
 * network failure post false.
 */
package app.home.sale;

import app.api.request.ApiRequests;
import app.base.BaseViewModel;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;

import androidx.lifecycle.MutableLiveData;

import com.gardevan.yyg.bean.base.ResponseData;

public class TicketStatusViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> statusFlag = new MutableLiveData<>(false);

    public long lastCheckTime;

    public void checkStatus() {
        // Records when the latest request started, not when it finished.
        lastCheckTime = System.currentTimeMillis();
        ApiRequests.publicSacrifice().execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> responseData) {
                if (responseData.getCode().equals("000000") && "1".equals(responseData.getContent())) {
                    statusFlag.postValue(true);
                } else {
                    statusFlag.postValue(false);
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                statusFlag.postValue(false);
            }
        });
    }

}
