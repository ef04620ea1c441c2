package app.payment.sdk;

import java.util.Map;

/**
 * The map that Alipay's PayTask.payV2 returns: resultStatus "9000" is paid, "6001" cancelled.
 */
public class PayResult {
    private final String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
