/*
 * Response wrapper holding SimpleSeekerBean items.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.SimpleSeekerBean;

import java.util.ArrayList;

public class SeekerListResult {
	public ArrayList<SimpleSeekerBean> items;
}
