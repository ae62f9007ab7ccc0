/*
 * DefaultResult plus an end_point string returned for a zone lookup.
 */
package co.ixtenia.ixtenia.data.net;

public class ZoneResult extends DefaultResult{
	public String end_point;
}
