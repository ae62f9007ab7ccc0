package co.ixtenia.ixtenia.data.net;

public class PosterBalanceResult extends DefaultResult{
    /**
     * A missing balance leaves 0.0, which cannot be told apart from a real zero balance.
     */
    public double balance; //default is 0
    public String user;
}
        /*
        err_msg	missing or invalid parameter|wrong password|
missing password parameter|internal server error
status ok
balance	<BALANCE>"  current credit for application posts of user
user	Email address of user
        */
