package com.example.ty_control.entity;

/**
 * One choice of the pay-mode grid (SelectPayModeGridAdapter): a period and its sum.
 */
public class PayModeData {
    private String time;
    private String sum;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }
}
