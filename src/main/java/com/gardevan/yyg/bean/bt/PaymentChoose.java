package com.gardevan.yyg.bean.bt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaymentChoose implements Serializable {
    /**
     * Starts empty, so orders can be appended directly unless the list is reassigned.
     */
    public List<String> orders = new ArrayList<>();
    public double amount;
    public String repaymentDate;
    public String billNumber;
    public int billStatus;
}
