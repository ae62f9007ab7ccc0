/*
 * Response listing WeeklyDeals entries under weekly_deals.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.WeeklyDeals;

import java.util.ArrayList;

public class WeeklyDealListResult {
    public ArrayList<WeeklyDeals> weekly_deals;
}
