/*
 * Container whose items field holds a list of PosterTemplateNameBean records.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.PosterTemplateNameBean;

import java.util.ArrayList;

public class PosterTemplatesResult {

    public ArrayList<PosterTemplateNameBean> items;
}
