package co.ixtenia.ixtenia.data.model;

import java.io.Serializable;

/**
 * The "subscription" object of a seeker profile; no field of it is read by the app.
 */
public class Subscription implements Serializable {
}
