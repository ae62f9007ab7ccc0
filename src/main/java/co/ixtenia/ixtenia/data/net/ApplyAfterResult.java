/*
 * Adds a channelURL to the status and err_msg inherited from DefaultResult.
 */
package co.ixtenia.ixtenia.data.net;

public class ApplyAfterResult extends DefaultResult{
    public String channelURL;
}
