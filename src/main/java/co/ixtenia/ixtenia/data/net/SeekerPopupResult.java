/*
 * Response wrapper holding SeekerPopUpBean items.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.SeekerPopUpBean;

import java.util.ArrayList;

public class SeekerPopupResult {
    public ArrayList<SeekerPopUpBean> items;
}
