/*
 * Seeker sign-up request adding coordinate, refer_by, fb_token and fb_id to the RegisterParams
 * fields.
 */
package co.ixtenia.ixtenia.data.net;

public class SeekerRegisterParams extends RegisterParams{
	public String coordinate;
    public String refer_by;
	public String fb_token;
	public long fb_id;
}
