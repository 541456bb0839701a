/*
 * Holds a house record as five text fields plus a list of ItemInfo entries, each a name, category
 * and mobile text triple. Values are stored by the setters and returned unchanged by the getters,
 * with no validation, parsing or defaults.
 */
package com.example.ty_control.entity.result;

import java.util.ArrayList;

public class PlugHouseInfoBean {
    private String HouseName;
    private String HouseStatus;
    private String HouseType;
    private String HuXing;
    private String Area;
    /**
     * Starts null, so getItemInfos returns null until setItemInfos runs; the setter keeps the
     * caller's list object itself, so later changes to that list show through the getter.
     */
    private ArrayList<ItemInfo> itemInfos;

    public String getHouseName() {
        return HouseName;
    }

    public void setHouseName(String houseName) {
        // Works without this. only because the field name is capitalized and the parameter is not;
        // giving them the same spelling would turn this into a self-assignment that leaves the
        // field unset.
        HouseName = houseName;
    }

    public String getHouseStatus() {
        return HouseStatus;
    }

    public void setHouseStatus(String houseStatus) {
        HouseStatus = houseStatus;
    }

    public String getHouseType() {
        return HouseType;
    }

    public void setHouseType(String houseType) {
        HouseType = houseType;
    }

    public String getHuXing() {
        return HuXing;
    }

    public void setHuXing(String huXing) {
        HuXing = huXing;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public ArrayList<ItemInfo> getItemInfos() {
        return itemInfos;
    }

    public void setItemInfos(ArrayList<ItemInfo> itemInfos) {
        this.itemInfos = itemInfos;
    }

    public static class ItemInfo {
        private String CustomerName;
        private String Category;
        private String Mobile;

        public String getCustomerName() {
            return CustomerName;
        }

        public void setCustomerName(String customerName) {
            CustomerName = customerName;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String category) {
            Category = category;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String mobile) {
            Mobile = mobile;
        }
    }
}
