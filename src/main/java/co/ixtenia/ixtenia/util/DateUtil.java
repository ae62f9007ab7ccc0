/*
 * Formats a date with a SimpleDateFormat pattern, building a new formatter on each call.
 */
package co.ixtenia.ixtenia.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    public static String getDateFormat(Date date, final String format){
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }
}
