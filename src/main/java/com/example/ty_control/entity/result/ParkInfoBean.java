/*
 * Holds four text fields for a park, namely address, number, ownership and location, with no
 * checks or conversion.
 */
package com.example.ty_control.entity.result;

public class ParkInfoBean {
    /**
     * Fields start with capitals while accessors follow the getX form, so accessor-based tools see
     * properties named address, parkNumber and so on, whereas tools reading fields directly see
     * Address and ParkNumber.
     */
    private String Address;
    private String ParkNumber;
    private String Ownership;
    private String ParkLocation;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getParkNumber() {
        return ParkNumber;
    }

    public void setParkNumber(String ParkNumber) {
        this.ParkNumber = ParkNumber;
    }

    public String getOwnership() {
        return Ownership;
    }

    public void setOwnership(String Ownership) {
        this.Ownership = Ownership;
    }

    public String getParkLocation() {
        return ParkLocation;
    }

    public void setParkLocation(String ParkLocation) {
        this.ParkLocation = ParkLocation;
    }
}
