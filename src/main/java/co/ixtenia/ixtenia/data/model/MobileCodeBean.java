/*
 * Holds a country's dialling code and lets spinners show it through SimpleSpinnerData, using the
 * id as the item id and the dialling code as the title.
 */
package co.ixtenia.ixtenia.data.model;

/**
 * A country's dialling code: code is the ISO country code (e.g. "SG"), mobile_code the number
 * without "+" (e.g. "65").
 */
public class MobileCodeBean implements SimpleSpinnerData {
    public int id;
    public String code;
    public String mobile_code;
    public String name;

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMobile_code() {
        return mobile_code;
    }

    public void setMobile_code(String mobile_code) {
        this.mobile_code = mobile_code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Widens the int id to the long that the interface asks for.
     */
    @Override
    public long getItemId() {
        return id;
    }

    /**
     * Adds the plus sign that the stored code lacks, so a mobile_code of "65" is shown as "+65".
     */
    @Override
    public String getTitle() {
        return "+" + mobile_code;
    }
}
