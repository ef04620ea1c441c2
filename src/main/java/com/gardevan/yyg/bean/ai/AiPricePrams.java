/*
 * String-only holder of a license number, general name, enterprise name and medical code.
 */
package com.gardevan.yyg.bean.ai;

public class AiPricePrams {
    public String licenseNumber;
    public String generalName;
    public String enterpriseName;
    public String medicalCode;
}
