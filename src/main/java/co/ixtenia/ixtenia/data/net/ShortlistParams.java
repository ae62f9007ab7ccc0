/*
 * Shortlist request naming a shortlist and its shortlist_id, with session fields.
 */
package co.ixtenia.ixtenia.data.net;

public class ShortlistParams extends DefaultPostParams{
	public String user;
	public String session;
	public String name;
	public int shortlist_id;
}
