/*
 * One warehouse goods line with private fields behind one-line getters and setters; because it is
 * Serializable, it can pass through Java serialization, for example as an intent extra.
 */
package com.gardevan.yyg.bean.common;

import java.io.Serializable;

/**
 * One goods line of a warehouse entry (WhData), as recognised from a picture or typed in.
 */
public class WhGoods implements Serializable {
    /**
     * Text fields start null; nothing here requires any of them to be filled.
     */
    private String  name;
    private String  barCode;
    private String  specification;
    private String  manufacturer;
    private String  licenseNumber;
    private String  lotNumber;
    private String  picture;
    /**
     * Expiry date in epoch milliseconds.
     */
    private long    expiryDate;
    private int     quantity;
    private double  price;

    public String  getName ()           { return name; }
    public String  getBarCode ()        { return barCode; }
    public String  getSpecification ()  { return specification; }
    public String  getManufacturer ()   { return manufacturer; }
    public String  getLicenseNumber ()  { return licenseNumber; }
    public String  getLotNumber ()      { return lotNumber; }
    public String  getPicture ()        { return picture; }
    /**
     * Reads 0 when never set, which as epoch milliseconds is the epoch itself rather than a
     * missing date.
     */
    public long    getExpiryDate ()     { return expiryDate; }
    public int     getQuantity ()       { return quantity; }
    public double  getPrice ()          { return price; }

    public void setName (String name)                   { this.name = name; }
    public void setBarCode (String barCode)             { this.barCode = barCode; }
    public void setSpecification (String specification) { this.specification = specification; }
    public void setManufacturer (String manufacturer)   { this.manufacturer = manufacturer; }
    public void setLicenseNumber (String licenseNumber) { this.licenseNumber = licenseNumber; }
    public void setLotNumber (String lotNumber)         { this.lotNumber = lotNumber; }
    /**
     * Takes milliseconds: a value of 1,700,000,000 given in seconds would be read as under 20 days
     * past the epoch.
     */
    public void setExpiryDate (long expiryDate)         { this.expiryDate = expiryDate; }
    /**
     * No range check: zero or negative quantities and prices are stored as given.
     */
    public void setQuantity (int quantity)              { this.quantity = quantity; }
    public void setPrice (double price)                 { this.price = price; }
}
