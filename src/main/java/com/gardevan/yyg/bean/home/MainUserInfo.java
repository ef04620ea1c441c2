package com.gardevan.yyg.bean.home;

/**
 * User info of the home page: qualification review state and the e-signature change agreement.
 */
public class MainUserInfo {
    /**
     * 1 when the qualification has passed review.
     */
    public int review;
    /**
     * 0 asks the user to agree to the e-signature change; stays -1 when the response omits it.
     */
    public int agreeChangeESignature = -1;

    public int getReview() {
        return review;
    }
}
