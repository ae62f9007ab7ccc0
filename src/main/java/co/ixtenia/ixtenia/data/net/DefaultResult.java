package co.ixtenia.ixtenia.data.net;

/**
 * Base response with status. err_msg stays null when the response carries no error.
 */
public class DefaultResult {
    public String status;
    public String err_msg; //ERR_DESC  "<error message>" optional parameter, if it exists then it will include description of the error below the status parameter
}
