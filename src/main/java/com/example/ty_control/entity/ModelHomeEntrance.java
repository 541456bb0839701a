/*
 * Mutable data holder for one home-page entry: an id, a name, a title, a range, a personnel string
 * and an integer count. All fields can be set through the constructor and changed later with the
 * setters.
 */
package com.example.ty_control.entity;

public class ModelHomeEntrance {
    private String comTypeName;     //企业名称
    private String Title;   //安全风险
    private String Range;
    private String Personel;
    /**
     * Plain int, so it is 0 unless a value is given.
     */
    private int Sum;        //事故个数
    private int comTypeId;//公司id
    public String getRange() {
        return Range;
    }

    public void setRange(String range) {
        Range = range;
    }

    public int getComTypeId() {
        return comTypeId;
    }

    public void setComTypeId(int comTypeId) {
        this.comTypeId = comTypeId;
    }
    /**
     * The argument order differs from the field order: the id comes first, then name, title,
     * range, personnel and the count.
     */
    public ModelHomeEntrance(int comTypeId,String comTypeName, String title, String range, String personel, int sum) {
        this.comTypeName = comTypeName;
        Title = title;
        Range = range;
        Personel = personel;
        Sum = sum;
        this.comTypeId = comTypeId;
    }

    public String getComTypeName() {
        return comTypeName;
    }

    public void setComTypeName(String comTypeName) {
        this.comTypeName = comTypeName;
    }

    public int getSum() {
        return Sum;
    }

    public void setSum(int sum) {
        Sum = sum;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getPersonel() {
        return Personel;
    }

    public void setPersonel(String personel) {
        Personel = personel;
    }
}
