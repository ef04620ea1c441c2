/*
 * Three Count holders, one each for system, proposal and feedback messages.
 */
package com.gardevan.yyg.bean.common;

/**
 * Unread message counts per kind.
 */
public class NoticeMsg {
    /**
     * Each holder is null until assigned, so check it before reading number.
     */
    public Count system;
    public Count proposal;
    public Count feedback;

    public Count getSystem() {
        return system;
    }

    public Count getProposal() {
        return proposal;
    }

    public Count getFeedback() {
        return feedback;
    }

    public static class Count {
        public int number;

        public int getNumber() {
            return number;
        }

        /**
         * Updates one kind's count in place.
         */
        public void setNumber(int number) {
            this.number = number;
        }
    }
}
