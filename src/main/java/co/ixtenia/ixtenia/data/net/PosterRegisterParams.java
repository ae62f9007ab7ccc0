/*
 * Extends RegisterParams with name and industry fields.
 */
package co.ixtenia.ixtenia.data.net;

public class PosterRegisterParams extends RegisterParams {
    public String name;
    public String industry;
}
