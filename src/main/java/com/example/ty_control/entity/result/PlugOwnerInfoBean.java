/*
 * Holds an owner record as five text fields plus a list of ItemInfo entries, each a house number,
 * area and house status, all stored and returned as given with no checking.
 */
package com.example.ty_control.entity.result;

import java.util.ArrayList;

public class PlugOwnerInfoBean {
    private String Name;
    private String Identity;
    private String OwnerType;
    private String Mobile;
    private String IDCard;
    /**
     * Null until setItemInfos runs; the setter stores the caller's list itself rather than a copy,
     * so both sides work on one list.
     */
    private ArrayList<ItemInfo> itemInfos;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getIdentity() {
        return Identity;
    }

    public void setIdentity(String identity) {
        Identity = identity;
    }

    public String getOwnerType() {
        return OwnerType;
    }

    public void setOwnerType(String ownerType) {
        OwnerType = ownerType;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getIDCard() {
        return IDCard;
    }

    /**
     * Needs this. because the parameter has the same spelling as the field; without it the
     * assignment would write the parameter to itself.
     */
    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public ArrayList<ItemInfo> getItemInfos() {
        return itemInfos;
    }

    public void setItemInfos(ArrayList<ItemInfo> itemInfos) {
        this.itemInfos = itemInfos;
    }

    public static class ItemInfo {
        /**
         * Two of these three fields start lowercase, so their setters need this., while setArea
         * assigns the capitalized Area directly.
         */
        private String houseNumber;
        private String Area;
        private String houseStatus;

        public String getHouseNumber() {
            return houseNumber;
        }

        public void setHouseNumber(String houseNumber) {
            this.houseNumber = houseNumber;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String area) {
            Area = area;
        }

        public String getHouseStatus() {
            return houseStatus;
        }

        public void setHouseStatus(String houseStatus) {
            this.houseStatus = houseStatus;
        }
    }
}
