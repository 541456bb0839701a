/*
 * Carries one order-list row entirely as text: a house name, amount, bill number, remarks, day and
 * year-month, plus range and amount pairs for property, car, other, should and reality. Each
 * getter returns its field as stored and each setter overwrites it, so nothing here checks, sums
 * or formats a value.
 */
package com.example.ty_control.entity.result;

public class PlugOrderListBean {
    /**
     * These six fields have no access modifier, so classes in this package can read or write them
     * directly, while code in other packages has to use the getters and setters.
     */
    String HouseName;
    String Amount;
    String BillNumber;
    String Remarks;
    String Day;
    String YearMonth;

    /**
     * The ten range and amount fields behind this group of accessors are declared public further
     * down, so any class can change them without going through these setters.
     */
    public String getPropertyRange() {
        return PropertyRange;
    }

    public void setPropertyRange(String propertyRange) {
        PropertyRange = propertyRange;
    }

    public String getPropertyAmount() {
        return PropertyAmount;
    }

    public void setPropertyAmount(String propertyAmount) {
        PropertyAmount = propertyAmount;
    }

    public String getCarRange() {
        return CarRange;
    }

    public void setCarRange(String carRange) {
        CarRange = carRange;
    }

    public String getCarAmount() {
        return CarAmount;
    }

    public void setCarAmount(String carAmount) {
        CarAmount = carAmount;
    }

    public String getOtherRange() {
        return OtherRange;
    }

    public void setOtherRange(String otherRange) {
        OtherRange = otherRange;
    }

    public String getOtherAmount() {
        return OtherAmount;
    }

    public void setOtherAmount(String otherAmount) {
        OtherAmount = otherAmount;
    }

    public String getShouldRange() {
        return ShouldRange;
    }

    public void setShouldRange(String shouldRange) {
        ShouldRange = shouldRange;
    }

    public String getShouldAmount() {
        return ShouldAmount;
    }

    public void setShouldAmount(String shouldAmount) {
        ShouldAmount = shouldAmount;
    }

    public String getRealityRange() {
        return RealityRange;
    }

    public void setRealityRange(String realityRange) {
        RealityRange = realityRange;
    }

    public String getRealityAmount() {
        return RealityAmount;
    }

    public void setRealityAmount(String realityAmount) {
        RealityAmount = realityAmount;
    }
    /**
     * Declared after the methods that use it, which Java allows; the placement has no effect on
     * how the accessors above resolve the field.
     */
    public String PropertyRange;
    public String PropertyAmount;
    public String CarRange;
    public String CarAmount;
    public String OtherRange;
    public String OtherAmount;
    public String ShouldRange;//应收范围
    public String ShouldAmount;//应收费用
    public String RealityRange;//实收范围
    public String RealityAmount;//实收费用
    public String getDay() {
        return Day;
    }

    public void setDay(String day) {
        Day = day;
    }

    public String getYearMonth() {
        return YearMonth;
    }

    public void setYearMonth(String yearMonth) {
        YearMonth = yearMonth;
    }

    public String getHouseName() {
        return HouseName;
    }

    public void setHouseName(String houseName) {
        HouseName = houseName;
    }

    public String getBillNumber() {
        return BillNumber;
    }

    public void setBillNumber(String billNumber) {
        BillNumber = billNumber;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    /**
     * Amount is a String like every value here, so arithmetic on it needs parsing by the caller,
     * and an amount that was never set reads as null rather than zero.
     */
    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }
}
