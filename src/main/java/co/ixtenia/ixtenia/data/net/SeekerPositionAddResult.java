/*
 * Reply returning the position_id as a long.
 */
package co.ixtenia.ixtenia.data.net;

public class SeekerPositionAddResult {
	public long position_id;
}
