/*
 * Fetches a URL with a plain GET through URL.openStream and reads the whole response into a
 * string. It checks that the text parses as a JSON object, then returns the raw text. On a network
 * or parse failure it prints the stack trace and returns null.
 */
package co.ixtenia.ixtenia.api;

import co.ixtenia.ixtenia.data.utility.GJLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class RestClient {

    /**
     * Appends a newline after each line, so the result always ends with one. If reading fails
     * partway, the partial text is still returned, and the stream is closed in finally either way.
     */
    private static String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Returns null on an IOException, on a malformed URL (a subclass of IOException), or when the
     * response is not a JSON object.
     */
    public static String connect(String url) {
        InputStream is = null;
        GJLogger.showLog("KMT", url);
        try {
            URL urll = new URL(url);
            is = urll.openStream();
            String result = convertStreamToString(is);
            // Parsing fails with a JSONException when the response is not a JSON object
            JSONObject jObj = new JSONObject(result);
            jObj.toJSONArray(jObj.names());
            is.close();
            return result;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        return null;
    }
}
