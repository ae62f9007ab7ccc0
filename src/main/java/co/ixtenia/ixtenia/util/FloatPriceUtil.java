/*
 * Treats a price as zero when it lies strictly within one millionth of zero.
 */
package co.ixtenia.ixtenia.util;

public class FloatPriceUtil {

    public static boolean isZero(float price){
        double zero = 0.000001;
        if( -zero < price && price < zero){
            return true;
        }
        return false;
    }
}
