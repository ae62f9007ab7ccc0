/*
 * Reply carrying a single int id.
 */
package co.ixtenia.ixtenia.data.net;

public class ShortListResult {
	public int id;
}
